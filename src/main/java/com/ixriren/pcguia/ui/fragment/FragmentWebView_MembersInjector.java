/*
 * Sets the injectable fields of a FragmentWebView. injectMembers fetches a fragment injector and
 * passes it to the fragment base-class injector for the inherited field, then fetches a view-model
 * factory and stores it directly. The two providers are kept for the injector's lifetime and read
 * once per injectMembers call, so nothing is resolved before an instance exists.
 */
package com.ixriren.pcguia.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixriren.ui.base.FragmentBase_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FragmentWebView_MembersInjector implements MembersInjector<FragmentWebView> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FragmentWebView_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FragmentWebView> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FragmentWebView_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentWebView instance) {
    // The base-class injector handles the inherited field first, and the web view's own factory
    // field is written only after that call returns.
    FragmentBase_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a plain assignment: any factory passed in, including null, becomes viewModelFactory,
   * which lets callers set only this field when needed.
   */
  public static void injectViewModelFactory(FragmentWebView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

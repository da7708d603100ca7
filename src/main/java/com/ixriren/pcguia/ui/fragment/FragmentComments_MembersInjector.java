/*
 * Supplies a FragmentComments with its two injected values. injectMembers pulls a fragment
 * injector from its provider and hands it to the fragment base-class injector. It then pulls a
 * view-model factory and writes it into the fragment's field. Nothing is fetched when the injector
 * is constructed; the providers are only read during injectMembers, once per call.
 */
package com.ixriren.pcguia.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixriren.ui.base.FragmentBase_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FragmentComments_MembersInjector implements MembersInjector<FragmentComments> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FragmentComments_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FragmentComments> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FragmentComments_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentComments instance) {
    // The inherited fragment injector is set before the subclass field, so the factory is assigned
    // only if this step succeeds.
    FragmentBase_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a direct write with no validation, so passing null leaves viewModelFactory null, and
   * the field must be accessible from this package.
   */
  public static void injectViewModelFactory(FragmentComments instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

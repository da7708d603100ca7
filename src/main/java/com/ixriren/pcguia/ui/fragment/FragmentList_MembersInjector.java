/*
 * Completes a FragmentList by giving it a fragment injector and a view-model factory.
 * injectMembers reads the two stored providers in turn: the first value goes through the fragment
 * base-class injector, and the second is written to the fragment's own field. The constructor only
 * keeps the providers, so values are produced solely when injection is performed.
 */
package com.ixriren.pcguia.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixriren.ui.base.FragmentBase_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FragmentList_MembersInjector implements MembersInjector<FragmentList> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FragmentList_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FragmentList> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FragmentList_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentList instance) {
    // The base-class injector sets the inherited field, so this class only has to handle the field
    // that FragmentList itself declares.
    FragmentBase_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The argument is assigned without a check, so a null factory is stored as null, and
   * viewModelFactory must not be private.
   */
  public static void injectViewModelFactory(FragmentList instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

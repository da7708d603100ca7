/*
 * Injects a FragmentColumns with a fragment injector and a view-model factory, both read from
 * providers stored at construction. injectMembers first routes the fragment injector through the
 * fragment base-class injector for the inherited field, then writes the factory into the
 * fragment's own field. Each injectMembers call reads both providers afresh, so a second injection
 * may assign new instances.
 */
package com.ixriren.pcguia.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixriren.ui.base.FragmentBase_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FragmentColumns_MembersInjector implements MembersInjector<FragmentColumns> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FragmentColumns_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FragmentColumns> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FragmentColumns_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentColumns instance) {
    // The inherited field is assigned by the base-class injector, keeping that logic shared with
    // the other fragment injectors in this package.
    FragmentBase_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This writes the field directly, so it can set only the factory on an existing FragmentColumns;
   * a null value is stored without a check.
   */
  public static void injectViewModelFactory(FragmentColumns instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

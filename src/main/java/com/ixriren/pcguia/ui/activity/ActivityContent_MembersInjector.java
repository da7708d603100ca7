/*
 * Fills the injectable fields of an ActivityContent once it has been created. injectMembers asks
 * each held provider for a value, passes the fragment injector to the base-class injector, then
 * stores the view-model factory through injectViewModelFactory. The constructor only stores the
 * providers and asks them for nothing, so values are fetched only when injection runs.
 */
package com.ixriren.pcguia.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixriren.ui.base.ActivityBase_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ActivityContent_MembersInjector implements MembersInjector<ActivityContent> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ActivityContent_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ActivityContent> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ActivityContent_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivityContent instance) {
    // Handing the inherited field to the base-class injector keeps its assignment in one place,
    // shared with the other activity injectors in this package.
    ActivityBase_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a plain field write, so viewModelFactory must be reachable from this package, and a
   * null argument is stored unchanged.
   */
  public static void injectViewModelFactory(ActivityContent instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

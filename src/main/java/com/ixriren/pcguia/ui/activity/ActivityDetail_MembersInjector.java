/*
 * Completes an ActivityDetail after construction. injectMembers pulls a fragment injector and a
 * view-model factory from the two stored providers. The first goes to the shared base-class
 * injector and the second is assigned to the activity's own field. Providers are read once per
 * injectMembers call, so a second call may receive different instances if the providers hand out
 * new ones.
 */
package com.ixriren.pcguia.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixriren.ui.base.ActivityBase_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ActivityDetail_MembersInjector implements MembersInjector<ActivityDetail> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ActivityDetail_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ActivityDetail> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ActivityDetail_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivityDetail instance) {
    // The inherited fragment injector is set before the activity's own factory field, so a
    // provider that throws here leaves viewModelFactory unassigned.
    ActivityBase_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a direct assignment, so it can also be called on its own to set just the factory on an
   * ActivityDetail, for example in a test.
   */
  public static void injectViewModelFactory(ActivityDetail instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

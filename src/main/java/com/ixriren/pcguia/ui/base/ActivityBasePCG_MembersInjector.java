/*
 * Injects the single field an ActivityBasePCG gets here, its fragment injector, by fetching it
 * from the held provider and delegating the assignment to the base-class injector. The type
 * parameters T and VM only pass through to the target type; no binding or view model is created or
 * touched by this injector.
 */
package com.ixriren.pcguia.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.ixriren.ui.base.ActivityBase_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ActivityBasePCG_MembersInjector<T extends ViewDataBinding, VM extends ViewModel>
    implements MembersInjector<ActivityBasePCG<T, VM>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ActivityBasePCG_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * T and VM are inferred at the call site, so one fragment-injector provider can back injectors
   * for any binding and view-model pair.
   */
  public static <T extends ViewDataBinding, VM extends ViewModel> MembersInjector<ActivityBasePCG<T, VM>> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ActivityBasePCG_MembersInjector<T, VM>(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ActivityBasePCG<T, VM> instance) {
    ActivityBase_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}

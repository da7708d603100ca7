/*
 * Gives a FragmentBasePCG its fragment injector. injectMembers reads the held provider and hands
 * the value to the fragment base-class injector, which performs the assignment. The type
 * parameters T and VM only shape the target type; this injector neither builds a binding nor looks
 * up a view model.
 */
package com.ixriren.pcguia.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.ixriren.ui.base.FragmentBase_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FragmentBasePCG_MembersInjector<T extends ViewDataBinding, VM extends ViewModel>
    implements MembersInjector<FragmentBasePCG<T, VM>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public FragmentBasePCG_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * The generic factory method lets callers obtain an injector for any binding and view-model pair
   * without naming the type arguments, as they are inferred.
   */
  public static <T extends ViewDataBinding, VM extends ViewModel> MembersInjector<FragmentBasePCG<T, VM>> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new FragmentBasePCG_MembersInjector<T, VM>(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentBasePCG<T, VM> instance) {
    FragmentBase_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}

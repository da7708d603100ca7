/*
 * Fills the fragmentInjector field of a FragmentBase after the object exists, for any binding and
 * view model type pair. injectMembers fetches a DispatchingAndroidInjector for fragments from the
 * provider and forwards it to the static injectFragmentInjector, which only writes the field, so
 * code holding an injector already may call that static method directly.
 */
package com.ixriren.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FragmentBase_MembersInjector<T extends ViewDataBinding, VM extends ViewModel> implements MembersInjector<FragmentBase<T, VM>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public FragmentBase_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static <T extends ViewDataBinding, VM extends ViewModel> MembersInjector<FragmentBase<T, VM>> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new FragmentBase_MembersInjector<T, VM>(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentBase<T, VM> instance) {
    // Each injection asks the provider again, so the field gets the value the provider returns at
    // that moment.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static <T extends ViewDataBinding, VM extends ViewModel> void injectFragmentInjector(FragmentBase<T, VM> instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Any previous value is replaced; a null instance raises NullPointerException.
    instance.fragmentInjector = fragmentInjector;
  }
}

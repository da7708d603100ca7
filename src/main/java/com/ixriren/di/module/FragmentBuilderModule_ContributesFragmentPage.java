/*
 * Gives FragmentPage its own injector subcomponent, binding the factory into the map of
 * AndroidInjector factories keyed by class so dagger.android can look it up during injection.
 */
package com.ixriren.di.module;

import com.ixriren.pcguia.ui.fragment.FragmentPage;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributesFragmentPage.FragmentPageSubcomponent.class)
public abstract class FragmentBuilderModule_ContributesFragmentPage {

  private FragmentBuilderModule_ContributesFragmentPage() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentPage.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentPageSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentPageSubcomponent extends AndroidInjector<FragmentPage> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentPage> {}
  }
}

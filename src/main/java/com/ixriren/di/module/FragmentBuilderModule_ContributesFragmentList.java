/*
 * Declares the FragmentList injector subcomponent and binds its factory into the class-keyed map,
 * so dagger.android can find it by FragmentList.class and inject the fragment's members.
 */
package com.ixriren.di.module;

import com.ixriren.pcguia.ui.fragment.FragmentList;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributesFragmentList.FragmentListSubcomponent.class)
public abstract class FragmentBuilderModule_ContributesFragmentList {

  private FragmentBuilderModule_ContributesFragmentList() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentList.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentListSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentListSubcomponent extends AndroidInjector<FragmentList> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentList> {}
  }
}

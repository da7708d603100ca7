/*
 * Declares a subcomponent that injects FragmentColumns and binds its factory into the map keyed by
 * class. When the fragment asks to be injected, dagger.android picks this factory by
 * FragmentColumns.class, so the key and the subcomponent's type argument must match.
 */
package com.ixriren.di.module;

import com.ixriren.pcguia.ui.fragment.FragmentColumns;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributesFragmentColumns.FragmentColumnsSubcomponent.class)
public abstract class FragmentBuilderModule_ContributesFragmentColumns {

  private FragmentBuilderModule_ContributesFragmentColumns() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentColumns.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentColumnsSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentColumnsSubcomponent extends AndroidInjector<FragmentColumns> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentColumns> {}
  }
}

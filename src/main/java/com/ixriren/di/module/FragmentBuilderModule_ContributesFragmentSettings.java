/*
 * Declares a subcomponent able to inject FragmentSettings and puts its factory into the map keyed
 * by FragmentSettings.class. dagger.android takes the factory from that map at injection time, so
 * the class key and the subcomponent's type argument must agree.
 */
package com.ixriren.di.module;

import com.ixriren.pcguia.ui.fragment.FragmentSettings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributesFragmentSettings.FragmentSettingsSubcomponent.class)
public abstract class FragmentBuilderModule_ContributesFragmentSettings {

  private FragmentBuilderModule_ContributesFragmentSettings() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentSettings.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentSettingsSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentSettingsSubcomponent extends AndroidInjector<FragmentSettings> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentSettings> {}
  }
}

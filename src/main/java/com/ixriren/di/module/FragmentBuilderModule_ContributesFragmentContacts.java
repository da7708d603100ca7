/*
 * Registers an AndroidInjector for FragmentContacts: the subcomponent's factory goes into the
 * class-keyed map, and dagger.android uses it when that fragment requests injection. Key and type
 * argument both name FragmentContacts, which lookup requires.
 */
package com.ixriren.di.module;

import com.ixriren.pcguia.ui.fragment.FragmentContacts;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributesFragmentContacts.FragmentContactsSubcomponent.class)
public abstract class FragmentBuilderModule_ContributesFragmentContacts {

  private FragmentBuilderModule_ContributesFragmentContacts() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentContacts.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentContactsSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentContactsSubcomponent extends AndroidInjector<FragmentContacts> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentContacts> {}
  }
}

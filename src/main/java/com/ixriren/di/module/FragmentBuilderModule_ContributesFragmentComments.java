/*
 * Provides member injection for FragmentComments through a dedicated subcomponent, whose factory
 * is bound into the multibound injector map under FragmentComments.class. dagger.android resolves
 * the factory from that map by the fragment's runtime class.
 */
package com.ixriren.di.module;

import com.ixriren.pcguia.ui.fragment.FragmentComments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributesFragmentComments.FragmentCommentsSubcomponent.class)
public abstract class FragmentBuilderModule_ContributesFragmentComments {

  private FragmentBuilderModule_ContributesFragmentComments() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentComments.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentCommentsSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentCommentsSubcomponent extends AndroidInjector<FragmentComments> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentComments> {}
  }
}

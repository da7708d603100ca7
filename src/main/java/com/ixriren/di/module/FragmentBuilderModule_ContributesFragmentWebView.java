/*
 * Registers an injector subcomponent for FragmentWebView, binding its factory into the class-keyed
 * injector map. When the fragment asks for injection, dagger.android looks up this factory by the
 * fragment's class and uses it to fill injected fields.
 */
package com.ixriren.di.module;

import com.ixriren.pcguia.ui.fragment.FragmentWebView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributesFragmentWebView.FragmentWebViewSubcomponent.class)
public abstract class FragmentBuilderModule_ContributesFragmentWebView {

  private FragmentBuilderModule_ContributesFragmentWebView() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentWebView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentWebViewSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentWebViewSubcomponent extends AndroidInjector<FragmentWebView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentWebView> {}
  }
}

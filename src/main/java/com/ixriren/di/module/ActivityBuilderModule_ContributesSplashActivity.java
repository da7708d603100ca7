/*
 * Registers an injector for SplashActivity: a subcomponent whose factory is bound into the
 * class-keyed map of AndroidInjector factories. When SplashActivity requests injection,
 * dagger.android selects this factory by its class and builds the subcomponent to inject it.
 */
package com.ixriren.di.module;

import com.ixriren.pcguia.ui.activity.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_ContributesSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributesSplashActivity {

  private ActivityBuilderModule_ContributesSplashActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}

/*
 * Dagger module declaring a subcomponent that can inject ActivityContent, and putting that
 * subcomponent's factory into the class-keyed injector map. At injection time dagger.android looks
 * up the factory by the activity's class, so the ClassKey and the subcomponent's type argument
 * must name the same class.
 */
package com.ixriren.di.module;

import com.ixriren.pcguia.ui.activity.ActivityContent;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_ContributesActivityContent.ActivityContentSubcomponent.class)
public abstract class ActivityBuilderModule_ContributesActivityContent {

  private ActivityBuilderModule_ContributesActivityContent() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityContent.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityContentSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityContentSubcomponent extends AndroidInjector<ActivityContent> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityContent> {}
  }
}

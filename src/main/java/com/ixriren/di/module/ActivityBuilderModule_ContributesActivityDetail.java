/*
 * Declares an injector subcomponent for ActivityDetail and binds its factory into the multibound
 * map under the ActivityDetail class key. dagger.android later finds that factory by the
 * activity's runtime class and uses it to fill the activity's injected members.
 */
package com.ixriren.di.module;

import com.ixriren.pcguia.ui.activity.ActivityDetail;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_ContributesActivityDetail.ActivityDetailSubcomponent.class)
public abstract class ActivityBuilderModule_ContributesActivityDetail {

  private ActivityBuilderModule_ContributesActivityDetail() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityDetail.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityDetailSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityDetailSubcomponent extends AndroidInjector<ActivityDetail> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityDetail> {}
  }
}

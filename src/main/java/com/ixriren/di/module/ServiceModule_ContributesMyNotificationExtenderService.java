/*
 * Declares an injector subcomponent for MyNotificationExtenderService and binds its factory into
 * the class-keyed AndroidInjector map. This lets the service, rather than only activities and
 * fragments, receive member injection: dagger.android finds the factory by the service's class
 * when injection is requested.
 */
package com.ixriren.di.module;

import com.ixriren.notifications.MyNotificationExtenderService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceModule_ContributesMyNotificationExtenderService.MyNotificationExtenderServiceSubcomponent.class)
public abstract class ServiceModule_ContributesMyNotificationExtenderService {

  private ServiceModule_ContributesMyNotificationExtenderService() {}

  @Binds
  @IntoMap
  @ClassKey(MyNotificationExtenderService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyNotificationExtenderServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface MyNotificationExtenderServiceSubcomponent extends AndroidInjector<MyNotificationExtenderService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyNotificationExtenderService> {}
  }
}

/*
 * Builds an App for the dependency graph and fills its three dispatching injectors, one each for
 * activities, services and broadcast receivers. get() first creates the object through the
 * no-argument newInstance(), then sets each field through the static setters of
 * App_MembersInjector. The three Providers are captured once, but each is read again on every
 * get(), so every call returns a new App.
 */
package com.ixriren.app;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class App_Factory implements Factory<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider;

  public App_Factory(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.receiverInjectorProvider = receiverInjectorProvider;
  }

  @Override
  public App get() {
    // The setters write fields on an object that already exists, so construction must come first;
    // until the three calls below run, those fields are unset.
    App instance = newInstance();
    App_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    App_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
    App_MembersInjector.injectReceiverInjector(instance, receiverInjectorProvider.get());
    return instance;
  }

  public static App_Factory create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider) {
    return new App_Factory(activityInjectorProvider, serviceInjectorProvider, receiverInjectorProvider);
  }

  public static App newInstance() {
    return new App();
  }
}

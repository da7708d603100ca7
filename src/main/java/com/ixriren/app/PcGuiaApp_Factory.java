/*
 * Builds a PcGuiaApp and fills the three dispatching injector fields it inherits from App, for
 * activities, services and broadcast receivers. It follows the same steps as the App factory:
 * newInstance() calls the no-argument constructor, then the three setters of App_MembersInjector
 * assign the values. Each provider is read again on every get(), so each call returns a separate
 * instance.
 */
package com.ixriren.app;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PcGuiaApp_Factory implements Factory<PcGuiaApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider;

  public PcGuiaApp_Factory(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.receiverInjectorProvider = receiverInjectorProvider;
  }

  @Override
  public PcGuiaApp get() {
    PcGuiaApp instance = newInstance();
    // These setters take an App parameter, so passing a PcGuiaApp compiles only because PcGuiaApp
    // is a subtype of App. The fields written are the ones App declares, in the order activity,
    // service, receiver.
    App_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    App_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
    App_MembersInjector.injectReceiverInjector(instance, receiverInjectorProvider.get());
    return instance;
  }

  public static PcGuiaApp_Factory create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider) {
    return new PcGuiaApp_Factory(activityInjectorProvider, serviceInjectorProvider, receiverInjectorProvider);
  }

  public static PcGuiaApp newInstance() {
    return new PcGuiaApp();
  }
}

/*
 * Injects the three dispatching injector fields into a PcGuiaApp that was created elsewhere. It
 * holds one Provider per field and reads each provider on every injectMembers() call. It has no
 * setters of its own; it reuses the static setters of App_MembersInjector. Because of that, any
 * change to App's fields or to those setters also changes how this class injects.
 */
package com.ixriren.app;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PcGuiaApp_MembersInjector implements MembersInjector<PcGuiaApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider;

  public PcGuiaApp_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.receiverInjectorProvider = receiverInjectorProvider;
  }

  public static MembersInjector<PcGuiaApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider) {
    return new PcGuiaApp_MembersInjector(activityInjectorProvider, serviceInjectorProvider, receiverInjectorProvider);
  }

  @Override
  public void injectMembers(PcGuiaApp instance) {
    // The setters accept a PcGuiaApp because it is an App. Provider values are fetched here, at
    // injection time, not when this injector is built.
    App_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    App_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
    App_MembersInjector.injectReceiverInjector(instance, receiverInjectorProvider.get());
  }
}

/*
 * Fills the three dispatching injector fields of an App that already exists, using one Provider
 * per field. injectMembers() reads each provider at the moment it is called and hands the value to
 * a public static setter. Other classes in this package also call those setters directly, without
 * an instance of this class, so any change to a setter's signature reaches them too.
 */
package com.ixriren.app;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider;

  public App_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.receiverInjectorProvider = receiverInjectorProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider) {
    return new App_MembersInjector(activityInjectorProvider, serviceInjectorProvider, receiverInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The fields are assigned in a fixed order: activity, then service, then receiver. Each
    // provider is read once per call, so calling injectMembers twice on the same App replaces all
    // three fields with fresh provider results.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectServiceInjector(instance, serviceInjectorProvider.get());
    injectReceiverInjector(instance, receiverInjectorProvider.get());
  }

  /**
   * This writes the field directly, so the field must stay visible within package com.ixriren.app.
   * Renaming it means changing this setter and every caller.
   */
  public static void injectActivityInjector(App instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  /**
   * This is the same direct field write as injectActivityInjector, so App's serviceInjector field
   * carries the same package-visibility requirement.
   */
  public static void injectServiceInjector(App instance,
      DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  /**
   * This is a direct write to App's receiverInjector field, under the same visibility rule as the
   * two setters above.
   */
  public static void injectReceiverInjector(App instance,
      DispatchingAndroidInjector<BroadcastReceiver> receiverInjector) {
    instance.receiverInjector = receiverInjector;
  }
}

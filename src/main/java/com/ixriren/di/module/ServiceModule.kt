/*
 * Registers an injector for the notification extender service so the service can receive
 * Dagger-injected dependencies.
 */
package com.ixriren.di.module

import com.ixriren.notifications.MyNotificationExtenderService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    abstract fun contributesMyNotificationExtenderService(): MyNotificationExtenderService
}

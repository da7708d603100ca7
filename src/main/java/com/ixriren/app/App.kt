/*
 * Holds the three dagger.android dispatching injectors for activities, services and broadcast
 * receivers, and hands each one back through its matching Has*Injector method so the framework can
 * inject those components. None of the fields is set here: a subclass must run member injection on
 * this instance, as PcGuiaApp does in attachBaseContext. If an accessor is called before that,
 * reading the lateinit field throws.
 */
package com.ixriren.app

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import dagger.android.HasServiceInjector
import javax.inject.Inject

/**
 * Base app
 *
 * @constructor Create empty App
 */
open class App @Inject constructor() : MultiDexApplication(), HasActivityInjector,
    HasServiceInjector, HasBroadcastReceiverInjector {

    /**
     * Filled only by member injection from a subclass's component, never inside this class.
     */
    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var receiverInjector: DispatchingAndroidInjector<BroadcastReceiver>

    @Inject
    lateinit var serviceInjector: DispatchingAndroidInjector<Service>

    override fun activityInjector(): DispatchingAndroidInjector<Activity> {
        return activityInjector
    }

    override fun serviceInjector(): DispatchingAndroidInjector<Service> {
        return serviceInjector
    }

    override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver> {
        return receiverInjector
    }

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
    }

}

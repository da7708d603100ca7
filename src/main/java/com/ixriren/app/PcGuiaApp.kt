/*
 * Final application class that wires Dagger injection, OneSignal push notifications and in-process
 * deep-link broadcasts.
 */
package com.ixriren.app

import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.deeplinkdispatch.DeepLinkHandler
import com.onesignal.OneSignal
import com.ixriren.deeplinking.DeepLinkReceiver
import com.ixriren.di.component.DaggerAppComponent
import com.ixriren.notifications.NotificationOpenedHandler
import javax.inject.Inject

/**
 * Application class: sets up push notifications, deep-link handling and injection.
 *
 * @constructor Create empty PcGuiaApp
 */
class PcGuiaApp @Inject constructor() : App() {

    override fun onCreate() {
        super.onCreate()
        // OneSignal Initialization
        OneSignal.startInit(this)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .setNotificationOpenedHandler(NotificationOpenedHandler(this))
            .init()
        // Only local broadcasts carrying DeepLinkHandler.ACTION reach DeepLinkReceiver, since the
        // receiver is registered with LocalBroadcastManager rather than the system.
        val filter = IntentFilter(DeepLinkHandler.ACTION)
        LocalBroadcastManager.getInstance(this).registerReceiver(DeepLinkReceiver(), filter)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // This runs before onCreate, so the injectors inherited from App are set before any
        // component asks for them.
        DaggerAppComponent.builder().application(this).build().inject(this)
    }
}

/*
 * Shows a received OneSignal push only when the app's notifications preference is on, which
 * defaults to true when unset. The notification is displayed through displayNotification with
 * default override settings.
 */
package com.ixriren.notifications

import com.onesignal.NotificationExtenderService
import com.onesignal.OSNotificationReceivedResult
import com.ixriren.app.PcGuiaApp
import com.ixriren.utils.Preferences
import com.ixriren.utils.constants.ConstantsPCG

class MyNotificationExtenderService : NotificationExtenderService() {

    lateinit var preferences: Preferences

    override fun onNotificationProcessing(receivedResult: OSNotificationReceivedResult): Boolean {
        // The preferences are rebuilt on every received push. The cast requires the application
        // object to be a PcGuiaApp.
        preferences = Preferences(application as PcGuiaApp)
        val overrideSettings = OverrideSettings()
        preferences.getBoolean(ConstantsPCG.NOTIFICATIONS, true)!!.run {
            if (this) {
                displayNotification(overrideSettings)
            }
        }
        return false
    }
}

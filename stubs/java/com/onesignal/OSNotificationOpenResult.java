// Stand-in for the OneSignal 3.x SDK's OSNotificationOpenResult (com.onesignal:OneSignal): what the
// NotificationOpenedHandler receives when a push is opened.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}

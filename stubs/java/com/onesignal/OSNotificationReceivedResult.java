// Stand-in for the OneSignal 3.x SDK's OSNotificationReceivedResult (com.onesignal:OneSignal): what
// NotificationExtenderService.onNotificationProcessing receives for an arriving push.
package com.onesignal;

public class OSNotificationReceivedResult {
    public OSNotificationPayload payload;
}

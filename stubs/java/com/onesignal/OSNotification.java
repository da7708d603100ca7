// Stand-in for the OneSignal 3.x SDK's OSNotification (com.onesignal:OneSignal): a shown push and its payload.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
}

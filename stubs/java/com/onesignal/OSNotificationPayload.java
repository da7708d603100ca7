// Stand-in for the OneSignal 3.x SDK's OSNotificationPayload (com.onesignal:OneSignal): a push's content.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String title;
    public String body;
    public JSONObject additionalData;
}

// Stand-in for the OneSignal 3.x SDK's OneSignal class (com.onesignal:OneSignal), as the app calls it: a plain
// in-process push service. It keeps the context given to startInit and the NotificationOpenedHandler given to init.
//
// Entry points for runs and tests (no push server exists here):
//   OneSignal.receiveNotification(title, body, additionalData) -> int
//       a push "arrives": the payload goes to the app's extender service (the service the manifest registers
//       for the action com.onesignal.NotificationExtender); its displayNotification posts an Android
//       notification with that id through NotificationManager. Returns the notification id.
//   OneSignal.openNotification(id)
//       the user opens the notification with that id: an OSNotificationOpenResult with its payload goes to the
//       registered NotificationOpenedHandler, and the notification is removed.
package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneSignal {
    public enum OSInFocusDisplayOption { Notification }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    private static Context appContext;
    private static NotificationOpenedHandler openedHandler;
    private static final Map<Integer, OSNotificationPayload> received = new HashMap<>();
    private static int lastId;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private NotificationOpenedHandler handler;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public void init() {
            appContext = context.getApplicationContext();
            openedHandler = handler;
            received.clear();
        }
    }

    /** A push arrives: hands it to the app's extender service; returns the id its notification gets. */
    public static int receiveNotification(String title, String body, JSONObject additionalData) {
        OSNotificationPayload payload = new OSNotificationPayload();
        payload.title = title;
        payload.body = body;
        payload.additionalData = additionalData;
        int id = ++lastId;
        received.put(id, payload);
        List<ResolveInfo> services = appContext.getPackageManager().queryIntentServices(
                new Intent("com.onesignal.NotificationExtender").setPackage(appContext.getPackageName()), 0);
        try {
            NotificationExtenderService service = (NotificationExtenderService)
                    Class.forName(services.get(0).serviceInfo.name).getDeclaredConstructor().newInstance();
            service.process(appContext, id, payload);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return id;
    }

    /** The notification with this id is opened: its payload goes to the registered opened handler. */
    public static void openNotification(int id) {
        OSNotificationPayload payload = received.get(id);
        ((NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = payload;
        if (openedHandler != null) openedHandler.notificationOpened(result);
    }
}

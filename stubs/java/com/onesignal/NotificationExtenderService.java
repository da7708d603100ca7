// Stand-in for the OneSignal 3.x SDK's NotificationExtenderService (com.onesignal:OneSignal): the service an app
// extends to decide how a received push is shown. OneSignal.receiveNotification creates the app's subclass,
// attaches it to the application and runs onNotificationProcessing; displayNotification posts the notification.
package com.onesignal;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public abstract class NotificationExtenderService extends Service {
    private static final String CHANNEL_ID = "onesignal";

    public static class OverrideSettings {
    }

    private int notificationId;
    private OSNotificationPayload payload;

    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The stub ignores overrideSettings and returns nothing. In the OneSignal SDK, these settings
     * can change how the notification is built, and the call returns the displayed result.
     */
    protected final void displayNotification(OverrideSettings overrideSettings) {
        show(this, notificationId, payload);
    }

    void process(Context context, int id, OSNotificationPayload payload) {
        attach(context, null, getClass().getName(), null, (Application) context, null);
        notificationId = id;
        this.payload = payload;
        OSNotificationReceivedResult result = new OSNotificationReceivedResult();
        result.payload = payload;
        onCreate();
        onNotificationProcessing(result);
        onDestroy();
    }

    static void show(Context context, int id, OSNotificationPayload payload) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Notificações", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(payload.title)
                .setContentText(payload.body)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}

// Stand-in for Fabric Crashlytics' Crashlytics (com.crashlytics.sdk.android:crashlytics): no crash service here,
// so a reported exception is written to the log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "non-fatal exception", throwable);
    }
}

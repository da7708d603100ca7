// Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase:firebase-analytics): one instance per
// application that keeps, while collection is enabled, the screens set and the events logged, so tracking can be
// seen: getInstance(context).getScreens(), getEvents(), isAnalyticsCollectionEnabled().
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public static class Param {
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT_TYPE = "content_type";
    }

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    private static FirebaseAnalytics instance;

    private final Context app;
    private final List<String> screens = new ArrayList<>();
    private final List<Pair<String, Bundle>> events = new ArrayList<>();
    private boolean collectionEnabled = true;

    private FirebaseAnalytics(Context app) {
        this.app = app;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) instance = new FirebaseAnalytics(app);
        return instance;
    }

    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        if (!collectionEnabled) return;
        screens.add(screenName);
        Log.i("FirebaseAnalytics", "screen: " + screenName);
    }

    public synchronized void logEvent(String name, Bundle params) {
        if (!collectionEnabled) return;
        events.add(new Pair<>(name, params == null ? null : new Bundle(params)));
        Log.i("FirebaseAnalytics", "event: " + name + " " + params);
    }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized boolean isAnalyticsCollectionEnabled() {
        return collectionEnabled;
    }

    /** The screen names set while collection was enabled, oldest first. */
    public synchronized List<String> getScreens() {
        return new ArrayList<>(screens);
    }

    /** The events (name, parameters) logged while collection was enabled, oldest first. */
    public synchronized List<Pair<String, Bundle>> getEvents() {
        return new ArrayList<>(events);
    }
}

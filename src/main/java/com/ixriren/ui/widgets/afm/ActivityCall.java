package com.ixriren.ui.widgets.afm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Starts an activity that shows a given fragment. Java because Kotlin callers use both
 * {@code flags = x} and {@code setFlags(x)}. The intent names the fragment class in
 * {@link #EXTRA_FRAGMENT} and carries the fragment's arguments in {@link #EXTRA_BUNDLE};
 * ActivityBase reads both.
 */
public class ActivityCall {

    public static final String EXTRA_FRAGMENT = "com.ixriren.ui.widgets.afm.FRAGMENT";
    public static final String EXTRA_BUNDLE = "com.ixriren.ui.widgets.afm.BUNDLE";

    private final Context context;
    private final Intent intent;

    private ActivityCall(Context context, Class<? extends Activity> activity, Class<? extends Fragment> fragment) {
        this.context = context;
        this.intent = new Intent(context, activity);
        this.intent.putExtra(EXTRA_FRAGMENT, fragment.getName());
    }

    @NonNull
    public static ActivityCall init(@NonNull Context context, @NonNull Class<? extends Activity> activity,
                                    @NonNull Class<? extends Fragment> fragment) {
        return new ActivityCall(context, activity, fragment);
    }

    @NonNull
    public static ActivityCall init(@NonNull Context context, @NonNull KClass<? extends Activity> activity,
                                    @NonNull KClass<? extends Fragment> fragment) {
        return new ActivityCall(context, JvmClassMappingKt.getJavaClass(activity), JvmClassMappingKt.getJavaClass(fragment));
    }

    public int getFlags() {
        return intent.getFlags();
    }

    public void setFlags(int flags) {
        intent.setFlags(flags);
    }

    /**
     * The bundle becomes the fragment's arguments.
     */
    @NonNull
    public ActivityCall setBundle(@NonNull Bundle bundle) {
        intent.putExtra(EXTRA_BUNDLE, bundle);
        return this;
    }

    @NonNull
    public Intent getIntent() {
        return intent;
    }

    public void build() {
        context.startActivity(intent);
    }
}

/*
 * Declares the typed view references for the settings layout and the static ways to get a binding
 * for it. Subclasses pass already-found views to the protected constructor, which stores them in
 * final fields once the base class is set up. Each inflate and bind pair has a short form that
 * supplies DataBindingUtil's default component and a deprecated form that takes one explicitly.
 * Both end in ViewDataBinding calls keyed on R.layout.fragment_settings.
 */
package com.ixriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixriren.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout openSource;
    @NonNull
    public final RelativeLayout rltAnalytics;
    @NonNull
    public final RelativeLayout rltNotifications;
    @NonNull
    public final RelativeLayout rltPrivacy;
    @NonNull
    public final LinearLayout ixriren;
    @NonNull
    public final SwitchCompat swtAnalytics;
    @NonNull
    public final SwitchCompat swtNotifications;
    @NonNull
    public final AppCompatTextView version;

    /**
     * Argument order here must match the casts in the subclass constructor. A swapped pair of
     * same-typed views, such as the two switches or the four relative layouts, would compile but
     * wire the wrong view.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout openSource, RelativeLayout rltAnalytics, RelativeLayout rltNotifications, RelativeLayout rltPrivacy, LinearLayout ixriren, SwitchCompat swtAnalytics, SwitchCompat swtNotifications, AppCompatTextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openSource = openSource;
        this.rltAnalytics = rltAnalytics;
        this.rltNotifications = rltNotifications;
        this.rltPrivacy = rltPrivacy;
        this.ixriren = ixriren;
        this.swtAnalytics = swtAnalytics;
        this.swtNotifications = swtNotifications;
        this.version = version;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_settings instead of inflating a new one, and
        // casts the result to this type.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}

/*
 * Gives typed access to the banner_ad layout and its root FrameLayout, which is exposed as adView.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, each with the banner_ad layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.ixriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixriren.R;

/**
 * Typed reference for R.layout.banner_ad. The ad container is also the layout's root.
 */
public abstract class BannerAdBinding extends ViewDataBinding {
    /**
     * Final and set once from the constructor, so it refers to the same view for the life of the
     * binding.
     */
    @NonNull
    public final FrameLayout adView;

    protected BannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
    }

    public static BannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null and attachToRoot is true, the inflated layout is added to root; if
        // attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<BannerAdBinding>inflateInternal(inflater, R.layout.banner_ad, root, attachToRoot, component);
    }

    public static BannerAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BannerAdBinding>inflateInternal(inflater, R.layout.banner_ad, null, false, component);
    }

    /**
     * The view must be the root of an inflated banner_ad layout.
     */
    public static BannerAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerAdBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast narrows it to this class.
        return (BannerAdBinding)bind(component, view, R.layout.banner_ad);
    }
}

/*
 * Holds the web view and ad container references for the webview layout and provides the static
 * inflate and bind entry points. The protected constructor receives views that a subclass has
 * already looked up. The short factory forms supply DataBindingUtil's default component and
 * delegate to the deprecated forms, which call into ViewDataBinding with
 * R.layout.fragment_webview.
 */
package com.ixriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixriren.R;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final WebView webView;

    /**
     * The fields are final and set only here, so a binding always refers to the views found when
     * it was created.
     */
    protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.webView = webView;
    }

    /**
     * With attachToRoot true the new view is added under root; with false, root only lends layout
     * parameters.
     */
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
    }

    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root has no container layout parameters and is not
        // attached.
        return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
    }

    public static FragmentWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_webview rather than creating a new one.
        return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
    }
}

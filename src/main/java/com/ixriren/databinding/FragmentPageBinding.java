/*
 * Exposes the HtmlTextView named content from R.layout.fragment_page and supplies the inflate and
 * bind factories that produce the binding. Every overload ends in a ViewDataBinding call keyed by
 * R.layout.fragment_page; those without a component first pick DataBindingUtil's default one. The
 * subclass constructor hands in the view it found.
 */
package com.ixriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixriren.R;
import com.ixriren.ui.widgets.htmltextview.HtmlTextView;

public abstract class FragmentPageBinding extends ViewDataBinding {
    @NonNull
    public final HtmlTextView content;

    /**
     * Stores the content view supplied by the subclass; it is final and marked non-null.
     */
    protected FragmentPageBinding(Object _bindingComponent, View _root, int _localFieldCount, HtmlTextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, root, attachToRoot, component);
    }

    public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not added to any
        // ViewGroup.
        return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, null, false, component);
    }

    public static FragmentPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_page.
        return (FragmentPageBinding)bind(component, view, R.layout.fragment_page);
    }
}

/*
 * Wraps the single TextView of R.layout.seo_title_item and offers static inflate and bind
 * factories for it. The component-free overloads resolve DataBindingUtil's default component and
 * delegate to the deprecated ones. Those call ViewDataBinding with R.layout.seo_title_item and
 * cast the result back to this type.
 */
package com.ixriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixriren.R;

/**
 * Typed reference for R.layout.seo_title_item. The title view is also the layout's root.
 */
public abstract class SeoTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    /**
     * Keeps the title view given by the subclass as a final field.
     */
    protected SeoTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public static SeoTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeoTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SeoTitleItemBinding>inflateInternal(inflater, R.layout.seo_title_item, root, attachToRoot, component);
    }

    public static SeoTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeoTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the title view comes back without parent-derived layout params.
        return ViewDataBinding.<SeoTitleItemBinding>inflateInternal(inflater, R.layout.seo_title_item, null, false, component);
    }

    /**
     * The view must be the root of an inflated seo_title_item layout.
     */
    public static SeoTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeoTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view was inflated from seo_title_item.
        return (SeoTitleItemBinding)bind(component, view, R.layout.seo_title_item);
    }
}

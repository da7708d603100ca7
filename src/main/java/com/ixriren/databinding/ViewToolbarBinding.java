/*
 * Provides the static inflate and bind factories for R.layout.view_toolbar and the protected
 * constructor a subclass uses. The overloads without a component argument look up
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.view_toolbar and cast the result back to this type.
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

/**
 * Binding for R.layout.view_toolbar. It exposes no view fields: ActivityBasePCG finds the toolbar, the
 * tabs and the search view by id.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {
    /**
     * Passes everything to ViewDataBinding; there are no fields to fill.
     */
    protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the
        // toolbar view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, component);
    }

    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the view comes back detached and without parent layout params.
        return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
    }

    /**
     * The view must be the root of an inflated view_toolbar layout.
     */
    public static ViewToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when the view came from view_toolbar.
        return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
    }
}

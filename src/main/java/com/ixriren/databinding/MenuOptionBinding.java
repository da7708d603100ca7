/*
 * Declares the title reference for the menu_option layout and the static ways to inflate or bind
 * it. Subclasses hand the found text view to the protected constructor. Each short inflate or bind
 * form supplies DataBindingUtil's default component and delegates to a deprecated form that calls
 * ViewDataBinding with R.layout.menu_option.
 */
package com.ixriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixriren.R;

public abstract class MenuOptionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;

    protected MenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public static MenuOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added under root; with false, root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuOptionBinding>inflateInternal(inflater, R.layout.menu_option, root, attachToRoot, component);
    }

    public static MenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller receives a detached view.
        return ViewDataBinding.<MenuOptionBinding>inflateInternal(inflater, R.layout.menu_option, null, false, component);
    }

    public static MenuOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from menu_option and casts the resulting binding to this
        // type.
        return (MenuOptionBinding)bind(component, view, R.layout.menu_option);
    }
}

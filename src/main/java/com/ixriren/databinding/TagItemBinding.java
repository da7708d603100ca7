/*
 * Gives typed access to the AppCompatTextView of R.layout.tag_item, plus static factories that
 * inflate that layout or bind to an existing view. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those ask
 * ViewDataBinding for the binding of R.layout.tag_item and cast it.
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

/**
 * Typed reference for R.layout.tag_item. The title view is also the layout's root.
 */
public abstract class TagItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;

    /**
     * Stores the title given by the subclass; it is final and never reassigned.
     */
    protected TagItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TagItemBinding>inflateInternal(inflater, R.layout.tag_item, root, attachToRoot, component);
    }

    public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent ViewGroup, so no layout parameters come from one.
        return ViewDataBinding.<TagItemBinding>inflateInternal(inflater, R.layout.tag_item, null, false, component);
    }

    /**
     * The view must be the root of an inflated tag_item layout.
     */
    public static TagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TagItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from tag_item.
        return (TagItemBinding)bind(component, view, R.layout.tag_item);
    }
}

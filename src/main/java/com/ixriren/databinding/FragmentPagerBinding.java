/*
 * Holds the ViewPager of R.layout.fragment_pager and provides the static entry points that create
 * the binding, either by inflating the layout or by attaching to a view already inflated. Each
 * entry point without a component argument looks up DataBindingUtil's default component and
 * forwards to its deprecated twin. That twin calls into ViewDataBinding with the fragment_pager
 * layout id.
 */
package com.ixriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixriren.R;

/**
 * Typed reference for R.layout.fragment_pager. The pager is also the layout's root.
 */
public abstract class FragmentPagerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager vpPager;

    /**
     * Takes the pager found by the subclass; it is stored once and never reassigned.
     */
    protected FragmentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpPager = vpPager;
    }

    public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller still has
        // to add the pager.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, root, attachToRoot, component);
    }

    public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated pager has no parent-derived layout params.
        return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_pager layout.
     */
    public static FragmentPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The downcast relies on the view having been inflated from fragment_pager.
        return (FragmentPagerBinding)bind(component, view, R.layout.fragment_pager);
    }
}

/*
 * Gives typed access to the fragment_comments layout: a RelativeLayout root, a SwipeRefreshLayout,
 * a RecyclerView and a TextView. The constructor stores the four views. The static inflate and
 * bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_comments layout id, and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.ixriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixriren.R;

public abstract class FragmentCommentsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    /**
     * The layout root; FragmentCommentsBindingImpl fills it from slot 0.
     */
    @NonNull
    public final RelativeLayout rltList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvCommentFakeButton;

    /**
     * The four parameters have distinct types, so passing them in the wrong positions fails to
     * compile.
     */
    protected FragmentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, RelativeLayout rltList, SwipeRefreshLayout swipeRefresh, TextView tvCommentFakeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.rltList = rltList;
        this.swipeRefresh = swipeRefresh;
        this.tvCommentFakeButton = tvCommentFakeButton;
    }

    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot, component);
    }

    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root is neither attached nor given parent layout parameters.
        return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, null, false, component);
    }

    public static FragmentCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base ViewDataBinding returned by bind to this class.
        return (FragmentCommentsBinding)bind(component, view, R.layout.fragment_comments);
    }
}

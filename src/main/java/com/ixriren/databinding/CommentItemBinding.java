/*
 * Gives typed access to the comment_item layout: a LinearLayout root plus an ImageView, three
 * TextViews and an HtmlTextView. The constructor only stores the six views. The static inflate and
 * bind overloads all go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * comment_item layout id, and use DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.ixriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixriren.R;
import com.ixriren.ui.widgets.htmltextview.HtmlTextView;

public abstract class CommentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorName;
    @NonNull
    public final ImageView avatarIv;
    /**
     * Declared as the project's HtmlTextView, so callers can use that class's own methods without
     * a cast.
     */
    @NonNull
    public final HtmlTextView comment;
    /**
     * The layout root; CommentItemBindingImpl fills it from slot 0 of the mapped array.
     */
    @NonNull
    public final LinearLayout commentsListItemLL;
    @NonNull
    public final TextView postedDateOrTime;
    @NonNull
    public final TextView reply;

    /**
     * Parameters run in alphabetical field order, not layout order. Three of them are typed
     * TextView, so swapping two of those would still compile and would only show up as the wrong
     * view at run time.
     */
    protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authorName, ImageView avatarIv, HtmlTextView comment, LinearLayout commentsListItemLL, TextView postedDateOrTime, TextView reply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorName = authorName;
        this.avatarIv = avatarIv;
        this.comment = comment;
        this.commentsListItemLL = commentsListItemLL;
        this.postedDateOrTime = postedDateOrTime;
        this.reply = reply;
    }

    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, root, attachToRoot, component);
    }

    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, null, false, component);
    }

    public static CommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommentItemBinding)bind(component, view, R.layout.comment_item);
    }
}

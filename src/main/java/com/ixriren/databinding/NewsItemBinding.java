/*
 * Declares the view references for the news_item layout and the static ways to inflate or bind it.
 * The layout is a card holding an image, a category, a title and an excerpt. The protected
 * constructor stores views that a subclass has already found, in the order card, category,
 * excerpt, image, title. Each short inflate or bind form supplies DataBindingUtil's default
 * component and forwards to a deprecated form that calls ViewDataBinding with R.layout.news_item.
 */
package com.ixriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixriren.R;
import com.ixriren.pcguia.ui.widgets.PercentImageView;

public abstract class NewsItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewCampaign;
    @NonNull
    public final AppCompatTextView category;
    @NonNull
    public final AppCompatTextView excerpt;
    @NonNull
    public final PercentImageView image;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Three parameters share the AppCompatTextView type, so the caller's order alone decides which
     * view becomes category, excerpt or title.
     */
    protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardViewCampaign, AppCompatTextView category, AppCompatTextView excerpt, PercentImageView image, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewCampaign = cardViewCampaign;
        this.category = category;
        this.excerpt = excerpt;
        this.image = image;
        this.title = title;
    }

    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added under root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, root, attachToRoot, component);
    }

    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the card comes back detached and without container layout
        // parameters.
        return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, null, false, component);
    }

    public static NewsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from news_item and casts the resulting binding to this
        // type.
        return (NewsItemBinding)bind(component, view, R.layout.news_item);
    }
}

/*
 * Holds direct references to the twenty id-carrying views of the activity_detail layout. Its
 * static entry points produce such a binding, either by inflating the layout or by binding a view
 * already inflated from it. Each entry point hands R.layout.activity_detail to the data-binding
 * runtime, which reaches ActivityDetailBindingImpl through the app's mapper. Callers hold this
 * abstract type.
 */
package com.ixriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixriren.R;
import com.ixriren.ui.widgets.htmltextview.HtmlTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Built only through subclasses; the shown subclass fills every field from the array that
 * mapBindings builds.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so each reference stays tied to the tree this binding
     * was made for; a new inflation needs a new binding object.
     */
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final TextView authorAndDate;
    @NonNull
    public final ImageView authorAvatar;
    @NonNull
    public final CardView authorCard;
    @NonNull
    public final TextView authorName;
    @NonNull
    public final ImageView backdrop;
    @NonNull
    public final RecyclerView categories;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final HtmlTextView content;
    @NonNull
    public final TextView description;
    @NonNull
    public final RelativeLayout extras;
    @NonNull
    public final RelativeLayout gallery;
    @NonNull
    public final CirclePageIndicator indicator;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final NestedScrollView scrollable;
    @NonNull
    public final FloatingActionButton shareFab;
    @NonNull
    public final RecyclerView tags;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final YouTubePlayerView video;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and the subclass
     * passes 0. The view arguments come from fixed slots of the bindings array, in the same order
     * as these parameters.
     */
    protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adView, AppBarLayout appbar, TextView authorAndDate, ImageView authorAvatar, CardView authorCard, TextView authorName, ImageView backdrop, RecyclerView categories, CollapsingToolbarLayout collapsingToolbar, HtmlTextView content, TextView description, RelativeLayout extras, RelativeLayout gallery, CirclePageIndicator indicator, ViewPager pager, NestedScrollView scrollable, FloatingActionButton shareFab, RecyclerView tags, Toolbar toolbar, YouTubePlayerView video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.appbar = appbar;
        this.authorAndDate = authorAndDate;
        this.authorAvatar = authorAvatar;
        this.authorCard = authorCard;
        this.authorName = authorName;
        this.backdrop = backdrop;
        this.categories = categories;
        this.collapsingToolbar = collapsingToolbar;
        this.content = content;
        this.description = description;
        this.extras = extras;
        this.gallery = gallery;
        this.indicator = indicator;
        this.pager = pager;
        this.scrollable = scrollable;
        this.shareFab = shareFab;
        this.tags = tags;
        this.toolbar = toolbar;
        this.video = video;
    }

    /**
     * Inflates a fresh activity_detail tree with the default component set on DataBindingUtil.
     * With attachToRoot false, the parent only supplies layout parameters.
     */
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent at all, so the root's layout_ attributes do not become layout
     * parameters until the view is added to a parent.
     */
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_detail. The view's tag must read
     * layout/activity_detail_0, or the mapper throws.
     */
    public static ActivityDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper's case for this layout id builds only
        // ActivityDetailBindingImpl.
        return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
    }
}

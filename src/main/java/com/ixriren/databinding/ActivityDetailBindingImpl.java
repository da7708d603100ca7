/*
 * Fills the abstract binding's view fields from one pass over the inflated tree and keeps a dirty
 * flag for the rebind cycle. The layout has no binding expressions, so the flag only records that
 * a rebind is pending, and executeBindings has nothing to set on any view.
 */
package com.ixriren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixriren.R;
import com.ixriren.ui.widgets.htmltextview.HtmlTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.viewpagerindicator.CirclePageIndicator;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot, 1 to 20, in the bindings array; slot 0 is reserved for the
     * root view.
     */
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final CoordinatorLayout rootLayout;

    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 1);
        viewsWithIds.put(R.id.collapsingToolbar, 2);
        viewsWithIds.put(R.id.backdrop, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.scrollable, 5);
        viewsWithIds.put(R.id.authorAndDate, 6);
        viewsWithIds.put(R.id.extras, 7);
        viewsWithIds.put(R.id.video, 8);
        viewsWithIds.put(R.id.gallery, 9);
        viewsWithIds.put(R.id.pager, 10);
        viewsWithIds.put(R.id.indicator, 11);
        viewsWithIds.put(R.id.content, 12);
        viewsWithIds.put(R.id.tags, 13);
        viewsWithIds.put(R.id.categories, 14);
        viewsWithIds.put(R.id.adView, 15);
        viewsWithIds.put(R.id.authorCard, 16);
        viewsWithIds.put(R.id.authorAvatar, 17);
        viewsWithIds.put(R.id.authorName, 18);
        viewsWithIds.put(R.id.description, 19);
        viewsWithIds.put(R.id.shareFab, 20);
    }

    public ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and stores each view it finds by id in its slot; 21
        // slots means the twenty ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the puts in the static block. The adView id was put at 15, so
        // bindings[15] becomes the adView field; a wrong index would fail the cast or give a field
        // the wrong view.
        super(bindingComponent, root, 0, (FrameLayout)bindings[15], (AppBarLayout)bindings[1], (TextView)bindings[6], (ImageView)bindings[17], (CardView)bindings[16], (TextView)bindings[18], (ImageView)bindings[3], (RecyclerView)bindings[14], (CollapsingToolbarLayout)bindings[2], (HtmlTextView)bindings[12], (TextView)bindings[19], (RelativeLayout)bindings[7], (RelativeLayout)bindings[9], (CirclePageIndicator)bindings[11], (ViewPager)bindings[10], (NestedScrollView)bindings[5], (FloatingActionButton)bindings[20], (RecyclerView)bindings[13], (Toolbar)bindings[4], (YouTubePlayerView)bindings[8]);
        // Any non-zero value marks bindings as pending; invalidateAll below replaces it with 1 at
        // once.
        this.dirtyFlags = -1L;
        this.rootLayout = (CoordinatorLayout)bindings[0];
        // The mapper matched the root's layout tag before this constructor ran, so the plain tag
        // is cleared here. setRootTag then records this binding on the root view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings answers true until
        // executeBindings runs.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Only resets the flag under the lock; with no expressions, there is no view to update.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    /**
     * With a local field count of 0 nothing is observed, so no field change can mark this binding
     * dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

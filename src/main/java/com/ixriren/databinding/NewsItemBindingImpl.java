/*
 * Builds the news item binding with the CardView itself as the root. mapBindings fills a five-slot
 * array from the id table, with the card at slot 0 and the image, category, title and excerpt at
 * slots 1 to 4. The constructor passes these to the base class, stores this binding on the root
 * and calls invalidateAll. No variables are bound, so the dirty bits are only set and then cleared
 * by executeBindings.
 */
package com.ixriren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.ixriren.R;
import com.ixriren.pcguia.ui.widgets.PercentImageView;

public class NewsItemBindingImpl extends NewsItemBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image, 1);
        viewsWithIds.put(R.id.category, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.excerpt, 4);
    }

    private long dirtyFlags;

    public NewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private NewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by the table, not by argument order: excerpt is slot 4 and title is slot 3,
        // even though title is passed last.
        super(bindingComponent, root, 0, (CardView)bindings[0], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[4], (PercentImageView)bindings[1], (AppCompatTextView)bindings[3]);
        this.dirtyFlags = -1L;
        // cardViewCampaign is the root, so its layout tag is cleared here before setRootTag stores
        // this binding.
        this.cardViewCampaign.setTag((Object)null);
        this.setRootTag(root);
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

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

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

/*
 * Builds the image_slide binding from a FrameLayout root that holds the image. The id table gives
 * the image slot 1, and mapBindings fills a two-slot array with the root at slot 0. The
 * constructor stores the root, stores this binding on it and calls invalidateAll. With no
 * variables, the dirty bits are only set to pending and then cleared again when executeBindings
 * runs.
 */
package com.ixriren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.ixriren.R;

public class ImageSlideBindingImpl extends ImageSlideBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;

    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // The image takes slot 1 because slot 0 is the root, so the array size passed below is 2.
        viewsWithIds.put(R.id.image, 1);
    }

    public ImageSlideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ImageSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1]);
        // All bits are set first; invalidateAll at the end leaves just bit 0 until the next rebind
        // clears it.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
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

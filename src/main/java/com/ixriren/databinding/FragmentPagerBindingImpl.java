/*
 * Binds a layout whose root is itself the ViewPager and which has no variables or expressions. The
 * public constructor collects the views into an array, and the private one hands slot 0 to the
 * base class, stores this binding on the root and calls invalidateAll. invalidateAll sets one
 * dirty bit and asks for a rebind. executeBindings later just clears the bits, so
 * hasPendingBindings is true only between those two steps.
 */
package com.ixriren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

public class FragmentPagerBindingImpl extends FragmentPagerBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;

    public FragmentPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 1: only the root is collected, at index 0, and with no id table no other view gets
        // a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private FragmentPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager) bindings[0]);
        this.vpPager.setTag((Object)null);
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

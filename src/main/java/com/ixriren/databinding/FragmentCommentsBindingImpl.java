/*
 * Concrete binding for fragment_comments that locates the four views and hands them to
 * FragmentCommentsBinding; it has no variables or observed fields. mapBindings places the root in
 * slot 0 and, using the static map, the three views with ids in slots 1 to 3. The private
 * constructor reorders them for the parent, tags the root with this binding and requests a rebind.
 */
package com.ixriren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixriren.R;

public class FragmentCommentsBindingImpl extends FragmentCommentsBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvCommentFakeButton, 1);
        viewsWithIds.put(R.id.swipeRefresh, 2);
        viewsWithIds.put(R.id.list, 3);
    }

    public FragmentCommentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private FragmentCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // list is the first parameter but sits in slot 3, while rltList, the root, comes from slot
        // 0.
        super(bindingComponent, root, 0, (RecyclerView)bindings[3], (RelativeLayout)bindings[0], (SwipeRefreshLayout)bindings[2], (TextView)bindings[1]);
        this.dirtyFlags = -1L;
        // Clears the layout tag that mapBindings matched on the root.
        this.rltList.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Outside the lock, requestRebind schedules executeBindings instead of running it at once.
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

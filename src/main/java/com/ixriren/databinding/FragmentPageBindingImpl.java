/*
 * Creates the fragment_page binding by collecting the root FrameLayout into slot 0 and the content
 * view into slot 1, then passing the content view up to FragmentPageBinding. A dirty flag guarded
 * by the instance lock records whether a binding pass is still due: the constructor sets it
 * through invalidateAll and executeBindings clears it.
 */
package com.ixriren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixriren.R;
import com.ixriren.ui.widgets.htmltextview.HtmlTextView;

public class FragmentPageBindingImpl extends FragmentPageBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;

    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content, 1);
    }

    public FragmentPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the one mapped id, R.id.content at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private FragmentPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable data is tracked, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0, (HtmlTextView)bindings[1]);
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
            // Reading and clearing under one lock means a concurrent invalidateAll either lands
            // before and is consumed, or lands after and leaves the flag set for another pass.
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

    /**
     * Returns true for any id without keeping the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

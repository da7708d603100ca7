/*
 * Concrete binding for dialog_fragment_comment_layout that locates eight views and passes them to
 * DialogFragmentCommentLayoutBinding; it has no variables or observed fields.
 * ViewDataBinding.mapBindings fills an eight-slot array, using the static id map for slots 1 to 7
 * and the root's layout tag for slot 0. The private constructor reorders those slots into the
 * parent's parameter order, tags the root with this binding and requests a rebind.
 */
package com.ixriren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixriren.R;

public class DialogFragmentCommentLayoutBindingImpl extends DialogFragmentCommentLayoutBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llReply, 1);
        viewsWithIds.put(R.id.userReply, 2);
        viewsWithIds.put(R.id.removeUserReply, 3);
        viewsWithIds.put(R.id.name, 4);
        viewsWithIds.put(R.id.email, 5);
        viewsWithIds.put(R.id.editComment, 6);
        viewsWithIds.put(R.id.image_btn_comment_send, 7);
    }

    public DialogFragmentCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private DialogFragmentCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, editComment is the first parameter but maps to slot 6, while
        // llDialogComment, the root, takes slot 0.
        super(bindingComponent, root, 0, (EditText)bindings[6], (EditText)bindings[5], (ImageView)bindings[7], (LinearLayout)bindings[0], (LinearLayout)bindings[1], (EditText)bindings[4], (TextView)bindings[3], (TextView)bindings[2]);
        // Set after super returns; invalidateAll below replaces it with 1.
        this.dirtyFlags = -1L;
        this.llDialogComment.setTag((Object)null);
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
            // Setting the flags to 0 here is what makes hasPendingBindings report false after a
            // rebind.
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

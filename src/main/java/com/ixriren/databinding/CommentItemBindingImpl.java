/*
 * Concrete binding for comment_item that finds its six views and hands them to CommentItemBinding;
 * it has no variables or observed fields. A static id map tells ViewDataBinding.mapBindings which
 * array slot each view with an id goes into, and the root takes slot 0. The private constructor
 * then reorders the slots into the parent's parameter order, tags the root with this binding and
 * requests a rebind.
 */
package com.ixriren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixriren.R;
import com.ixriren.ui.widgets.htmltextview.HtmlTextView;

public class CommentItemBindingImpl extends CommentItemBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;

    static {
        // Slots 1 to 5 follow these ids; slot 0 is left for the root, which is found through its
        // layout tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.avatarIv, 1);
        viewsWithIds.put(R.id.authorName, 2);
        viewsWithIds.put(R.id.postedDateOrTime, 3);
        viewsWithIds.put(R.id.comment, 4);
        viewsWithIds.put(R.id.reply, 5);
    }

    public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so authorName takes bindings[2] and
        // avatarIv takes bindings[1], as the map above assigns them.
        super(bindingComponent, root, 0, (TextView)bindings[2], (ImageView)bindings[1], (HtmlTextView)bindings[4], (LinearLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[5]);
        this.dirtyFlags = -1L;
        this.commentsListItemLL.setTag((Object)null);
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

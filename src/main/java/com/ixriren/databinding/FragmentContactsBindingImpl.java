/*
 * Binds the contacts layout by walking the inflated view tree once, collecting the root ScrollView
 * and 23 id-tagged TextViews into an array, and handing those views to the superclass as typed
 * fields. After that the class only tracks whether a binding pass is pending through dirtyFlags.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all under the
 * instance lock. No fields are observed and no variables are held, so a binding pass changes no
 * view.
 */
package com.ixriren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixriren.R;

public class FragmentContactsBindingImpl extends FragmentContactsBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 23.
     */
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ScrollView rootLayout;

    /**
     * Nonzero while a binding pass is pending: -1 (all bits set) before invalidateAll runs, then
     * 1, and 0 once executeBindings has run.
     */
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.directorMail, 1);
        viewsWithIds.put(R.id.editorMail, 2);
        viewsWithIds.put(R.id.journalist1Mail, 3);
        viewsWithIds.put(R.id.journalist2Mail, 4);
        viewsWithIds.put(R.id.collaboratorMail, 5);
        viewsWithIds.put(R.id.secretaryMail, 6);
        viewsWithIds.put(R.id.redactionMail, 7);
        viewsWithIds.put(R.id.redactionPhone, 8);
        viewsWithIds.put(R.id.commercialMail, 9);
        viewsWithIds.put(R.id.artWeb, 10);
        viewsWithIds.put(R.id.artFb, 11);
        viewsWithIds.put(R.id.fb, 12);
        viewsWithIds.put(R.id.tw, 13);
        viewsWithIds.put(R.id.inst, 14);
        viewsWithIds.put(R.id.yt, 15);
        viewsWithIds.put(R.id.fidemoPlace, 16);
        viewsWithIds.put(R.id.fidemoWeb, 17);
        viewsWithIds.put(R.id.generalDirectorMail, 18);
        viewsWithIds.put(R.id.financeAdministrationMail, 19);
        viewsWithIds.put(R.id.signaturesPlace, 20);
        viewsWithIds.put(R.id.signaturesPhone, 21);
        viewsWithIds.put(R.id.signaturesMail, 22);
        viewsWithIds.put(R.id.signaturesWeb, 23);
    }

    public FragmentContactsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 24 is the 23 mapped ids plus the root slot; an id that is not found in the
        // tree leaves its slot null, and the casts below pass that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }

    private FragmentContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the first argument is
        // bindings[11], the view the map files under R.id.artFb, and the second is bindings[10],
        // from R.id.artWeb.
        super(bindingComponent, root, 0, (TextView)bindings[11], (TextView)bindings[10], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[12], (TextView)bindings[16], (TextView)bindings[17], (TextView)bindings[19], (TextView)bindings[18], (TextView)bindings[14], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[6], (TextView)bindings[22], (TextView)bindings[21], (TextView)bindings[20], (TextView)bindings[23], (TextView)bindings[13], (TextView)bindings[15]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ScrollView)bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view so the view
        // can be traced back to it.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Marks the first pass as pending and schedules it.
        this.invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and calls requestRebind only after releasing it, so
     * scheduling never runs while the lock is held.
     */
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
            // Clearing to 0 here is what makes hasPendingBindings return false after a pass.
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Returns false for every id, since zero local fields were registered, so no field change ever
     * triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Accepts any variable id and returns true without storing the value, as this class keeps no
     * variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

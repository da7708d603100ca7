/*
 * Builds the settings binding from the inflated tree. A static table maps each view id to a slot,
 * and mapBindings fills a nine-slot array with the root at slot 0 and the eight views with ids in
 * their slots. The private constructor then hands the slots to the base class in its argument
 * order. The layout binds no variables, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear the dirty bits, and setVariable returns true for any id.
 */
package com.ixriren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.ixriren.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags;

    static {
        // Slot numbers start at 1 because slot 0 is the root, and the highest, 8, is why the array
        // size passed below is 9.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rltNotifications, 1);
        viewsWithIds.put(R.id.swtNotifications, 2);
        viewsWithIds.put(R.id.rltAnalytics, 3);
        viewsWithIds.put(R.id.swtAnalytics, 4);
        viewsWithIds.put(R.id.rltPrivacy, 5);
        viewsWithIds.put(R.id.open_source, 6);
        viewsWithIds.put(R.id.version, 7);
        viewsWithIds.put(R.id.ixriren, 8);
    }

    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by the table above, not by argument order. For example, openSource
        // comes from slot 6, the R.id.open_source entry, and swtNotifications comes from slot 2.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[6], (RelativeLayout)bindings[3], (RelativeLayout)bindings[1], (RelativeLayout)bindings[5], (LinearLayout)bindings[8], (SwitchCompat)bindings[4], (SwitchCompat)bindings[2], (AppCompatTextView)bindings[7]);
        // All bits start set, so the binding counts as pending even before invalidateAll narrows
        // them to bit 0.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)bindings[0];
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

/*
 * Connects the inflated content layout to its fields and to the nested toolbar binding, and tracks
 * whether a rebind is pending. The static tables tell mapBindings how to fill a five-slot array:
 * the root drawer at slot 0, a RelativeLayout at slot 1, the included toolbar at slot 2, and the
 * two views looked up by id at slots 3 and 4. mDirtyFlags holds the pending state. It is guarded
 * by synchronized(this): invalidateAll and onFieldChange set bits in it, and executeBindings
 * clears it and then runs the toolbar's own bindings.
 */
package com.ixriren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixriren.BR;
import com.ixriren.R;

public class ActivityContentBindingImpl extends ActivityContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The argument 5 is the total number of binding slots. It must match the count passed to
    // mapBindings, and it must cover the largest index used below, which is 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits inside the view at slot 1, the RelativeLayout, and its binding is stored at
    // slot 2. Only slot 1 holds an include, so no other view gets a nested binding.
    sIncludes.setIncludes(1, 
        new String[] {"view_toolbar"},
        new int[] {2},
        new int[] {R.layout.view_toolbar});
    // These views have ids in the layout, so mapBindings finds them by id. For example, the view
    // with id frmContainer lands in bindings[3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frmContainer, 3);
    sViewsWithIds.put(R.id.navigation_view, 4);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ActivityContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 1 gives this binding one local field slot. onFieldChange matches slot 0 to
    // viewToolbar.
    super(bindingComponent, root, 1
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
      , (android.widget.FrameLayout) bindings[3]
      , (com.google.android.material.navigation.NavigationView) bindings[4]
      , (com.ixriren.databinding.ViewToolbarBinding) bindings[2]
      );
    // Clearing the tags marks these views as already mapped. setRootTag then attaches this binding
    // to the root view.
    this.drawerLayout.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the invalidation flag, not a variable. Setting the whole field (not OR-ing)
        // drops any earlier toolbar bit. The nested binding is invalidated as well, so both rebind
        // together.
        mDirtyFlags = 0x2L;
    }
    viewToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The check looks past this binding's own flags: pending work in the toolbar binding alone is
    // enough to make the answer true.
    if (viewToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar binding, is handled here. Any other id returns false,
    // meaning nothing was marked dirty.
    switch (localFieldId) {
        case 0 :
            return onChangeViewToolbar((com.ixriren.databinding.ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewToolbar(ViewToolbarBinding ViewToolbar, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                // A BR._all change sets bit 0x1. Starting from 0x2 after invalidateAll, the flags
                // become 0x3, and executeBindings later resets them to 0.
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is reported as accepted without storing
    // anything.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared in a single locked step, so a change that arrives during the
    // rebind sets new bits instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(viewToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}

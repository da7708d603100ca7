/*
 * Connects the deep-link layout, a FrameLayout root holding one included loading view, to a nested
 * ViewLoadingBinding. mapBindings fills a two-slot array using the include table. The constructor
 * keeps the two views and registers the nested binding as a child. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to that child. executeBindings only clears
 * this binding's flag and runs the child's bindings, because the layout has no variables or
 * observed fields of its own.
 */
package com.ixriren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixriren.R;

public class ActivityDeepLinkBindingImpl extends ActivityDeepLinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are two slots: the FrameLayout root at 0 and the included loading binding at 1. The
    // include sits directly inside the root, which is why the first argument is 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"view_loading"},
        new int[] {1},
        new int[] {R.layout.view_loading});
    // No view here is found by id, so mapBindings uses only the include table.
    sViewsWithIds = null;
  }
  @NonNull
  private final com.ixriren.databinding.ViewLoadingBinding mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView01;

  public ActivityDeepLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityDeepLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots means nothing in this binding is observed for changes. That is why
    // onFieldChange below has no cases.
    super(bindingComponent, root, 0
      );
    // Registering the loading binding as a child attaches it to this binding, so the forwarding
    // calls below reach the child.
    this.mboundView0 = (com.ixriren.databinding.ViewLoadingBinding) bindings[1];
      setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.FrameLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding has. The constructor's call replaces the all-ones
        // starting value with it.
        mDirtyFlags = 0x1L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no local fields, every change notification returns false and sets no dirty bit.
    switch (localFieldId) {
    }
    return false;
  }



  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The child runs its own pending bindings here. This binding has nothing to set on its own
    // views, so the cleared flags are not used further.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

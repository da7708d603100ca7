/*
 * Builds the webview binding and keeps an included loading layout in step with it. mapBindings
 * fills a four-slot array: the root at 0, the included view_loading binding at 1, and the web view
 * and ad container at 2 and 3. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on the included one. This layout itself binds
 * no variables.
 */
package com.ixriren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ixriren.R;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {
    private static final IncludedLayouts includes = new IncludedLayouts(4);
    private static final SparseIntArray viewsWithIds;

    static {
        // Declares that the root, slot 0, contains one include of R.layout.view_loading whose
        // binding goes in slot 1.
        includes.setIncludes(0, new String[]{"view_loading"}, new int[]{1}, new int[]{R.layout.view_loading});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webView, 2);
        viewsWithIds.put(R.id.adView, 3);
    }

    @Nullable
    private final ViewLoadingBinding loadingBinding;
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags;

    public FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout)bindings[3], (WebView)bindings[2]);
        this.dirtyFlags = -1L;
        this.loadingBinding = (ViewLoadingBinding)bindings[1];
        // Makes this binding the parent of the loading binding, so the child's rebinds are driven
        // from here.
        this.setContainedBinding(this.loadingBinding);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.loadingBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The binding is pending if either this binding or the included one still has dirty bits.
        return this.loadingBinding.hasPendingBindings();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs the included binding's pending work only after this binding's own bits are cleared.
        this.executeBindingsOn(this.loadingBinding);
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

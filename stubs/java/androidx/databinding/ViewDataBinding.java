// Stand-in for the AndroidX data-binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime),
// written from the app's *Binding / *BindingImpl classes. Layouts are in processed form: the root carries the tag
// "layout/<name>_<slot>", other bound views "binding_<slot>" or an id listed in the Impl's viewsWithIds, and an
// included bound layout keeps its own root tag "layout/<included>_0".
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private final View mRoot;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebind = this::executePendingBindings;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mRebindPending;
    private boolean mExecuting;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Which included layouts sit inside which slot, and where their bindings go. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /** Stops a rebind that is waiting to run. */
    public void unbind() {
        mHandler.removeCallbacks(mRebind);
        mRebindPending = false;
    }

    /** Runs pending bindings now; a contained binding hands this to the binding that contains it. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        mRebindPending = false;
        mHandler.removeCallbacks(mRebind);
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    protected void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings on the main looper (once, however often it is asked). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mRebindPending) return;
            mRebindPending = true;
        }
        mHandler.post(mRebind);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) binding.mContainingBinding = this;
    }

    /** Marks a root as bound: its (by now cleared) tag holds this binding. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    static ViewDataBinding getBinding(View view) {
        return view.getTag() instanceof ViewDataBinding ? (ViewDataBinding) view.getTag() : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Collects the views (and included bindings) of a bound layout into numBindings slots. */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        boolean layoutTag = tag != null && tag.startsWith("layout/");
        if (layoutTag && !isRoot
                && bindInclude(component, view, tag.substring(7, tag.lastIndexOf('_')), bindings, includes)) {
            return;
        }
        if (layoutTag && isRoot) {
            store(bindings, Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1)), view);
        } else if (tag != null && tag.startsWith("binding_")) {
            store(bindings, Integer.parseInt(tag.substring(8)), view);
        } else if (isRoot) {
            store(bindings, 0, view);
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0) store(bindings, index, view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(component, group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static void store(Object[] bindings, int index, Object value) {
        if (bindings[index] == null) bindings[index] = value;
    }

    /** Binds an included layout's root through the mapper into the first free slot that includes it by name. */
    private static boolean bindInclude(DataBindingComponent component, View view, String name, Object[] bindings,
            IncludedLayouts includes) {
        if (includes == null) return false;
        for (int slot = 0; slot < includes.layouts.length; slot++) {
            String[] names = includes.layouts[slot];
            if (names == null) continue;
            for (int i = 0; i < names.length; i++) {
                int index = includes.indexes[slot][i];
                if (names[i].equals(name) && bindings[index] == null) {
                    bindings[index] = DataBindingUtil.bind(component, view, includes.layoutIds[slot][i]);
                    return true;
                }
            }
        }
        return false;
    }
}

// Stand-in for the AndroidX data-binding runtime's DataBinderMapper (androidx.databinding:databinding-runtime):
// the mapper that the app's DataBinderMapperImpl classes extend (layout id -> binding, root tag -> layout id).
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0 if the mapper knows no such layout. */
    public abstract int getLayoutId(String tag);

    public String convertBrIdToString(int id) {
        return null;
    }
}

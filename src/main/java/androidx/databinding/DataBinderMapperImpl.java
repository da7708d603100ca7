package androidx.databinding;

import android.view.View;

/**
 * The mapper DataBindingUtil uses; it hands every request to the app's own mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final DataBinderMapper appMapper = new com.ixriren.DataBinderMapperImpl();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return appMapper.getDataBinder(component, view, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return appMapper.getLayoutId(tag);
    }

    @Override
    public String convertBrIdToString(int localId) {
        return appMapper.convertBrIdToString(localId);
    }
}

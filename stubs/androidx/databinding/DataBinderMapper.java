// Stand-in for the data-binding runtime's androidx.databinding.DataBinderMapper: makes the binding class of a layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /**
     * Always 0 here, unlike the library, where getLayoutId is abstract.
     */
    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> getBuiltInMappers() {
        return Collections.emptyList();
    }
}

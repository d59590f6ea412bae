/*
 * Stand-in for the data-binding runtime (databinding-runtime is not served by the registry): the
 * base of each module's generated DataBinderMapperImpl, which turns a layout id and its inflated
 * root (or roots) into the layout's binding and a root tag back into the layout id.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on; a module with none lists nothing. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

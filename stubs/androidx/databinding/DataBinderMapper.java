// Stands in for the data-binding runtime class DataBinderMapper (not served by any reachable registry).
package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * Turns an inflated layout into its binding object. Each module's generated mapper extends this.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public abstract List<DataBinderMapper> collectDependencies();
}

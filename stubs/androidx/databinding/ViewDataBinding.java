// Stands in for the data-binding runtime class ViewDataBinding (not served by any reachable registry).
package androidx.databinding;

import android.view.View;

/**
 * Base of every generated binding class.
 */
public abstract class ViewDataBinding {
    /**
     * Keeps neither argument; androidx's binding keeps the root.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
    }
}

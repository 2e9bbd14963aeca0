// Stands in for the data-binding runtime class DataBindingComponent (not served by any reachable registry).
package androidx.databinding;

/**
 * Passed to every binding when it is built. This app declares no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}

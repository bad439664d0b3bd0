/*
 * Action that DeferredTask kind 0 runs with the key of each non-cancelled registration.
 */
package app.util4;

public interface ItemAction {
    void invoke(Object key);
}

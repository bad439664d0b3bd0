/*
 * Holds an owner fragment and two sets, pending and active, both empty at construction.
 */
package app.dispatch;

import java.util.HashSet;

public final class ListenerRegistry {
    public final BaseFragment owner;
    public final HashSet pending;
    public final HashSet active;

    public ListenerRegistry(BaseFragment owner) {
        this.pending = new HashSet();
        this.active = new HashSet();
        this.owner = owner;
    }
}

/*
 * Records subscribers per event type as a map from the type to a concurrent map of subscriber to
 * executor, and registration holds the dispatcher's lock so the outer map is checked and filled in
 * one step.
 */
package app.dispatch;

import app.dispatch2.SwitchExecutor;
import app.swipe.ViewDragCallback;
import app.ui.menu.AppMenuHelper;

import bus.Publishable;
import bus.Subscribable;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Keeps, per event type, each subscriber together with the executor it is to run on.
 */
public final class ListenerDispatcher implements Subscribable, Publishable {
    public final Executor executor;
    public final HashMap listenersByType = new HashMap();
    public ArrayDeque queue = new ArrayDeque();

    public ListenerDispatcher(Executor executor) {
        this.executor = executor;
    }

    /**
     * Files the subscriber under ViewDragCallback.class; registering it again replaces its
     * executor, and a null subscriber or executor makes the put throw.
     */
    public final void registerListener(SwitchExecutor subscriberExecutor, AppMenuHelper subscriber) {
        synchronized (this) {
            if (!this.listenersByType.containsKey(ViewDragCallback.class)) {
                this.listenersByType.put(ViewDragCallback.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listenersByType.get(ViewDragCallback.class)).put(subscriber, subscriberExecutor);
        }
    }
}

/*
 * Holds the IDLE constant. When the class loads, it fills four StateLabel(29) objects that pair
 * "state" with idle, acquired, queued and in-flight.
 */
package app.pool;

import labels.StateLabel;

public abstract class ConnectionState {

    public static final int IDLE = 0;
    // Builds the labels for each connection state
    static {
        new StateLabel(29).put("idle", "state");
        new StateLabel(29).put("acquired", "state");
        new StateLabel(29).put("queued", "state");
        new StateLabel(29).put("in-flight", "state");
    }
}

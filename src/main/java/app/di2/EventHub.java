package app.di2;

import app.metadata.OneShot;
import app.events.ContentEvent;
import lifecycle.EventChannel;

public abstract class EventHub {

    public static final EventChannel stateBus = new EventChannel();

    public static final EventChannel eventBus = new EventChannel();

    /** The provider search state (stateBus) under the names the search openers post it by. */
    public static final EventChannel providerSearchEvents = stateBus;
    public static final EventChannel stateEvents = stateBus;
    /**
     * Each call wraps the event in a new OneShot before passing it to eventBus.
     */
    public static void subscribe(ContentEvent event) {
        eventBus.setValue(new OneShot(event));
    }

    /** subscribe under the name the partner pages call it by. */
    public static void post(ContentEvent event) {
        subscribe(event);
    }
}

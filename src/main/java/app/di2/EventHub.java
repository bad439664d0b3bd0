package app.di2;

import app.metadata.OneShot;
import app.events.ContentEvent;
import lifecycle.EventChannel;

public abstract class EventHub {

    public static final EventChannel stateBus = new EventChannel();

    public static final EventChannel eventBus = new EventChannel();
    /**
     * Each call wraps the event in a new OneShot before passing it to stateBus.
     */
    public static void subscribe(ContentEvent event) {
        stateBus.setValue(new OneShot(event));
    }
}

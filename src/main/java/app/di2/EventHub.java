package app.di2;

import app.metadata.OneShot;
import app.events.ContentEvent;
import k1.d0_2;

public abstract class EventHub {

    public static final d0_2 stateBus = new d0_2();

    public static final d0_2 eventBus = new d0_2();
    /**
     * Each call wraps the event in a new OneShot before passing it to stateBus.
     */
    public static void subscribe(ContentEvent event) {
        stateBus.f(new OneShot(event));
    }
}

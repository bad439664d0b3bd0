package app.di2;

import app.metadata.OneShot;
import app.events.ContentEvent;
import androidx.lifecycle.MutableLiveData;

public abstract class EventHub {

    public static final MutableLiveData stateBus = new MutableLiveData();

    public static final MutableLiveData eventBus = new MutableLiveData();

    /** The provider search state (stateBus) under the names the search openers post it by. */
    public static final MutableLiveData providerSearchEvents = stateBus;
    public static final MutableLiveData stateEvents = stateBus;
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

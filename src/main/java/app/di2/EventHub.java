package app.di2;

import app.metadata.OneShot;
import app.events.ContentEvent;
import androidx.lifecycle.MutableLiveData;

public abstract class EventHub {

    public static final MutableLiveData stateBus = new MutableLiveData();

    public static final MutableLiveData eventBus = new MutableLiveData();
    /**
     * Each call wraps the event in a new OneShot before passing it to stateBus.
     */
    public static void subscribe(ContentEvent event) {
        stateBus.setValue(new OneShot(event));
    }
}

package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.events.ContentEvent;
import androidx.lifecycle.MutableLiveData;

/**
 * The host activity's shared view model. Cards, rows and screens take it from the activity's store
 * and post ContentEvents to it (focus, clicks, menu selection, filters); the host and its fragments
 * observe the one bus and act on the event types they know.
 */
public class ContentViewModel extends ViewModel {

    public final MutableLiveData events = new MutableLiveData();

    // The same bus under the names the screens read it by.
    public final MutableLiveData event = events;
    public final MutableLiveData liveData = events;
    public final MutableLiveData updates = events;
    public final MutableLiveData eventLiveData = events;
    public final MutableLiveData contentLiveData = events;
    public final MutableLiveData contentData = events;
    public final MutableLiveData stateLiveData = events;
    public final MutableLiveData selectionLiveData = events;
    public final MutableLiveData isAuthenticated = events;
    public final MutableLiveData searchDefaults = events;
    public final MutableLiveData state = events;

    /** Not the bus: the provider box reads it as a refresh of the providers' titles (a String). */
    public final MutableLiveData contentRefresh = new MutableLiveData();

    /** Posts an event of the given type with its payload to every observer of the bus. */
    public final void sendEvent(int type, Object payload) {
        events.setValue(new ContentEvent(type, payload));
    }

    // sendEvent under the names the callers use.

    public final void onEvent(int type, Object payload) {
        sendEvent(type, payload);
    }

    public final void trackEvent(int type, Object payload) {
        sendEvent(type, payload);
    }

    public final void logEvent(int type, Object payload) {
        sendEvent(type, payload);
    }

    public final void handleEvent(int type, Object payload) {
        sendEvent(type, payload);
    }

    public final void dispatchEvent(int type, Object payload) {
        sendEvent(type, payload);
    }

    public final void update(int type, Object payload) {
        sendEvent(type, payload);
    }

    public final void selectMenuItem(int type, Object payload) {
        sendEvent(type, payload);
    }

    public final void openMenuItem(int type, Object payload) {
        sendEvent(type, payload);
    }

    public final void onAction(int type, Object payload) {
        sendEvent(type, payload);
    }
}

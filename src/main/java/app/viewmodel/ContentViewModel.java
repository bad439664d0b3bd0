package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.events.ContentEvent;
import lifecycle.SearchDefaults;

/**
 * The host activity's shared view model. Cards, rows and screens take it from the activity's store
 * and post ContentEvents to it (focus, clicks, menu selection, filters); the host and its fragments
 * observe the one bus and act on the event types they know.
 */
public class ContentViewModel extends ViewModel {

    public final SearchDefaults events = new SearchDefaults();

    // The same bus under the names the screens read it by.
    public final SearchDefaults event = events;
    public final SearchDefaults liveData = events;
    public final SearchDefaults updates = events;
    public final SearchDefaults eventLiveData = events;
    public final SearchDefaults contentLiveData = events;
    public final SearchDefaults contentData = events;
    public final SearchDefaults stateLiveData = events;
    public final SearchDefaults selectionLiveData = events;
    public final SearchDefaults isAuthenticated = events;
    public final SearchDefaults searchDefaults = events;
    public final SearchDefaults state = events;

    /** Not the bus: the provider box reads it as a refresh of the providers' titles (a String). */
    public final SearchDefaults contentRefresh = new SearchDefaults();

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

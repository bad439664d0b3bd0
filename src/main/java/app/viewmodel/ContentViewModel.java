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

    public final SearchDefaults<Object> events = new SearchDefaults<>();

    // The same bus under the names the screens read it by.
    public final SearchDefaults<Object> event = events;
    public final SearchDefaults<Object> liveData = events;
    public final SearchDefaults<Object> updates = events;
    public final SearchDefaults<Object> eventLiveData = events;
    public final SearchDefaults<Object> contentLiveData = events;
    public final SearchDefaults<Object> contentData = events;
    public final SearchDefaults<Object> contentRefresh = events;
    public final SearchDefaults<Object> stateLiveData = events;
    public final SearchDefaults<Object> selectionLiveData = events;
    public final SearchDefaults<Object> isAuthenticated = events;
    public final SearchDefaults<Object> searchDefaults = events;
    public final SearchDefaults<Object> state = events;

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

package app.events;

/** Receives an event that a deferred callback hands on. */
public interface EventHandler {
    void onEvent(Object event);
}

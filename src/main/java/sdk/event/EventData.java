package sdk.event;

/**
 * Represents the data of an event.
 */
public interface EventData {

    /**
     * Checks if the event is persistent.
     *
     * @return true if the event is persistent, false otherwise.
     */
    boolean isPersistent();

    /**
     * Checks if the event is internal.
     *
     * @return true if the event is internal, false otherwise.
     */
    boolean isInternal();

    /**
     * Checks if the event is synchronous.
     * @return true if the event is synchronous, false otherwise.
     */
    boolean isSynchronous();

    /**
     * Returns the type of the event.
     *
     * @return The type of the event.
     */
    String getType();

    /** Whether the event is locked; only the player's events (app.playerevents.BaseEvent) are. */ default boolean lock() { return false; }

}

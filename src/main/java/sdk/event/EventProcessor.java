package sdk.event;

/**
 * Receives each event's data, as the event registry hands it to its trackables.
 */
public interface EventProcessor {
    void processEvents(EventData data);
}

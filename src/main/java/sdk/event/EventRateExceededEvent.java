/*
 * Event named eventrateexceeded that copies another event's builder data into its own.
 */
package sdk.event;

public final class EventRateExceededEvent extends TrackableEvent {
    public EventRateExceededEvent(TrackableEvent event) {
        super("eventrateexceeded");
        this.jsonBuilder.addData(event.jsonBuilder);
    }
}

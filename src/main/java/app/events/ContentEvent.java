package app.events;

/**
 * One event on the host's shared bus (ContentViewModel, EventHub): what happened, as an int type,
 * and the item or value it concerns.
 */
public final class ContentEvent {

    public final int type;

    public final Object payload;

    public ContentEvent(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /** The same type, under the name some screens read. */
    public final int getKind() {
        return this.type;
    }

    /** The type and payload under the names the home rows read (eventType, data). */
    public final int getEventType() { return this.type; }
    public final Object getData() { return this.payload; }
}

/*
 * Player event with a null EventContext; its type string is requestfailed.
 */
package app.playerevents;

public final class RequestFailedEvent extends BaseEvent {
    protected RequestFailedEvent() {
        super(null);
    }

    @Override
    public final String getType() {
        return "requestfailed";
    }
}

/*
 * Player event with a null EventContext; its type string is requestcompleted.
 */
package app.playerevents;

public final class RequestCompletedEvent extends BaseEvent {
    protected RequestCompletedEvent() {
        super(null);
    }

    @Override
    public final String getType() {
        return "requestcompleted";
    }
}

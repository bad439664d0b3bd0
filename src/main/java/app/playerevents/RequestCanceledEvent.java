/*
 * Player event with a null EventContext; its type string is requestcanceled.
 */
package app.playerevents;

public final class RequestCanceledEvent extends BaseEvent {
    protected RequestCanceledEvent() {
        super(null);
    }

    @Override
    public final String getType() {
        return "requestcanceled";
    }
}

/*
 * Player event with a null EventContext; its type string is error.
 */
package app.playerevents;

public final class ErrorEvent extends BaseEvent {
    protected ErrorEvent() {
        super(null);
    }

    @Override
    public final String getType() {
        return "error";
    }
}

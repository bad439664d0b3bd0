/*
 * View-level player event whose type string is looked up from an integer index that is fixed at
 * construction.
 */
package app.playerevents;

import xl.EventContext;

public final class ViewEvent extends BaseEvent {

    public final int typeIndex;

    /**
     * Fixes index 13, which getType maps to seeking, and is the only constructor here that sets
     * reportable to true.
     */
    public ViewEvent(EventContext eventContext) {
        super(eventContext);
        this.typeIndex = 13;
        this.reportable = true;
    }

    @Override
    public final String getType() {
        // Indices 0 to 16 each have their own name; anything else, such as 17 or a negative value,
        // falls to the default and yields viewstart.
        switch (this.typeIndex) {
            case 0:
                return "ended";
            case 1:
                return "hb";
            case 2:
                return "internalheartbeatend";
            case 3:
                return "internalheartbeat";
            case 4:
                return "pause";
            case 5:
                return "play";
            case 6:
                return "playerready";
            case 7:
                return "playing";
            case 8:
                return "rebufferend";
            case 9:
                return "rebufferstart";
            case 10:
                return "renditionchange";
            case 11:
                return "sampling";
            case 12:
                return "seeked";
            case 13:
                return "seeking";
            case 14:
                return "timeupdate";
            case 15:
                return "viewend";
            case 16:
                return "viewinit";
            default:
                return "viewstart";
        }
    }

    /**
     * Leaves reportable at BaseEvent's default of false.
     */
    public ViewEvent(EventContext eventContext, int typeIndex) {
        super(eventContext);
        this.typeIndex = typeIndex;
    }
}

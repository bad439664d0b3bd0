/*
 * Base for ad events; its no-argument constructor passes a null EventContext.
 */
package app.playerevents;

import xl.EventContext;

public abstract class AdBaseEvent extends BaseEvent {
    protected AdBaseEvent() {
        super(null);
    }

    protected AdBaseEvent(EventContext eventContext) {
        super(eventContext);
    }

    /**
     * Final, so every ad event subclass reports true.
     */
    @Override // app.playerevents.BaseEvent
    public final boolean isAdEvent() {
        return true;
    }
}

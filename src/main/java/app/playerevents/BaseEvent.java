package app.playerevents;

import app.coroutines.job.CommonUtils;

import xl.AdData;
import xl.EventContext;
import xl.PlayerData;
import xl.SessionData;
import xl.ViewData;

/**
 * Common base for player events: it holds the EventContext given at construction, mutable session,
 * view, ad and player data slots, and a reportable flag that starts false.
 */
public abstract class BaseEvent extends CommonUtils {

    public final EventContext eventContext;
    public boolean reportable = false;
    public SessionData sessionData;
    public ViewData viewData;
    public AdData adData;
    public PlayerData playerData;

    public BaseEvent(EventContext eventContext) {
        this.eventContext = eventContext;
    }

    /**
     * AdBaseEvent overrides this to return true.
     */
    public boolean isAdEvent() {
        return false;
    }

    /**
     * Final, so every subclass returns true.
     */
    @Override
    public final boolean lock() {
        return true;
    }
}

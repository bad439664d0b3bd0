package events;

import app.util.EventParams;

/** The analytics event properties (app.util.EventParams) under the name the player's callbacks use. */
public class EventProperties extends EventParams {
    public EventProperties(int type) {
        super(type);
    }
}

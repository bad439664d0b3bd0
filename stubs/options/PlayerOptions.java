package options;

import org.json.JSONObject;

/** Stands in for the bundled YouTube player library's IFramePlayerOptions (not served): the options a builder made. */
public final class PlayerOptions {
    public final JSONObject options;

    public PlayerOptions(JSONObject options) {
        this.options = options;
    }

    @Override
    public String toString() {
        return options.toString();
    }
}

package options;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the bundled YouTube player library's IFramePlayerOptions builder (not served): the
 * player page's options, each a name with an int value (controls, iv_load_policy, cc_load_policy...).
 */
public final class PlayerOptionsBuilder {
    public final JSONObject options = new JSONObject();

    public PlayerOptionsBuilder put(int value, String name) {
        try {
            options.put(name, value);
        } catch (JSONException e) {
            throw new IllegalStateException("Illegal JSON value " + name + ": " + value);
        }
        return this;
    }
}

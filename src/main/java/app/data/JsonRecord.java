/*
 * Pairs a final timestamp with a JSONObject field that stays reassignable after construction.
 */
package app.data;

import org.json.JSONObject;

public final class JsonRecord {
    public final long timestamp;
    public JSONObject data;

    public JsonRecord(long timestamp, JSONObject data) {
        this.timestamp = timestamp;
        this.data = data;
    }
}

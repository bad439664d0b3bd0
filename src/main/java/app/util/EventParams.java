package app.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameter bag of an analytics event that AnalyticsTracker.sendEvent hands to the marketing
 * SDK beside the Firebase Bundle. Every adder takes the value first and the key second, the
 * reverse of Bundle.putString; a key added again keeps its place and takes the new value.
 */
public class EventParams {
    /** The kind the callers create it as (26: event attributes). */
    public final int type;
    /** The parameters in the order they were added. */
    public final Map<String, Object> attributes = new LinkedHashMap<>();
    /** The views a holder binds (TextViewHolder) and the object a task reaches (SkipOverlayTask). */
    public Object root;
    public Object host;

    public EventParams(int type) {
        this.type = type;
    }

    public EventParams addAttribute(Object value, String key) {
        attributes.put(key, value);
        return this;
    }

    public EventParams add(Object value, String key) {
        return addAttribute(value, key);
    }

    public EventParams put(Object value, String key) {
        return addAttribute(value, key);
    }

    public EventParams addParam(Object value, String key) {
        return addAttribute(value, key);
    }

    public EventParams a(Object value, String key) {
        return addAttribute(value, key);
    }
}

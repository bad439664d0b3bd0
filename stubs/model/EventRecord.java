// Stands in for the marketing and push SDK's tracked event (the SDK is not served): its name and
// attributes.
package model;

import org.json.JSONObject;

public final class EventRecord {
    public final String name;
    public final JSONObject attributes;

    public EventRecord(String name, JSONObject attributes) {
        this.name = name;
        this.attributes = attributes;
    }

    @Override
    public String toString() {
        return "Event(name=" + name + ", attributes=" + attributes + ")";
    }
}

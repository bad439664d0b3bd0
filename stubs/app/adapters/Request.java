// Stands in for Firebase measurement's EventParcel: a logged event's name, parameters, origin and
// time.
package app.adapters;

public final class Request {
    public final String name;
    public final BundleParams params;
    public final String origin;
    public final long timestamp;

    public Request(String name, BundleParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}

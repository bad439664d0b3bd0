// Stands in for the marketing and push SDK's observable value (the SDK is not served): a value
// that is read and replaced.
package sdk.observable;

public final class EventHandler {
    public volatile Object value;

    public EventHandler(Object value) {
        this.value = value;
    }

    public void set(Object value) {
        this.value = value;
    }

    public void update(Object value) {
        set(value);
    }
}

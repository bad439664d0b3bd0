// Stands in for the marketing and push SDK's user attribute (the SDK is not served); only its
// value is read, in log texts.
package app.data;

public final class AnalyticsHelper {
    public final Object b;

    public AnalyticsHelper(Object value) {
        this.b = value;
    }
}

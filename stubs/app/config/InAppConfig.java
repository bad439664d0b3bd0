// Stands in for the push SDK's add-on features of a notification (the SDK is not served), as its
// push log texts read them: f whether the notification is dismissed when clicked.
package app.config;

public final class InAppConfig {
    public final boolean f;

    public InAppConfig(boolean dismissOnClick) {
        this.f = dismissOnClick;
    }

    @Override
    public String toString() {
        return "(dismissOnClick=" + f + ")";
    }
}

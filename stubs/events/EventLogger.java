// Stands in for the event loggers of Google Analytics' measurement (an event for an app id) and of
// Firebase Crashlytics (its app exception event), as the merged AdapterHost implements them.
package events;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, String eventName, Bundle bundle);

    void logAppEvent(Bundle bundle);
}

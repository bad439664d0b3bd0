// Stands in for Google Analytics' measurement job that logs one event of an app id (the internal
// service is not served): it writes the event to the Android log.
package work;

import android.os.Bundle;
import android.util.Log;

public final class EventTask implements Runnable {
    public final Object logger;
    public final String appId;
    public final String eventName;
    public final Bundle bundle;
    public final int kind;

    public EventTask(Object logger, String appId, String eventName, Bundle bundle, int kind) {
        this.logger = logger;
        this.appId = appId;
        this.eventName = eventName;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("FA", "Logging event: app " + appId + ", " + eventName + " " + bundle);
    }
}

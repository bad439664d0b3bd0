/*
 * Builds a background-sync log line only when invoked. The line is the S field of the w4_2
 * instance, then a method label picked by type, then the sync type text.
 */
package app.init;

import app.functions.NullaryFunction;
import com.google.android.gms.internal.measurement.w4_2;
import kotlin.jvm.internal.Lambda;

public final class BackgroundSyncLog extends Lambda implements NullaryFunction {
    public final String syncType;

    public final w4_2 sdkInstance;

    public final int type;

    public BackgroundSyncLog(w4_2 sdkInstance, String syncType, int type) {
        super(0);
        this.type = type;
        this.sdkInstance = sdkInstance;
        this.syncType = syncType;
    }

    @Override
    public final Object invoke() {
        // Both branches return describe(), so type only matters there.
        switch (type) {
            case 0:
                return describe();
            default:
                return describe();
        }
    }

    public final String describe() {
        int type$app = this.type;
        String syncType$app = this.syncType;
        w4_2 sdkInstance = this.sdkInstance;
        // Type 0 names the scheduling step; any other value names the if-required check. For
        // example, type 1 with syncType "X" gives S + " scheduleBackgroundSyncIfRequired() :
        // SyncType: X".
        switch (type$app) {
            case 0:
                return (String) sdkInstance.S + " scheduleBackgroundSync() : Scheduling background sync, type: " + syncType$app;
            default:
                return (String) sdkInstance.S + " scheduleBackgroundSyncIfRequired() : SyncType: " + syncType$app;
        }
    }
}

/*
 * Builds a log line on demand from the S field of the w4_2 instance, a method label picked by
 * type, and the m5_2 sync metadata. String concatenation appends the metadata through toString, or
 * as "null" when the field is null.
 */
package app.init;

import app.functions.NullaryFunction;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.w4_2;
import kotlin.jvm.internal.Lambda;

public final class DataSendingLog extends Lambda implements NullaryFunction {
    public final m5_2 syncMeta;

    public final w4_2 sdkInstance;

    public final int type;

    public DataSendingLog(w4_2 sdkInstance, m5_2 syncMeta, int type) {
        super(0);
        this.type = type;
        this.sdkInstance = sdkInstance;
        this.syncMeta = syncMeta;
    }

    @Override
    public final Object invoke() {
        // Either branch returns describe(); the type only changes the label chosen there.
        switch (type) {
            case 0:
                return describe();
            default:
                return describe();
        }
    }

    public final String describe() {
        int type$app = this.type;
        m5_2 syncMeta$app = this.syncMeta;
        w4_2 sdkInstance = this.sdkInstance;
        // Type 0 gives the background-sync scheduling label; any other type gives the
        // data-sending-job label followed by the metadata.
        switch (type$app) {
            case 0:
                return (String) sdkInstance.S + " scheduleBackgroundSync() : Scheduling background sync, type: " + syncMeta$app;
            default:
                return (String) sdkInstance.S + " scheduleDataSendingJob() : Sync Meta " + syncMeta$app;
        }
    }
}

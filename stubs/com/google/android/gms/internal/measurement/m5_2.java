// Stands in for the marketing SDK's sync meta (the SDK is not served): the kind of a scheduled
// background sync, which the bundled scheduling log texts print.
package com.google.android.gms.internal.measurement;

public final class m5_2 {
    public final String syncType;

    public m5_2(String syncType) {
        this.syncType = syncType;
    }

    @Override
    public String toString() {
        return "SyncMeta(syncType=" + syncType + ")";
    }
}

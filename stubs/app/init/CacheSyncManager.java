// Stands in for the marketing and push SDK's reports handler (the SDK is not served): its log
// tag, and a periodic flush with nowhere to send to.
package app.init;

import android.content.Context;

import sdk.SdkInstance;

public final class CacheSyncManager {
    public final String tag = "Core_ReportsHandler";
    public final SdkInstance instance;

    public CacheSyncManager(SdkInstance instance) {
        this.instance = instance;
    }

    /** The periodic flush: there is no server to send the held data to, so nothing is sent. */
    public void syncData(Context context) {
    }

    /** The held events stay in the instance's storage: no batches are made of them. */
    public void createBatches(Context context) {
    }

    public void sendBatches(Context context) {
    }

    public void syncWithStatus(Context context, String status) {
    }
}

// Stands in for the marketing and push SDK's report sync job of an instance (the SDK is not
// served); the bundled code only builds it.
package reports;

import sdk.SdkInstance;

public final class ReportSyncTask {
    public final SdkInstance sdkInstance;

    public ReportSyncTask(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }
}

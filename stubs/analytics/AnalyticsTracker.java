// Stands in for the marketing and push SDK's reports manager of an instance (the SDK is not
// served): the parts that it is built from.
package analytics;

import buffer.EventBuffer;
import deviceinfo.DeviceInfoProvider;
import sdk.SdkInstance;

public final class AnalyticsTracker {
    public final EventBuffer eventBuffer;
    public final DeviceInfoProvider deviceInfoProvider;
    public final SdkInstance sdkInstance;

    public AnalyticsTracker(EventBuffer eventBuffer, DeviceInfoProvider deviceInfoProvider, SdkInstance sdkInstance) {
        this.eventBuffer = eventBuffer;
        this.deviceInfoProvider = deviceInfoProvider;
        this.sdkInstance = sdkInstance;
    }
}

// Stands in for the marketing SDK's tracking opt-out configuration (the SDK is not served).
package config;

import java.util.Set;

public final class TrackingOptOutConfig {
    public final boolean carrierTrackingEnabled;
    public final boolean deviceAttributeTrackingEnabled;
    public final Set optedOutActivities;
    public final DataTrackingConfig dataTrackingConfig;

    public TrackingOptOutConfig(boolean carrierTrackingEnabled, boolean deviceAttributeTrackingEnabled,
            Set optedOutActivities, DataTrackingConfig dataTrackingConfig) {
        this.carrierTrackingEnabled = carrierTrackingEnabled;
        this.deviceAttributeTrackingEnabled = deviceAttributeTrackingEnabled;
        this.optedOutActivities = optedOutActivities;
        this.dataTrackingConfig = dataTrackingConfig;
    }

    @Override
    public String toString() {
        return "(isCarrierTrackingEnabled=" + carrierTrackingEnabled + ", isDeviceAttributeTrackingEnabled="
                + deviceAttributeTrackingEnabled + ", optOutActivities=" + optedOutActivities + ")";
    }
}

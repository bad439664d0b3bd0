// Stands in for the marketing SDK's in-app message configuration (the SDK is not served).
package config;

public final class InAppConfig {
    @Override
    public String toString() {
        return "(optedOutActivities=[])";
    }
}

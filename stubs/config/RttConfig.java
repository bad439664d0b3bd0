// Stands in for the marketing SDK's real-time trigger configuration (the SDK is not served).
package config;

public final class RttConfig {
    @Override
    public String toString() {
        return "(isBackgroundSyncEnabled=false)";
    }
}

// Stands in for the marketing SDK's data sync configuration (the SDK is not served).
package config;

public final class DataSyncConfig {
    @Override
    public String toString() {
        return "(periodicSyncEnabled=false)";
    }
}

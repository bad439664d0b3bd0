// Stands in for the marketing and push SDK's reports handler (the SDK is not served); only its log tag is read.
package app.init;

public final class CacheSyncManager {
    public final String tag = "Core_ReportsHandler";
}

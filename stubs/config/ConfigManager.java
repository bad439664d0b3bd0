// Stands in for the marketing and push SDK's remote config handler (the SDK is not served); only
// its log tag is read.
package config;

public final class ConfigManager {
    public final String tag = "Core_RemoteConfigHandler";
}

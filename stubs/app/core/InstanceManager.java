// Stands in for the marketing and push SDK's instance configuration manager (the SDK is not
// served); only its log tag is read.
package app.core;

public final class InstanceManager {
    public final String tag = "Core_InstanceManager";
}

// Stands in for the marketing and push SDK's event handler (the SDK is not served); only its log
// tag and count of cached events are read.
package app.analytics.logging;

public final class SdkContext {
    public final String tag = "Core_EventHandler";
    public int cacheCounter;
}

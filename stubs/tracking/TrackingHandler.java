// Stands in for the marketing and push SDK's application lifecycle handler (the SDK is not served);
// only its log tag is read.
package tracking;

public final class TrackingHandler {
    public final String tag = "Core_ApplicationLifecycleHandler";
}

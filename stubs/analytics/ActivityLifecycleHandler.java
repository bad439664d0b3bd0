// Stands in for the marketing and push SDK's activity lifecycle handler (the SDK is not served);
// only its log tag and
// activity count are read.
package analytics;

public final class ActivityLifecycleHandler {
    public final String tag = "Core_ActivityLifecycleHandler";
    public int activityCounter;
}

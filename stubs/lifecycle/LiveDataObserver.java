// Stands in for the marketing and push SDK's activity lifecycle observer (the SDK is not served);
// only its log tag is read.
package lifecycle;

public final class LiveDataObserver {
    public final String tag = "Core_ActivityLifecycleObserver";
}

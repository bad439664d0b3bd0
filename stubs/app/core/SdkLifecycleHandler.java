// Stands in for the marketing and push SDK's application lifecycle handler of one instance (the SDK
// is not served): it holds the instance whose start (its modules, then its tracker) the deferred
// callback CallbackRunnable kind 22 runs.
package app.core;

import sdk.SdkInstance;

public final class SdkLifecycleHandler {
    public final SdkInstance sdkInstance;

    public SdkLifecycleHandler(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }
}

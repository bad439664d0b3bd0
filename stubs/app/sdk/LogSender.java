// Stands in for the marketing and push SDK's log uploader of one instance (the SDK is not served):
// the context and instance whose tracker the deferred callback CallbackRunnable kind 25 hands the
// logs to.
package app.sdk;

import android.content.Context;

import sdk.SdkInstance;

public final class LogSender {
    public final Context context;
    public final SdkInstance sdkInstance;

    public LogSender(Context context, SdkInstance sdkInstance) {
        this.context = context;
        this.sdkInstance = sdkInstance;
    }
}

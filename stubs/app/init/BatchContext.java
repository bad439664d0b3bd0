// Stands in for the marketing and push SDK's batch helper (the SDK is not served): the instance
// and its authorization handler that it batches for, and its log tag.
package app.init;

import authorization.AuthorizationHandler;
import sdk.SdkInstance;

public final class BatchContext {
    public final String tag = "Core_BatchHelper";
    public final SdkInstance sdkInstance;
    public final AuthorizationHandler authorizationHandler;

    public BatchContext(SdkInstance sdkInstance, AuthorizationHandler authorizationHandler) {
        this.sdkInstance = sdkInstance;
        this.authorizationHandler = authorizationHandler;
    }
}

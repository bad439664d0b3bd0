// Stands in for the push SDK's controller of an instance (the SDK is not served): the parts that
// it is built from.
package push;

import local.LocalStore;
import sdk.SdkInstance;

public final class PushController {
    public final LocalStore localStore;
    public final SdkInstance sdkInstance;

    public PushController(LocalStore localStore, SdkInstance sdkInstance) {
        this.localStore = localStore;
        this.sdkInstance = sdkInstance;
    }
}

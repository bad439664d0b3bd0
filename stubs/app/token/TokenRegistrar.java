// Stands in for the push SDK's token handler of one instance (the SDK is not served): the bundled
// token refresh (ResourceUtils.refreshPushToken) syncs through it, or marks a sync as pending while
// one runs. The stand-in has no push service, so a sync finds no token to register.
package app.token;

import android.content.Context;

import logging.Logger2;
import sdk.SdkInstance;

public final class TokenRegistrar {
    public final String tag = "PushBase_TokenHandler";
    public final SdkInstance sdkInstance;
    public boolean isSyncInProgress;
    public boolean pendingPrimarySync;
    public boolean pendingSecondarySync;

    public TokenRegistrar(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    public synchronized void syncToken(Context context) {
        isSyncInProgress = true;
        Logger2.log(sdkInstance.taskScheduler, 0, new TokenTask(this, 21), 3);
        pendingPrimarySync = false;
        pendingSecondarySync = false;
        isSyncInProgress = false;
    }
}

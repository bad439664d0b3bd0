/*
 * Runnable for an AuthorizationHandler, chosen by mode. Mode 0 wraps a mode 1 runnable in a
 * SyncTask tagged DEVICE_NETWORK_AUTHORIZATION and submits it to the SDK task handler. Any other
 * mode reads the network authorization config and logs that authorization is not enabled.
 */
package authorization;

import sdk.SdkInstance;
import logging.Logger2;
import config.NetworkRequestConfig;
import tasks.SyncTask;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationRunnable implements Runnable {
    public final int mode;
    public final AuthorizationHandler handler;

    public AuthorizationRunnable(AuthorizationHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(handler, "this$0");
                // This is the task that the 60-second retry in AuthorizationLogLambda mode 4
                // schedules, so the retry's work is handed to the SDK task handler.
                SyncTask task = new SyncTask("DEVICE_NETWORK_AUTHORIZATION", true, new AuthorizationRunnable(handler, 1));
                handler.sdkInstance.taskHandler.submit(task);
                break;
            default:
                Intrinsics.checkNotNullParameter(handler, "this$0");
                SdkInstance sdkInstance = handler.sdkInstance;
                ((NetworkRequestConfig) sdkInstance.initConfig.networkRequestConfig).networkAuthorizationConfig.getClass();
                AuthorizationLogLambda logLambda = new AuthorizationLogLambda(handler, 5);
                Logger2.logDefault(sdkInstance.logger, 2, logLambda, 2);
                break;
        }
    }
}

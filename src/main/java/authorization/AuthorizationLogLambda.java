/*
 * Zero-argument lambda whose mode picks what it does for one AuthorizationHandler. Most modes
 * build a log message by putting the handler's tag in front of a fixed text, so a message is only
 * assembled when the lambda is invoked. Mode 4 instead handles a failed authorization. It logs the
 * failure, then either schedules a new attempt a minute later or logs why it stops, and returns
 * Unit.
 */
package authorization;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import sdk.SdkInstance;
import logging.Logger2;
import sdk.observable.EventHandler;
import app.smithy.engine.SdkStatus;

public final class AuthorizationLogLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    /**
     * Handler whose tag starts every message and whose retry state mode 4 reads and changes.
     */
    public final AuthorizationHandler handler;

    public AuthorizationLogLambda(AuthorizationHandler authorizationHandler, int i) {
        super(0);
        this.mode = i;
        this.handler = authorizationHandler;
    }

    @Override
    public final Object invoke() {
        String str;
        // Modes 6, 7 and 12 have no case of their own and fall to default, as does any other
        // unlisted value.
        switch (this.mode) {
            case 0:
                str = this.handler.tag;
                return str + " authorizeDevice() : Will try to authorize device ";
            case 1:
                str = this.handler.tag;
                return str + " authorizeDevice() : ";
            case 2:
                str = this.handler.tag;
                return str + " authorizeDevice(): Success ";
            case 3:
                str = this.handler.tag;
                return str + " authorizeDevice(): Failed ";
            case 4: {
                // Logs the failure, then schedules a retry while allowed and below five attempts.
                AuthorizationHandler authorizationHandler = this.handler;
                // The failure message itself comes from mode 3.
                Logger2.logDefault(authorizationHandler.sdkInstance.logger, 4, new AuthorizationLogLambda(authorizationHandler, 3), 2);
                EventHandler retryCount = authorizationHandler.retryCount;
                SdkInstance sdkInstance = authorizationHandler.sdkInstance;
                try {
                    // A retry is scheduled only while SdkStatus.isForeground is true and the count
                    // is 0 to 4. With the increment below, a count of 4 schedules and becomes 5,
                    // and the next failure takes the else branch, so at most five retries run
                    // until init resets the count.
                    if (SdkStatus.isForeground && ((Number) retryCount.value).intValue() < 5) {
                        Logger2.logDefault(sdkInstance.logger, 4, new AuthorizationLogLambda(authorizationHandler, 16), 2);
                        ExecutorService executor = authorizationHandler.retryExecutor;
                        // A fresh single-thread scheduler replaces one that is missing or was shut
                        // down, as init does on reset.
                        if (executor == null || executor.isShutdown()) {
                            authorizationHandler.retryExecutor = Executors.newScheduledThreadPool(1);
                        }
                        ScheduledExecutorService scheduler = authorizationHandler.retryExecutor;
                        if (scheduler != null) {
                            // The retry runs AuthorizationRunnable mode 0 after 60 seconds.
                            scheduler.schedule(new AuthorizationRunnable(authorizationHandler, 0), 60L, TimeUnit.SECONDS);
                        }
                        // The count rises only after scheduling completes without throwing. An
                        // exception skips the increment and is logged with mode 17.
                        retryCount.update(((Number) retryCount.value).intValue() + 1);
                    } else {
                        // This branch logs that no scheduling is needed, then the current retry
                        // count through mode 15.
                        Logger2.logDefault(sdkInstance.logger, 4, new AuthorizationLogLambda(authorizationHandler, 14), 2);
                        Logger2.logDefault(sdkInstance.logger, 0, new AuthorizationLogLambda(authorizationHandler, 15), 3);
                    }
                } catch (Throwable e) {
                    sdkInstance.logger.log(1, e, new AuthorizationLogLambda(authorizationHandler, 17));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5:
                str = this.handler.tag;
                return str + " authorizeDeviceIfRequired(): Authorization is not enabled";
            case 8:
                str = this.handler.tag;
                return str + " getToken(): Authorization is not enabled";
            case 9:
                str = this.handler.tag;
                return str + " initialiseListeners(): Authorization is not enabled";
            case 10:
                str = this.handler.tag;
                return str + " onAppBackground() : ";
            case 11:
                str = this.handler.tag;
                return str + " resetAuthorizationState(): Authorization is not enabled";
            case 13:
                str = this.handler.tag;
                return str + " resetAuthorizationState(): ";
            case 14:
                str = this.handler.tag;
                return str + " trySchedulingDeviceAuthorization(): scheduling not required  ";
            case 15:
                String tag = this.handler.tag;
                // Reads the retry count when the lambda is invoked, not when it was created.
                return tag + " trySchedulingDeviceAuthorization(): Retry Count: " + ((Number) this.handler.retryCount.value).intValue();
            case 16:
                str = this.handler.tag;
                return str + " trySchedulingDeviceAuthorization(): Scheduling Token Fetch ";
            case 17:
                str = this.handler.tag;
                return str + " trySchedulingDeviceAuthorization(): ";
            case 18:
                str = this.handler.tag;
                return str + " validateDevice(): Authorization is not enabled";
            case 19:
                str = this.handler.tag;
                return str + " validateDevice(): Will try to validate device ";
            case 20:
                str = this.handler.tag;
                return str + " validateDevice(): Device Validated ";
            case 21:
                str = this.handler.tag;
                return str + " validateDevice(): Device Validation Failed ";
            default:
                str = this.handler.tag;
                return str + " validateDevice(): ";
        }
    }
}

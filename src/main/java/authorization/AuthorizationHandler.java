/*
 * Tracks device authorization state for an SDK instance as a retry counter plus authorized and
 * validated flags, each held in an EventHandler. init clears all three and shuts down any retry
 * executor. Failures during that reset are logged instead of thrown.
 */
package authorization;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import sdk.SdkInstance;
import app.init2.ContextInitializer;
import sdk.observable.EventHandler;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationHandler implements ContextInitializer {
    /**
     * Created lazily when a retry is scheduled, and null until then.
     */
    public ScheduledExecutorService retryExecutor;
    public final SdkInstance sdkInstance;
    public final String tag;
    public final EventHandler retryCount;
    public final EventHandler isAuthorized;
    public final EventHandler isValidated;

    public AuthorizationHandler(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
        this.tag = "Core_AuthorizationHandler";
        retryCount = new EventHandler(0);
        Boolean b;
        // Both flags start as false and share the same Boolean.FALSE.
        isAuthorized = new EventHandler(b = Boolean.FALSE);
        isValidated = new EventHandler(b);
    }

    @Override
    public final void init(Context context) {
        try {
            EventHandler validated = isValidated;
            Boolean b = Boolean.FALSE;
            validated.set(b);
            isAuthorized.set(b);
            retryCount.set(0);
            ExecutorService executor = this.retryExecutor;
            if (executor != null && !executor.isShutdown()) {
                // shutdownNow also drops a pending scheduled retry, so none fires after the reset.
                executor.shutdownNow();
            }
        } catch (Throwable e) {
            sdkInstance.logger.log(1, e, new AuthorizationLogLambda(this, 10));
        }
    }
}

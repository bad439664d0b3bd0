/*
 * Deferred log-message supplier: invoke joins the S field of the held w4_2 instance (cast to
 * String) with a method marker chosen by type. Type 0 gives the app-close marker; any other value
 * gives the close-sync scheduling marker.
 */
package app.init;

import app.functions.NullaryFunction;
import com.google.android.gms.internal.measurement.w4_2;
import kotlin.jvm.internal.Lambda;
import unnamed.WindowUtils;

public final class AppCloseLog extends Lambda implements NullaryFunction {
    public final w4_2 sdkInstance;
    public final int type;

    public AppCloseLog(w4_2 sdkInstance, int type) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.type = type;
        this.sdkInstance = sdkInstance;
    }

    @Override
    public final Object invoke() {
        int type$app = this.type;
        w4_2 sdkInstance = this.sdkInstance;
        switch (type$app) {
            case 0:
                return WindowUtils.buildMessage(new StringBuilder(), (String) sdkInstance.S, " onAppClose() : ");
            default:
                return WindowUtils.buildMessage(new StringBuilder(), (String) sdkInstance.S, " scheduleAppCloseSync() : ");
        }
    }
}

// Stands in for the push SDK's token registration handler (the SDK is not served): no push token
// is registered, so no executor is ever started for it. A token fetch that fails is handed to
// handleTaskFailure, which has no push service to retry with.
package app.moengage;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;

public final class TokenRegistrationHandler {
    public static ExecutorService executor;

    private TokenRegistrationHandler() {
    }

    public static void handleTokenTask(Context context, Task task) {
        if (!task.isSuccessful()) {
            handleTaskFailure(context);
        }
    }

    public static void handleTaskFailure(Context context) {
    }
}

// Stands in for the marketing SDK's queued jobs that act on an instance's controller with a context
// (the SDK is not served); kind 1, the "LOGOUT_USER" job, is the one the app queues.
package app.runnables;

import android.content.Context;

import app.core.InstanceHandler;

public final class ContextTask implements Runnable {
    public final int kind;
    public final InstanceHandler handler;
    public final Context context;

    public ContextTask(int kind, InstanceHandler handler, Context context) {
        this.kind = kind;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void run() {
        if (kind == 1) {
            handler.logoutUser(context);
        }
    }
}

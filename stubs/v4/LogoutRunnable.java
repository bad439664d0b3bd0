// Stands in for the marketing SDK's logout job (the SDK is not served), as AnalyticsTracker.logout
// queues it: kind 1 logs the user out of the instance that the handler controls.
package v4;

import android.content.Context;

import app.core.InstanceHandler;

public final class LogoutRunnable implements Runnable {
    public final int kind;
    public final InstanceHandler handler;
    public final Context context;

    public LogoutRunnable(int kind, InstanceHandler handler, Context context) {
        this.kind = kind;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void run() {
        handler.logoutUser(context);
    }
}

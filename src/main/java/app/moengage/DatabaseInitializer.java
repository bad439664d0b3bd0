package app.moengage;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import lb.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.Logger2;

import app.tasks2.MessageTask;

public final class DatabaseInitializer implements OnCompleteListener, k4.c_2 {
    public final Context context;

    public DatabaseInitializer(Context context) {
        this.context = context;
    }

    @Override
    public k4.d_2 i(k4.b_2 configuration) {
        Context context = this.context;
        Intrinsics.i(context, "$context");
        String name = configuration.b;
        androidx.leanback.transition.c_2 callback = configuration.c;
        Intrinsics.i(callback, "callback");
        boolean hasName = false;
        // A null or empty configuration.b throws IllegalArgumentException before any object is
        // created.
        if (name != null && name.length() != 0) {
            hasName = true;
        }
        if (!hasName) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        // Rebuilds the configuration with this holder's context, keeping name and callback and
        // setting both flags true.
        k4.b_2 config = new k4.b_2(context, name, callback, true, true);
        return new l4.g_2(config.a, config.b, config.c, config.d, config.e);
    }

    @Override
    public void onComplete(Task task) {
        Context context = this.context;
        Intrinsics.i(context, "$context");
        Intrinsics.i(task, "task");
        // Errors from handleTokenTask are logged and handled by handleTaskFailure instead of
        // propagating.
        try {
            TokenRegistrationHandler.handleTokenTask(context, task);
        } catch (Throwable th2) {
            Logger2.logMoEngage(1, th2, MessageTask.TOKEN_REGISTER_A);
            TokenRegistrationHandler.handleTaskFailure(context);
        }
    }
}

/*
 * Observes the application-wide lifecycle: start and stop set SdkStatus.isForeground and queue a
 * PushInitTask on the shared executor, while create, resume, pause and destroy only log through
 * LifecycleHandlerLog. The foreground and background work runs on the executor, so these callbacks
 * return without waiting for it, and their failures are logged rather than rethrown.
 */
package lifecycle;

import android.content.Context;

import concurrency.ExecutorProvider;
import app.init.LogMessage;
import app.init.PushInitTask;
import logging.Logger2;
import app.smithy.engine.SdkStatus;

import java.util.Set;

public final class GlobalApplicationLifecycleHandler implements androidx.lifecycle.DefaultLifecycleObserver {
    public final Context appContext;
    public final String logTag = "Core_GlobalApplicationLifecycleHandler";

    public GlobalApplicationLifecycleHandler(Context context) {
        this.appContext = context;
    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LifecycleHandlerLog kinds: 0 for onCreate, 1 for onDestroy, 2 for onPause, 3 for onResume,
        // 4 and 5 for onStart and onStop failures.
        Logger2.logMoEngageWithDefaultLevel(5, new LifecycleHandlerLog(this, 3), 2);
    }

    @Override
    public final void onCreate(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        Logger2.logMoEngageWithDefaultLevel(5, new LifecycleHandlerLog(this, 0), 2);
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        Logger2.logMoEngageWithDefaultLevel(5, new LifecycleHandlerLog(this, 1), 2);
    }

    @Override
    public final void onStart(androidx.lifecycle.LifecycleOwner o) {
        try {
            // Reading LifecycleManager.observers first triggers that class's static initialisation
            // if it has not run yet.
            Set set = LifecycleManager.observers;
            Context context = appContext;
            // This inner block catches any Throwable, errors included, so the outer catch is
            // reached only if something before it throws.
            try {
                Logger2.logMoEngageWithDefaultLevel(0, LogMessage.appForegroundLog, 3);
                SdkStatus.isForeground = true;
                // PushInitTask kind 1 is queued on foreground and kind 2 on background in onStop.
                ExecutorProvider.executor().execute(new PushInitTask(context, 1));
            } catch (Throwable t) {
                Logger2.logMoEngage(1, t, LogMessage.appForegroundEmptyLog);
            }
        } catch (Exception e) {
            Logger2.logMoEngage(1, e, new LifecycleHandlerLog(this, 4));
        }
    }

    @Override
    public final void onStop(androidx.lifecycle.LifecycleOwner owner) {
        // Unlike onStart, only Exception is caught here, so an Error from logging or the executor
        // reaches the caller.
        try {
            Set set = LifecycleManager.observers;
            Context context = this.appContext;
            Logger2.logMoEngageWithDefaultLevel(0, LogMessage.appBackgroundLog, 3);
            SdkStatus.isForeground = false;
            ExecutorProvider.executor().execute(new PushInitTask(context, 2));
        } catch (Exception e) {
            Logger2.logMoEngage(1, e, new LifecycleHandlerLog(this, 5));
        }
    }

    @Override
    public final void onPause(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        Logger2.logMoEngageWithDefaultLevel(5, new LifecycleHandlerLog(this, 2), 2);
    }
}

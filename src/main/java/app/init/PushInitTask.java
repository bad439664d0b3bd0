/*
 * Runs one of four jobs picked by type. Type 0 syncs data for every registered SDK instance, 1
 * runs the app-foreground work, 2 runs the app-background work, and any other value starts SDK
 * initialisation through the initializer. The foreground and background jobs take
 * LifecycleManager.lock and check SdkStatus.isForeground inside it. A job whose state no longer
 * matches by the time it gets the lock does nothing. Both lifecycle jobs log start and end markers
 * through Logger2 using the shared LogMessage constants.
 */
package app.init;

import android.content.Context;

import com.moengage.core.internal.push.PushManager;
import com.moengage.core.internal.push.base.PushBaseHandler;
import com.moengage.core.internal.push.fcm.FcmHandler;
import com.moengage.core.internal.push.mipush.MiPushHandler;
import com.moengage.core.internal.push.pushamp.PushAmpHandler;
import com.moengage.core.internal.push.pushkit.PushKitHandler;

import app.core.SdkComponentProvider;
import app.core.SdkInstanceRegistry;
import app.moengage.MoEngageInitializer;
import app.smithy.engine.SdkStatus;
import app.tasks2.MessageTask;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import lifecycle.LifecycleLogMessage;
import lifecycle.LifecycleManager;
import logging.Logger2;
import sdk.SdkInstance;
import modules.ModuleFlags;
import push.PushFlags;
import pushamp.PushAmpHolder;
import sync.SyncFlags;

public final class PushInitTask implements Runnable {
    public final Context context;
    public final int type;

    public PushInitTask(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    /**
     * Background job: under the lifecycle lock, runs SearchFragment's background step and then
     * notifies lifecycle listeners of the background.
     */
    private final void executeBackgroundTask() {
        final Context context$app = this.context;
        Set observers = LifecycleManager.observers;
        // Shares LifecycleManager.lock with the foreground job, so background and foreground work
        // never interleave. It returns early when SdkStatus.isForeground is set, the reverse of
        // the foreground check.
        synchronized (LifecycleManager.lock) {
            if (SdkStatus.isForeground) {
                return;
            }
            Logger2.logMoEngageWithDefaultLevel(0, LogMessage.appBackgroundTaskStartLog, 3);
            // The fragment step runs before listener notification, both between the start and end
            // log markers.
            SearchFragment.onBackground(context$app);
            LifecycleManager.notifyBackground(context$app);
            Logger2.logMoEngageWithDefaultLevel(0, LogMessage.appBackgroundTaskEndLog, 3);
        }
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                Context context$app = this.context;
                try {
                    Logger2.logMoEngageWithDefaultLevel(0, LogMessage.reportsPeriodicFlushSyncLog, 3);
                    Collection instances = SdkInstanceRegistry.instances.values();
                    Iterator iterator = instances.iterator();
                    // The try wraps the whole loop. An exception from one instance's syncData ends
                    // the loop and skips the remaining instances for this run, and the error is
                    // logged rather than thrown to the executor.
                    while (iterator.hasNext()) {
                        SdkInstance instance = (SdkInstance) iterator.next();
                        CacheSyncManager ph = SdkComponentProvider.getPushHandler(instance);
                        ph.syncData(context$app);
                    }
                } catch (Throwable th$app) {
                    Logger2.logMoEngage(1, th$app, LogMessage.reportsPeriodicFlushEmptyLog);
                }
                return;
            }
            case 1: {
                int l;
                Context context$app = this.context;
                Set observers$app = LifecycleManager.observers;
                // Foreground work runs only while SdkStatus.isForeground is set, and under the
                // same lock as the background job.
                synchronized (LifecycleManager.lock) {
                    if (!SdkStatus.isForeground) {
                        return;
                    }
                    Logger2.logMoEngageWithDefaultLevel(0, LogMessage.appForegroundTaskStartLog, 3);
                    SearchFragment.onForeground(context$app);
                    PushManager.a.getClass();
                    // One try covers all four push handlers, so a failure in one skips those after
                    // it. Each handler is skipped when null.
                    try {
                        PushBaseHandler pb = PushManager.b;
                        if (pb != null) {
                            pb.onAppOpen(context$app);
                        }
                        FcmHandler fh = PushManager.c;
                        if (fh != null) {
                            fh.registerForPushToken(context$app);
                        }
                        PushKitHandler pk = PushManager.e;
                        if (pk != null) {
                            pk.onAppOpen(context$app);
                        }
                        MiPushHandler mh = PushManager.d;
                        if (mh != null) {
                            mh.onAppOpen(context$app);
                        }
                    } catch (Throwable th$app) {
                        Logger2.logMoEngage(1, th$app, LifecycleLogMessage.pushLog);
                    }
                    l = PushFlags.value;
                    // Module initialisation sits outside the try. An exception here propagates out
                    // of run, and the synchronized block still releases the lock.
                    PushManager.a.getClass();
                    FcmHandler fh2 = PushManager.c;
                    if (fh2 != null) {
                        fh2.initialiseModule(context$app);
                    }
                    MiPushHandler mh2 = PushManager.d;
                    if (mh2 != null) {
                        mh2.initialiseModule(context$app);
                    }
                    // The push-amp handler comes from its own holder, not PushManager, and is also
                    // skipped when null.
                    PushAmpHandler pah = PushAmpHolder.handler;
                    if (pah != null) {
                        pah.initialise(context$app);
                    }
                    l = ModuleFlags.value;
                    l = SyncFlags.value;
                    Logger2.logMoEngageWithDefaultLevel(0, LogMessage.appForegroundTaskEndLog, 3);
                }
                return;
            }
            case 2: {
                executeBackgroundTask();
                return;
            }
            default: {
                Context context$app = this.context;
                // Default branch: log the run token, then hand the context to the initializer.
                Logger2.logMoEngageWithDefaultLevel(0, MessageTask.TOKEN_RUN, 3);
                MoEngageInitializer.initialise(context$app);
                return;
            }
        }
    }
}

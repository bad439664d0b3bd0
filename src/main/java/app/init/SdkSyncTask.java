/*
 * Runs the sync for one SDK instance on a worker thread and reports into a shared BooleanRef and
 * CountDownLatch. When SdkStatus.enabled is false and no success has been recorded yet, it
 * prepares the instance's sync helper with the core config and asks the push handler to handle the
 * sync. It then writes whether that succeeded. The latch is counted down at the end so a thread
 * awaiting it can read the combined result.
 */
package app.init;

import android.content.Context;

import app.account.ContentHelper;
import app.core.InstanceLogSupplier;
import app.core.SdkComponentProvider;
import app.smithy.engine.SdkStatus;

import java.util.concurrent.CountDownLatch;

import logging.Logger2;
import sdk.SdkInstance;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class SdkSyncTask implements Runnable {
    public final boolean shouldSync;

    public final BooleanRef syncResult;

    public final SdkInstance sdkInstance;

    public final Context context;

    public final CountDownLatch countDownLatch;

    public SdkSyncTask(BooleanRef isSyncSuccessful, SdkInstance instance,
                       Context context, boolean shouldSync, CountDownLatch countDownLatch) {
        this.syncResult = isSyncSuccessful;
        this.sdkInstance = instance;
        this.context = context;
        this.shouldSync = shouldSync;
        this.countDownLatch = countDownLatch;
    }

    @Override
    public final void run() {
        BooleanRef isSyncSuccessful$app = syncResult;
        SdkInstance instance = sdkInstance;
        Context context = this.context;
        CountDownLatch countDownLatch = this.countDownLatch;
        ContentHelper.log(0, new InstanceLogSupplier(instance, 1), 3);

        boolean succeeded = true;
        // When enabled is set, the shared result is left untouched and only the latch is counted
        // down.
        if (!SdkStatus.enabled) {
            // An earlier success is kept; otherwise this instance's result is recorded.
            if (!isSyncSuccessful$app.element) {
                ClickListener2 pushHandler = SdkComponentProvider.getPushHandler(instance);
                boolean handleResult;
                try {
                    Logger2.log$default(pushHandler.instance.logConfig, 0, new AutoHideTask(pushHandler, 4), 3);
                    pushHandler.syncHelper.prepare(context, SdkComponentProvider.getCoreInstance(context, pushHandler.instance).config);
                    // Exceptions from logging, prepare or handle are caught and count as failure.
                    // For example, if prepare throws, handleResult becomes false and element is
                    // written false.
                    handleResult = pushHandler.handle(context, this.shouldSync);
                } catch (Throwable th$app) {
                    ContentHelper.logError(1, th$app, new AutoHideTask(pushHandler, 5));
                    handleResult = false;
                }
                if (!handleResult) {
                    succeeded = false;
                }
            }
            // The countDown that follows gives a thread awaiting the latch a happens-before view
            // of this write.
            isSyncSuccessful$app.element = succeeded;
        }

        // Counted down once per task, after any result has been recorded.
        countDownLatch.countDown();
    }
}

/*
 * A Runnable that holds a manager and a Context, with an index that selects the work run()
 * performs on that manager. Index 0 creates and then sends batches. Any other index syncs with the
 * default status.
 */
package app.init;

import android.content.Context;

import app.smithy.engine.SdkStatus;

public final class ContextRunnable implements Runnable {
    public final int index;
    public final CacheSyncManager owner;
    public final Context context;

    public ContextRunnable(CacheSyncManager owner, Context context, int index) {
        this.index = index;
        this.owner = owner;
        this.context = context;
    }

    private final void runStatusSync() {
        CacheSyncManager manager = this.owner;
        Context ctx = this.context;
        manager.syncWithStatus(ctx, SdkStatus.DEFAULT);
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                CacheSyncManager manager = this.owner;
                Context ctx = this.context;
                // These two calls run in order on the same thread, so creation finishes before
                // sending starts.
                manager.createBatches(ctx);
                manager.sendBatches(ctx);
                break;
            default:
                // Every index except 0 takes this branch, including negatives.
                this.runStatusSync();
        }
    }
}

/*
 * Builds one debug line describing sync state from values captured at construction. The batch list
 * is kept by reference and read only when invoke() runs.
 */
package app.init;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SyncDataMessageSupplier extends Lambda implements Function0 {
    public final CacheSyncManager owner;
    public final boolean closeConnection;
    public final int currentBatchIndex;
    public final List batches;
    public final long pendingBatchCount;

    public SyncDataMessageSupplier(CacheSyncManager owner, boolean closeConnection, int currentBatchIndex, List batches, long pendingBatchCount) {
        super(0);
        this.owner = owner;
        this.closeConnection = closeConnection;
        this.currentBatchIndex = currentBatchIndex;
        this.batches = batches;
        this.pendingBatchCount = pendingBatchCount;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.owner.tag);
        sb.append(" syncData() : Connection Cache Data : closeConnection = ");
        sb.append(this.closeConnection);
        sb.append(", currentBatchIndex = ");
        sb.append(this.currentBatchIndex);
        sb.append("batchedDataSize = ");
        // size() is read when the message is built, not when the supplier is created. If the list
        // changes in between, the later size is logged.
        sb.append(this.batches.size());
        sb.append(", pendingBatchCount = ");
        // This count was fixed when the supplier was created.
        sb.append(this.pendingBatchCount);
        sb.append(", ");
        return sb.toString();
    }
}

/*
 * Supplies log text for the batch-meta update flow, built only when invoke() runs. The index given
 * at construction selects one of four messages, each prefixed by the holder's tag.
 */
package app.init;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatchUpdateMessageSupplier extends Lambda implements Function0 {
    public final int index;
    public final BatchMetaContext holder;

    public BatchUpdateMessageSupplier(BatchMetaContext holder, int index) {
        super(0);
        this.index = index;
        this.holder = holder;
    }

    public final String savedBatchMetaMessage() {
        // The tag is appended without a cast, so StringBuilder.append uses whatever overload
        // matches the field's declared type.
        return new StringBuilder().append(this.holder.tag).append(" savedBatchMeta() : ").toString();
    }

    public final String batchAlreadyUpdatedMessage() {
        return new StringBuilder().append(this.holder.tag).append(" updateBatchIfRequired() : Batch already updated.").toString();
    }

    public final String updatingBatchMessage() {
        return new StringBuilder().append(this.holder.tag).append(" updateBatchIfRequired() : Updating batch.").toString();
    }

    public final String updateBatchIfRequiredMessage() {
        return new StringBuilder().append(this.holder.tag).append(" updateBatchIfRequired() : ").toString();
    }

    // The index picks which log message this supplier builds.
    @Override
    public final Object invoke() {
        // Example: index 2 yields "<tag> updateBatchIfRequired() : Updating batch.".
        switch (this.index) {
            case 0:
                return this.savedBatchMetaMessage();
            case 1:
                return this.batchAlreadyUpdatedMessage();
            case 2:
                return this.updatingBatchMessage();
            default:
                // Any index other than 0, 1 or 2 ends up here.
                return this.updateBatchIfRequiredMessage();
        }
    }
}

/*
 * Builds log message text on demand for the batch-creation flow: each instance stores a holder and
 * an index, and the text is built only when invoke() is called. The index fixed at construction
 * picks one of seven messages. Each message is the holder's tag followed by a fixed phrase naming
 * a batching step.
 */
package app.init;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatchMessageSupplier extends Lambda implements Function0 {
    public final int index;
    public final BatchContext holder;

    public BatchMessageSupplier(BatchContext holder, int index) {
        // Passing 0 sets the Lambda arity to zero arguments, which matches Function0.
        super(0);
        this.index = index;
        this.holder = holder;
    }

    public final String batchToJsonMessage() {
        // The cast needs holder.tag to be a String or null when invoke() runs; a non-String value
        // throws ClassCastException.
        return new StringBuilder().append((String) this.holder.tag).append(" batchToJson() : Mapping batch to JSON").toString();
    }

    public final String metaJsonMessage() {
        return new StringBuilder().append((String) this.holder.tag).append(" metaJson() : Building meta JSON.").toString();
    }

    public final String appendSessionInfoMessage() {
        return new StringBuilder().append((String) this.holder.tag).append(" appendSessionInfo() : Appending Session Info to meta.").toString();
    }

    public final String createAndSaveBatchesMessage() {
        return new StringBuilder().append((String) this.holder.tag).append(" createAndSaveBatches() : ").toString();
    }

    public final String deleteDataPointsErrorMessage() {
        return new StringBuilder().append((String) this.holder.tag).append(" createAndSaveBatches() : Error deleting data points").toString();
    }

    public final String writeBatchErrorMessage() {
        return new StringBuilder().append((String) this.holder.tag).append(" createAndSaveBatches() : Error writing batch").toString();
    }

    public final String createAndSaveBatchesExceptionMessage() {
        return new StringBuilder().append((String) this.holder.tag).append(" createAndSaveBatches() : ").toString();
    }

    // The index picks which log message this supplier builds.
    @Override
    public final Object invoke() {
        // Example: index 3 yields "<tag> createAndSaveBatches() : Error writing batch". Any value
        // other than 0 to 5, such as 6 or -1, falls to default and yields the meta JSON message.
        switch (this.index) {
            case 0:
                return this.appendSessionInfoMessage();
            case 1:
                return this.batchToJsonMessage();
            case 2:
                return this.createAndSaveBatchesMessage();
            case 3:
                return this.writeBatchErrorMessage();
            case 4:
                return this.deleteDataPointsErrorMessage();
            case 5:
                // Cases 2 and 5 build identical text.
                return this.createAndSaveBatchesExceptionMessage();
            default:
                return this.metaJsonMessage();
        }
    }
}

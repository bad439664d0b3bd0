// Stands in for the marketing and push SDK's batch buffer of an instance (the SDK is not served):
// the batch helper that it writes through.
package buffer;

import app.init.BatchContext;

public final class EventBuffer {
    public final BatchContext batchContext;

    public EventBuffer(BatchContext batchContext) {
        this.batchContext = batchContext;
    }
}

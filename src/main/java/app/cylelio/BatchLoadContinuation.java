/*
 * Suspension frame for BatchLoader.loadBatch. Its fields keep reader, items, loader, index and
 * length across suspensions, and invokeSuspend re-enters loadBatch with this same frame.
 */
package app.cylelio;

import buffers.BufferReader;

public final class BatchLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BufferReader reader;
    public Object[] items;
    public Loader2 loader;
    public int index;
    public int length;
    public Object result;
    public final BatchLoader owner;
    public int label;

    public BatchLoadContinuation(BatchLoader owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit of label marks this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return BatchLoader.loadBatch(owner, this);
    }
}

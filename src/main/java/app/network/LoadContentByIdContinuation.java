/*
 * Holds the suspended state of ContentRepository.loadContentById: resuming stores the delivered
 * value and calls loadContentById again with this object as its last argument, so the call
 * continues where it paused.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContentByIdContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume point of loadContentById; only its top bit is set here.
     */
    public int label;
    public final ContentRepository owner;

    public LoadContentByIdContinuation(ContentRepository contentRepository, Continuation continuation) {
        super(continuation);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadContentById(0L, null, null, null, null, null, null, null, null, 0, false, this);
    }
}

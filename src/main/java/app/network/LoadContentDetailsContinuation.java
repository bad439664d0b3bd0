/*
 * Holds the suspended state of ContentRepository.loadContentDetails: resuming stores the delivered
 * value and calls loadContentDetails again, with this object as its last argument, so the long
 * call continues from where it paused.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContentDetailsContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume point of loadContentDetails; invokeSuspend sets only its top bit and keeps the rest.
     */
    public int label;
    public final ContentRepository owner;

    public LoadContentDetailsContinuation(ContentRepository contentRepository, Continuation continuation) {
        super(continuation);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadContentDetails(null, null, null, null, false, 0, false, null, false, null, false, null, null, 0, null, null, null, null, null, null, this);
    }
}

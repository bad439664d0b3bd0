/*
 * Holds the suspended state of ContentRepository.loadContent: resuming stores the delivered value
 * and calls loadContent again, passing this object as the final argument, so the call continues
 * from where it paused.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContentContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume point of loadContent; the OR leaves its lower bits as they were.
     */
    public int label;
    public final ContentRepository owner;

    public LoadContentContinuation(ContentRepository contentRepository, Continuation continuation) {
        super(continuation);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadContent(null, null, null, null, false, 0, false, null, false, null, false, null, null, this);
    }
}

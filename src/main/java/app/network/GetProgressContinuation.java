/*
 * Holds the suspended state of MediaProgressRepository.getProgress: resuming stores the delivered
 * value and calls getProgress again with this object, so the call continues where it paused.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetProgressContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume point of getProgress; its lower bits survive the OR.
     */
    public int label;
    public final MediaProgressRepository owner;

    public GetProgressContinuation(MediaProgressRepository mediaProgressRepository, Continuation continuation) {
        super(continuation);
        this.owner = mediaProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getProgress(null, this);
    }
}

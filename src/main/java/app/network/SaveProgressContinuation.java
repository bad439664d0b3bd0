/*
 * Holds the suspended state of MediaProgressRepository.saveProgress: resuming stores the delivered
 * value and calls saveProgress again with this object, so the call continues where it paused.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveProgressContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume point of saveProgress; the OR leaves its lower bits unchanged.
     */
    public int label;
    public final MediaProgressRepository owner;

    public SaveProgressContinuation(MediaProgressRepository mediaProgressRepository, Continuation continuation) {
        super(continuation);
        this.owner = mediaProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveProgress(null, null, this);
    }
}

/*
 * Holds the suspended state of ApiRepository.post: resuming stores the delivered value and calls
 * post again with this object, so the call picks up where it paused.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiRepositoryPostContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume point of post; the OR keeps its lower bits unchanged.
     */
    public int label;
    public final ApiRepository owner;

    public ApiRepositoryPostContinuation(ApiRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.owner = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.post(null, null, this);
    }
}

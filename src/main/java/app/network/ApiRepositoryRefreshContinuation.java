/*
 * Holds the suspended state of ApiRepository.refresh: resuming stores the delivered value and
 * calls refresh again with this object, so the call continues where it paused.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiRepositoryRefreshContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume point of refresh; only its top bit changes here.
     */
    public int label;
    public final ApiRepository owner;

    public ApiRepositoryRefreshContinuation(ApiRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.owner = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}

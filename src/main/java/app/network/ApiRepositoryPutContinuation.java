/*
 * Holds the suspended state of ApiRepository.put: resuming stores the delivered value and calls
 * put again with this object, so the call continues where it paused.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiRepositoryPutContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume point of put; only the top bit is touched here.
     */
    public int label;
    public final ApiRepository owner;

    public ApiRepositoryPutContinuation(ApiRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.owner = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.put(null, null, this);
    }
}

/*
 * Holds the suspended state of UserApiClient.query: resuming stores the delivered value and calls
 * query again with this object, so the call continues where it paused.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserApiQueryContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume point of query; its lower bits survive the OR.
     */
    public int label;
    public final UserApiClient owner;

    public UserApiQueryContinuation(UserApiClient userApiClient, Continuation continuation) {
        super(continuation);
        this.owner = userApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.query(null, this);
    }
}

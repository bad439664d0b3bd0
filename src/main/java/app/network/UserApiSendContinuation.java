/*
 * Holds the suspended state of UserApiClient.send: resuming stores the delivered value and calls
 * send again with this object, so the call continues where it paused.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserApiSendContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume point of send; invokeSuspend sets only its top bit.
     */
    public int label;
    public final UserApiClient owner;

    public UserApiSendContinuation(UserApiClient userApiClient, Continuation continuation) {
        super(continuation);
        this.owner = userApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.send(null, this);
    }
}

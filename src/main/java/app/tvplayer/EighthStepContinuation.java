/*
 * Resume frame for FenviVanApiClient.requestWithArgs: invokeSuspend records the delivered result,
 * sets the top bit of state to flag a resumption, and re-enters the method with three null
 * arguments and this frame.
 */
package app.tvplayer;

import we.FenviVanApiClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EighthStepContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final FenviVanApiClient owner;

    public EighthStepContinuation(FenviVanApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.requestWithArgs(null, null, null, this);
    }
}

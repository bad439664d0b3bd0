/*
 * Resume frame for FenviVanApiClient.fetchSimilarTitles: invokeSuspend stores the result it
 * receives, sets state's top bit to mark a resumption, and calls the method again with null and
 * false placeholders plus this frame.
 */
package app.tvplayer;

import we.FenviVanApiClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final FenviVanApiClient owner;

    public ThirdStepContinuation(FenviVanApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchSimilarTitles(null, null, false, null, false, null, this);
    }
}

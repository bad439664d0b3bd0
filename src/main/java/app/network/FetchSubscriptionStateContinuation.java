/*
 * Coroutine continuation for RemoteRepository.fetchSubscriptionState: on resume it records the
 * incoming value and re-enters fetchSubscriptionState with itself as the only argument.
 */
package app.network;

public final class FetchSubscriptionStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteRepository outer;

    public FetchSubscriptionStateContinuation(RemoteRepository remoteRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label signals a resumed frame to the method.
        this.label |= 0x80000000;
        return this.outer.fetchSubscriptionState(this);
    }
}

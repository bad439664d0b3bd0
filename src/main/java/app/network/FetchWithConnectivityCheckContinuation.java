/*
 * Coroutine continuation for ApiRepository.fetchWithConnectivityCheck: invokeSuspend keeps the
 * resumed value, then calls fetchWithConnectivityCheck again with itself after the three other
 * arguments.
 */
package app.network;

public final class FetchWithConnectivityCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ApiRepository outer;

    public FetchWithConnectivityCheckContinuation(ApiRepository apiRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label tells the method this frame is being resumed.
        this.label |= 0x80000000;
        return this.outer.fetchWithConnectivityCheck(null, null, false, this);
    }
}

/*
 * Coroutine continuation for RemoteRepository.fetchAccountInfo: invokeSuspend saves the resumed
 * value and calls fetchAccountInfo with this object as its continuation.
 */
package app.network;

public final class FetchAccountInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteRepository outer;

    public FetchAccountInfoContinuation(RemoteRepository remoteRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit distinguishes this resumed frame from a fresh invocation.
        this.label |= 0x80000000;
        return this.outer.fetchAccountInfo(this);
    }
}

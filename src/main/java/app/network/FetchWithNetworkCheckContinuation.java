/*
 * Coroutine continuation for RemoteDataSource.fetchWithNetworkCheck: on resume it stores the
 * delivered value and re-enters fetchWithNetworkCheck with this continuation as its only argument.
 */
package app.network;

public final class FetchWithNetworkCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteDataSource outer;

    public FetchWithNetworkCheckContinuation(RemoteDataSource remoteDataSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's high bit flags a resumption rather than a fresh call.
        this.label |= 0x80000000;
        return this.outer.fetchWithNetworkCheck(this);
    }
}

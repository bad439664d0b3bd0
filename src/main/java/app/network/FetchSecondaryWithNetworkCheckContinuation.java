/*
 * Coroutine continuation for RemoteDataSource.fetchSecondaryWithNetworkCheck: invokeSuspend stores
 * the resumed value and calls fetchSecondaryWithNetworkCheck again with itself as the sole
 * argument.
 */
package app.network;

public final class FetchSecondaryWithNetworkCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteDataSource outer;

    public FetchSecondaryWithNetworkCheckContinuation(RemoteDataSource remoteDataSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label tells the method it is being resumed.
        this.label |= 0x80000000;
        return this.outer.fetchSecondaryWithNetworkCheck(this);
    }
}

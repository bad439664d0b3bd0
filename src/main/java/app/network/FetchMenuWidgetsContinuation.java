/*
 * Coroutine continuation for RemoteDataSource.fetchMenuWidgets: invokeSuspend stores the resumed
 * value and calls fetchMenuWidgets again with itself as the continuation.
 */
package app.network;

public final class FetchMenuWidgetsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteDataSource outer;

    public FetchMenuWidgetsContinuation(RemoteDataSource remoteDataSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumed frame.
        this.label |= 0x80000000;
        return this.outer.fetchMenuWidgets(null, this);
    }
}

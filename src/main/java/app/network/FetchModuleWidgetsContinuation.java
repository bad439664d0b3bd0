/*
 * Coroutine continuation for RemoteDataSource.fetchModuleWidgets: invokeSuspend records the
 * resumed value, then calls fetchModuleWidgets again with this object as its ninth and last
 * argument.
 */
package app.network;

public final class FetchModuleWidgetsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteDataSource outer;

    public FetchModuleWidgetsContinuation(RemoteDataSource remoteDataSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's high bit tells the re-entered method this is a resumption.
        this.label |= 0x80000000;
        return this.outer.fetchModuleWidgets(null, null, null, null, null, false, 0, null, this);
    }
}

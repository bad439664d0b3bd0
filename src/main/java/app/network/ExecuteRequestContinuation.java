/*
 * Coroutine continuation for RemoteCallHandler.executeRequest: resuming stores the delivered
 * value, then calls executeRequest again with this continuation.
 */
package app.network;

public final class ExecuteRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteCallHandler outer;

    public ExecuteRequestContinuation(RemoteCallHandler remoteCallHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = remoteCallHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is the resume flag the re-entered method checks.
        this.label |= 0x80000000;
        return this.outer.executeRequest(null, this);
    }
}

/*
 * Coroutine continuation for RemoteCallHandler.executeRequestBody: each resume saves the incoming
 * value and re-enters executeRequestBody, passing itself last.
 */
package app.network;

public final class ExecuteRequestBodyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteCallHandler outer;

    public ExecuteRequestBodyContinuation(RemoteCallHandler remoteCallHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = remoteCallHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking label's top bit tells the re-entered method it is continuing from this saved
        // frame.
        this.label |= 0x80000000;
        return this.outer.executeRequestBody(null, this);
    }
}

/*
 * Coroutine continuation for NetworkRequestHandler.performRequest: invokeSuspend records the
 * resumed value and calls performRequest again, passing itself after the three other arguments.
 */
package app.network;

public final class PerformRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final NetworkRequestHandler outer;

    public PerformRequestContinuation(NetworkRequestHandler networkRequestHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = networkRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label signals a resumption to performRequest.
        this.label |= 0x80000000;
        return this.outer.performRequest(null, 0, 0, this);
    }
}

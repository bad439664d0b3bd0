/*
 * Coroutine continuation for SafeApiCaller2.postWithRequest: on resume it saves the incoming value
 * and re-enters postWithRequest with this continuation last.
 */
package app.network;

public final class PostWithRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SafeApiCaller2 outer;

    public PostWithRequestContinuation(SafeApiCaller2 safeApiCaller2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = safeApiCaller2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label flags a resumption rather than a fresh call.
        this.label |= 0x80000000;
        return this.outer.postWithRequest(null, this);
    }
}

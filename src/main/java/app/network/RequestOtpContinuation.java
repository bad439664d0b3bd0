/*
 * Coroutine continuation for SafeApiCaller.requestOtp: invokeSuspend keeps the resumed value and
 * calls requestOtp again with itself as the only argument.
 */
package app.network;

public final class RequestOtpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SafeApiCaller outer;

    public RequestOtpContinuation(SafeApiCaller safeApiCaller, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = safeApiCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's sign bit marks this frame as resumed.
        this.label |= 0x80000000;
        return this.outer.requestOtp(this);
    }
}

/*
 * Coroutine continuation for SafeRequestCall.fetchSafely: resuming keeps the delivered value and
 * re-enters fetchSafely, passing itself after the three other arguments.
 */
package app.network;

public final class FetchSafelyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SafeRequestCall outer;

    public FetchSafelyContinuation(SafeRequestCall safeRequestCall, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = safeRequestCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's sign bit signals a resumed frame.
        this.label |= 0x80000000;
        return this.outer.fetchSafely(null, 0, 0, this);
    }
}

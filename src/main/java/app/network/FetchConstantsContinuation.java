/*
 * Coroutine continuation for SafeApiCaller.fetchConstants: invokeSuspend records the resumed value
 * and calls fetchConstants again with this continuation.
 */
package app.network;

public final class FetchConstantsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SafeApiCaller outer;

    public FetchConstantsContinuation(SafeApiCaller safeApiCaller, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = safeApiCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label signals a resumption rather than a new call.
        this.label |= 0x80000000;
        return this.outer.fetchConstants(this);
    }
}

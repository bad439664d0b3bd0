/*
 * Coroutine continuation for SafeApiCaller2.fetchWidgetList: resuming keeps the delivered value
 * and re-enters that method, passing itself as the second argument.
 */
package app.network;

public final class SafeCallWidgetListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SafeApiCaller2 outer;

    public SafeCallWidgetListContinuation(SafeApiCaller2 safeApiCaller2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = safeApiCaller2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's sign bit flags this re-entry as a resumption.
        this.label |= 0x80000000;
        return this.outer.fetchWidgetList(null, this);
    }
}

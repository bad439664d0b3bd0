/*
 * Coroutine continuation for ContentRepository2.fetchModule: on resume it keeps the incoming value
 * and re-enters fetchModule, passing itself after the three other arguments.
 */
package app.network;

public final class FetchModuleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository2 outer;

    public FetchModuleContinuation(ContentRepository2 contentRepository2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = contentRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label signals a resumption to fetchModule.
        this.label |= 0x80000000;
        return this.outer.fetchModule(null, null, null, this);
    }
}

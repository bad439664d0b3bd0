/*
 * Coroutine continuation for ContentRepository.fetchProviderWidget: each resume stores the
 * delivered value in result and re-enters fetchProviderWidget, passing itself last.
 */
package app.network;

public final class FetchProviderWidgetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository outer;

    public FetchProviderWidgetContinuation(ContentRepository contentRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed, not fresh.
        this.label |= 0x80000000;
        return this.outer.fetchProviderWidget(null, null, false, false, null, this);
    }
}

/*
 * Coroutine continuation for ContentRepository.fetchWidgetList: invokeSuspend stores the value it
 * is resumed with and calls that method again, passing itself as the continuation.
 */
package app.network;

public final class ContentWidgetListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository outer;

    public ContentWidgetListContinuation(ContentRepository contentRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumption, so the re-entered method can tell it apart from
        // a fresh call.
        this.label |= 0x80000000;
        return this.outer.fetchWidgetList(null, this);
    }
}

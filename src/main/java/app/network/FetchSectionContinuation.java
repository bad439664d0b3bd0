/*
 * Coroutine continuation for ContentRepository2.fetchSection: on resume it keeps the incoming
 * value, then re-enters fetchSection, passing itself after the fifteen other arguments.
 */
package app.network;

public final class FetchSectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository2 outer;

    public FetchSectionContinuation(ContentRepository2 contentRepository2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = contentRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the re-entry as a resumption rather than a fresh call.
        this.label |= 0x80000000;
        return this.outer.fetchSection(null, null, null, null, false, 0, false, null, false, null, false, null, null, null, 0, this);
    }
}

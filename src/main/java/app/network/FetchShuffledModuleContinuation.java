/*
 * Coroutine continuation for ContentRepository.fetchShuffledModule: each resume stores the
 * delivered value and re-enters fetchShuffledModule, passing itself after the twelve other
 * arguments.
 */
package app.network;

public final class FetchShuffledModuleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository outer;

    public FetchShuffledModuleContinuation(ContentRepository contentRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label marks this frame as resumed, not newly started.
        this.label |= 0x80000000;
        return this.outer.fetchShuffledModule(null, null, null, null, false, 0, false, null, false, false, false, null, this);
    }
}

/*
 * Coroutine continuation for MediaProgressRepository.fetchMediaProgress: resuming saves the
 * delivered value and re-enters fetchMediaProgress with this continuation as its second argument.
 */
package app.network;

public final class FetchMediaProgressContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MediaProgressRepository outer;

    public FetchMediaProgressContinuation(MediaProgressRepository mediaProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = mediaProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's high bit flags the re-entry as a resumption.
        this.label |= 0x80000000;
        return this.outer.fetchMediaProgress(null, this);
    }
}

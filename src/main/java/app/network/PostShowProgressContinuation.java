/*
 * Coroutine continuation for MediaProgressRepository.postShowProgress: invokeSuspend stores the
 * resumed value and calls postShowProgress again, passing itself as the third argument.
 */
package app.network;

public final class PostShowProgressContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MediaProgressRepository outer;

    public PostShowProgressContinuation(MediaProgressRepository mediaProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = mediaProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells postShowProgress it is continuing this frame.
        this.label |= 0x80000000;
        return this.outer.postShowProgress(null, null, this);
    }
}

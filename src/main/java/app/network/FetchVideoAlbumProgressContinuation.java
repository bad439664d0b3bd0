/*
 * Coroutine continuation for MediaProgressRepository.fetchVideoAlbumProgress: invokeSuspend saves
 * the resumed value and calls fetchVideoAlbumProgress again with itself as the second argument.
 */
package app.network;

public final class FetchVideoAlbumProgressContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MediaProgressRepository outer;

    public FetchVideoAlbumProgressContinuation(MediaProgressRepository mediaProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = mediaProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's high bit flags the re-entry as resuming this frame.
        this.label |= 0x80000000;
        return this.outer.fetchVideoAlbumProgress(null, this);
    }
}

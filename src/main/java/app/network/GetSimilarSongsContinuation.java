/*
 * Coroutine continuation for MediaProgressRepository.getSimilarSongs: resuming stores the
 * delivered value and re-enters getSimilarSongs, passing this object as its second argument.
 */
package app.network;

public final class GetSimilarSongsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MediaProgressRepository outer;

    public GetSimilarSongsContinuation(MediaProgressRepository mediaProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = mediaProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label flags the re-entry as a resumption.
        this.label |= 0x80000000;
        return this.outer.getSimilarSongs(null, this);
    }
}

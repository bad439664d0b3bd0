/*
 * Coroutine continuation for MediaProgressRepository.getSimilarAlbums: invokeSuspend saves the
 * resumed value and calls getSimilarAlbums again with itself as the continuation argument.
 */
package app.network;

public final class GetSimilarAlbumsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MediaProgressRepository outer;

    public GetSimilarAlbumsContinuation(MediaProgressRepository mediaProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = mediaProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's sign bit tells getSimilarAlbums it is continuing this frame, not starting anew.
        this.label |= 0x80000000;
        return this.outer.getSimilarAlbums(null, this);
    }
}

/*
 * Coroutine continuation for RemoteRepository.fetchUserProfile: each resume stores the delivered
 * value and re-enters fetchUserProfile with this object as its continuation.
 */
package app.network;

public final class FetchUserProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteRepository outer;

    public FetchUserProfileContinuation(RemoteRepository remoteRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption.
        this.label |= 0x80000000;
        return this.outer.fetchUserProfile(this);
    }
}

/*
 * Coroutine continuation for ProfileRepository.updateSso: invokeSuspend stores the resumed value
 * and calls updateSso again, passing itself as the second argument.
 */
package app.network;

public final class UpdateSsoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository outer;

    public UpdateSsoContinuation(ProfileRepository profileRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks this call as resuming a saved frame.
        this.label |= 0x80000000;
        return this.outer.updateSso(null, this);
    }
}

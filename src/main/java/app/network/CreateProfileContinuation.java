/*
 * Coroutine continuation for ProfileRepository.createProfile: on resume it records the delivered
 * value and re-enters createProfile with itself as the continuation argument.
 */
package app.network;

public final class CreateProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository outer;

    public CreateProfileContinuation(ProfileRepository profileRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed rather than newly created.
        this.label |= 0x80000000;
        return this.outer.createProfile(null, this);
    }
}

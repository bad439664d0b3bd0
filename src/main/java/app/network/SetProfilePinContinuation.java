/*
 * Coroutine continuation for ProfileRepository.setProfilePin: invokeSuspend keeps the resumed
 * value and calls setProfilePin again, passing itself as the continuation.
 */
package app.network;

public final class SetProfilePinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository outer;

    public SetProfilePinContinuation(ProfileRepository profileRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's sign bit tells setProfilePin this frame is being resumed.
        this.label |= 0x80000000;
        return this.outer.setProfilePin(null, this);
    }
}

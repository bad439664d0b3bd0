/*
 * Coroutine continuation for ProfileRepository.deleteProfile: invokeSuspend keeps the resumed
 * value in result, then calls deleteProfile again with this object.
 */
package app.network;

public final class DeleteProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository outer;

    public DeleteProfileContinuation(ProfileRepository profileRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label signals a resumption to deleteProfile.
        this.label |= 0x80000000;
        return this.outer.deleteProfile(this);
    }
}

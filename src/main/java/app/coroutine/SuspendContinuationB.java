/*
 * Lets ApiRepository.login resume after it suspends: invokeSuspend saves the delivered result and
 * re-enters login with this object as its continuation.
 */
package app.coroutine;

// Continuation state for ApiRepository.login.
public final class SuspendContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ApiRepository owner;
    public Object result;
    public int labelBits;
    public SuspendContinuationB(ApiRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits before re-entry, which marks the call as a resume.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.login(null, null, this);
    }
}

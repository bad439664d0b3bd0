/*
 * Lets ApiRepository.sendRequest resume after it suspends: invokeSuspend saves the delivered
 * result and re-enters sendRequest with this object as its continuation.
 */
package app.coroutine;

// Continuation state for ApiRepository.sendRequest.
public final class SuspendContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ApiRepository owner;
    public Object result;
    public int labelBits;
    public SuspendContinuationA(ApiRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits before re-entry, which marks the call as a resume.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.sendRequest(null, this);
    }
}

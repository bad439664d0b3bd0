/*
 * Continuation for SessionRepository.run: resuming saves the result, sets the sign bit of label
 * and calls run again with only itself; the three public fields above result are open for run to
 * fill.
 */
package sessions;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SessionRepository sessionRepository;
    public no.a_2 mutex;
    public SessionRepository repository;
    public Object result;
    public int label;
    public final SessionRepository this$0;

    public SuspendContinuation(SessionRepository x0, kotlin.coroutines.Continuation a) {
        super(a);
        this.this$0 = x0;
    }

    @Override
    public final Object invokeSuspend(Object objInvokeSuspend) {
        this.result = objInvokeSuspend;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}

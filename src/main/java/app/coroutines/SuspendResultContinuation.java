/*
 * Continuation state for SuspendingTask.execute. Each resume stores the incoming value in result,
 * updates label and calls execute again with this object, so it can continue where it suspended.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import app.jobs.SuspendingTask;
import app.suspend.ContinuationBase;

public final class SuspendResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendingTask tracker;

    public SuspendResultContinuation(SuspendingTask task, Continuation continuation) {
        super(continuation);
        this.tracker = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.tracker.execute(null, this);
    }
}

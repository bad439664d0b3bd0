/*
 * Continuation for TaskRunner.run; invokeSuspend stores the resumed value in result, sets the
 * label's top bit and calls run with null and itself, so this object carries the state.
 */
package transport;

import app.dispatch.TaskRunner;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskRunner owner;

    public InvokeContinuation(TaskRunner taskRunner, Continuation continuation) {
        super(continuation);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}

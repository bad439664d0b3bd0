/*
 * Frame for UpdateDataHandler.update, keeping three untyped locals, a ValueRef and a FileDataStore
 * across suspensions. invokeSuspend stores the resumed value, sets label's sign bit, and re-enters
 * update on the handler with null as its first argument.
 */
package app.fenvivan.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import refs.ValueRef;

public final class UpdateDataContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public ValueRef L$3;
    public FileDataStore L$4;
    public Object result;
    public int label;
    public final UpdateDataHandler this$0;

    public UpdateDataContinuation(UpdateDataHandler handler, Continuation continuation) {
        super(continuation);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.update(null, this);
    }
}

/*
 * Frame for FileDataStore.readState, keeping two untyped locals across suspension. invokeSuspend
 * stores the resumed value in result, sets label's sign bit to mark a resumption, and re-enters
 * readState with this frame.
 */
package app.fenvivan.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadStateContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final FileDataStore owner;

    public ReadStateContinuation(FileDataStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readState(this);
    }
}

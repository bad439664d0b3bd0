/*
 * Frame for FileDataStore.handleUpdate, keeping three locals while it is suspended. invokeSuspend
 * stores the resumed value, sets label's sign bit to mark a resumption, and calls handleUpdate
 * with this frame and null arguments.
 */
package app.fenvivan.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleUpdateContinuation extends ContinuationImpl {
    public FileDataStore L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final FileDataStore owner;

    public HandleUpdateContinuation(FileDataStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleUpdate(this, null, null);
    }
}

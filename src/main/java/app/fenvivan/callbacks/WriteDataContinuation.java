/*
 * Frame for FileDataStore.writeData that keeps the store in L$0 while suspended. invokeSuspend
 * stores the resumed value in result, sets label's sign bit to mark a resumption, and calls
 * writeData again.
 */
package app.fenvivan.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteDataContinuation extends ContinuationImpl {
    public FileDataStore L$0;
    public Object result;
    public int label;
    public final FileDataStore owner;

    public WriteDataContinuation(FileDataStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeData(this);
    }
}

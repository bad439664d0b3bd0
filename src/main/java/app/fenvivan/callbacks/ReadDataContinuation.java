/*
 * Frame for FileDataStore.readData that keeps the store in L$0 across suspension. invokeSuspend
 * saves the resumed value in result, sets label's sign bit to mark a resumption, and calls
 * readData again.
 */
package app.fenvivan.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadDataContinuation extends ContinuationImpl {
    public FileDataStore L$0;
    public Object result;
    public int label;
    public final FileDataStore owner;

    public ReadDataContinuation(FileDataStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readData(this);
    }
}

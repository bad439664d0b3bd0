/*
 * Frame for FileDataStore.readFile, keeping the store and an open FileInputStream in its slots
 * while suspended. invokeSuspend stores the resumed value, flags label as resuming, and re-enters
 * readFile with this frame.
 */
package app.fenvivan.callbacks;

import java.io.FileInputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadFileContinuation extends ContinuationImpl {
    public FileDataStore L$0;
    public FileInputStream L$1;
    public Object result;
    public int label;
    public final FileDataStore owner;

    public ReadFileContinuation(FileDataStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readFile(this);
    }
}

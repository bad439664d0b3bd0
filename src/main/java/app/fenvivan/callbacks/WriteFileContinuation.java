/*
 * Frame for FileDataStore.writeFile, keeping the store, a File and two FileOutputStream references
 * across suspension while the write is pending. invokeSuspend stores the resumed value, flags
 * label as resuming, and re-enters writeFile with null as the first argument.
 */
package app.fenvivan.callbacks;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteFileContinuation extends ContinuationImpl {
    public FileDataStore L$0;
    public File L$1;
    public FileOutputStream L$2;
    public FileOutputStream L$3;
    public Object result;
    public int label;
    public final FileDataStore owner;

    public WriteFileContinuation(FileDataStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeFile(null, this);
    }
}

/*
 * Holds the suspended frame of FileDataStore.readValue. The L$ slots keep its locals, including an
 * UpdateDataHandler and an Iterator, across suspension points, and label records where to resume.
 */
package app.fenvivan.callbacks;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public FileDataStore L$0;
    public Object L$1;
    public Serializable L$2;
    public Object L$3;
    public UpdateDataHandler L$4;
    public Iterator L$5;
    public Object result;
    public int label;
    public final FileDataStore store;

    public FlowCollectContinuation(FileDataStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit tells readValue it is being resumed with this frame rather than
        // called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.store.readValue(this);
    }
}

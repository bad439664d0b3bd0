/*
 * Frame for ContentHelper.applyAll, keeping a Serializable value and an Iterator between
 * suspensions. invokeSuspend records the resumed value, marks label as resuming, and re-enters the
 * static applyAll with this frame and null for the other two arguments.
 */
package app.fenvivan.callbacks;

import java.io.Serializable;
import java.util.Iterator;

import app.account.ContentHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MigrateContinuation extends ContinuationImpl {
    public Serializable L$0;
    public Iterator L$1;
    public Object result;
    public int label;
    public final ContentHelper owner;

    public MigrateContinuation(ContentHelper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContentHelper.applyAll(this.owner, null, null, this);
    }
}

/*
 * Continuation whose invokeSuspend stores the resumed value, sets the label's top bit and calls
 * SdkStatus.run with nulls and itself; its constructor gives it no completion.
 */
package app.smithy.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializeContinuation extends ContinuationImpl {
    public Object call;
    public Object context;
    public int label;
    public Object request;
    public Object result;
    public Object stage;

    protected SerializeContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SdkStatus.run(null, null, this);
    }
}

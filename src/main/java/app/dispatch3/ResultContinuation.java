/*
 * Continuation state for PaymentProcessFragment.startPurchase. When resumed, it stores the
 * incoming result, sets the sign bit of label and calls startPurchase again with itself as the
 * argument.
 */
package app.dispatch3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final PaymentProcessFragment parent;
    public PaymentProcessFragment helper;

    public Object result;
    public int label;

    public ResultContinuation(PaymentProcessFragment paymentProcessFragment, Continuation continuation) {
        super(continuation);
        this.parent = paymentProcessFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept so startPurchase can read the resumed value from this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parent.startPurchase(this);
    }
}

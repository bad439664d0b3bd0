/*
 * Coroutine body that tells the captured payment fragment to show its error-and-go-back path with
 * no message. create builds a fresh instance bound to the same fragment and a new continuation. e
 * builds such an instance, runs its body at once with Unit and returns Unit, so nothing here
 * suspends. invokeSuspend first rethrows any failure carried in its input and only then calls the
 * fragment.
 */
package app.dispatch3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.p_2;
import kotlin.ResultKt;

public final class ResetStateAction extends SuspendLambda implements p_2 {
    /**
     * The fragment that create copies into each new instance.
     */
    public final PaymentProcessFragment owner;

    public ResetStateAction(PaymentProcessFragment paymentProcessFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = paymentProcessFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateAction(this.owner, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ResetStateAction resetStateAction = (ResetStateAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        int defaultFlag = PaymentProcessFragment.DEFAULT_FLAG;
        PaymentProcessFragment paymentProcessFragment = this.owner;
        // A null message is passed here, whereas SetValueAction passes a billing result's debug
        // message.
        paymentProcessFragment.showErrorAndGoBack(null);
        return Unit.INSTANCE;
    }
}

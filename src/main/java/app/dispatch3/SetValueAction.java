/*
 * Built from a fragment and a billing result. create copies both into a new instance with a fresh
 * continuation. e creates such an instance, runs its body at once with Unit and returns Unit, so
 * nothing suspends. invokeSuspend rethrows a failure carried in its input before touching the
 * fragment, and only reads the debug message when the body runs.
 */
package app.dispatch3;

import com.android.billingclient.api.BillingResult;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.p_2;
import kotlin.ResultKt;

/**
 * Coroutine body that sends the owner fragment back with the debug message of the captured billing result.
 */
public final class SetValueAction extends SuspendLambda implements p_2 {
    public final PaymentProcessFragment owner;
    /**
     * Captured at construction; each call to create hands the same result on to the new instance.
     */
    public final BillingResult request;

    public SetValueAction(PaymentProcessFragment paymentProcessFragment, BillingResult request, Continuation continuation) {
        super(2, continuation);
        this.owner = paymentProcessFragment;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetValueAction(this.owner, this.request, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        SetValueAction setValueAction = (SetValueAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setValueAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        PaymentProcessFragment paymentProcessFragment = this.owner;
        // Read when the body runs rather than when the action is built, and forwarded exactly as
        // returned.
        String configValue = this.request.getDebugMessage();
        int defaultFlag = PaymentProcessFragment.DEFAULT_FLAG;
        paymentProcessFragment.showErrorAndGoBack(configValue);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that puts the plan-detail screen into restore mode for a given Purchase. It
 * stores the purchase on the fragment, then relabels the action button with the restore_purchase
 * string. It enables the coupon control, calls showErrorState, and hides the extra info view and
 * the checkbox layout. Finally it moves focus to the action button. The body has no suspension
 * points, so it finishes in one step and returns the Boolean result of requestFocus.
 */
package app.dispatch3;

import android.widget.LinearLayout;

import com.android.billingclient.api.Purchase;
import com.htlabs.fenvivan.R;

import app.binding.PlanDetailBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RestorePurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentViaFragment fragment;
    /**
     * The purchase to hand over to the fragment when the body runs.
     */
    public final Purchase purchase;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same fragment and purchase. The obj
        // argument is ignored.
        return new RestorePurchaseCoroutine(this.fragment, this.purchase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope and the second to Continuation, builds a
        // fresh instance and runs its body at once with Unit.
        return ((RestorePurchaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this coroutine was resumed with is a failure result.
        ResultKt.throwOnFailure(obj);
        // The purchase is stored before any binding check, so it stays set on the fragment even if
        // a later step throws because the binding is null.
        this.fragment.purchase = this.purchase;
        PlanDetailBinding textBinding = this.fragment.binding;
        if (textBinding != null) {
            String string = this.fragment.getString(R.string.restore_purchase);
            textBinding.actionButtonText.setText(string);
            this.fragment.enableApplyCoupon();
            // Runs after the coupon is enabled. The steps that follow hide views and move focus.
            this.fragment.showErrorState();
            PlanDetailBinding infoBinding = this.fragment.binding;
            if (infoBinding != null) {
                // 4 is View.INVISIBLE, which hides the view but keeps its layout space.
                infoBinding.extraInfoView.setVisibility(4);
                PlanDetailBinding layoutBinding = this.fragment.binding;
                if (layoutBinding != null) {
                    ((LinearLayout) layoutBinding.checkBoxLayout).setVisibility(4);
                    PlanDetailBinding focusBinding = this.fragment.binding;
                    if (focusBinding != null) {
                        // requestFocus returns whether focus actually moved, and that result is
                        // returned boxed as the coroutine's value.
                        return Boolean.valueOf(focusBinding.actionButton.requestFocus());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    public RestorePurchaseCoroutine(PaymentViaFragment paymentViaFragment, Purchase purchase, Continuation continuation) {
        // An arity of 2 matches Function2, taking the scope and the continuation.
        super(2, continuation);
        this.fragment = paymentViaFragment;
        this.purchase = purchase;
    }
}

/*
 * Holds six no-argument actions for a PaymentProcessFragment in one Function0, chosen by kind.
 * Kinds 0 and 2 call reset on mSqsViewModel, pass it the fragment's unusedLabel through update and
 * then call showErrorAndGoBack with an empty string. Kinds 1 and 3 make the same two view model
 * calls and then pass a CheckOrderStatusRequest built from selectedPlanCode to purchaseTvPlan on
 * mViewModel. Kind 4 and any other value finish the hosting activity. invoke only forwards to
 * perform and returns Unit.
 */
package app.dispatch3;

import com.selbeto.fenvivan.sqs.SqsViewModel;
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.model.CheckOrderStatusRequest;

public final class ResetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the branch in perform; any value above 4 behaves like 4 and finishes the activity.
     */
    public final int kind;
    public final PaymentProcessFragment owner;

    public ResetAction(PaymentProcessFragment paymentProcessFragment, int kind) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.kind = kind;
        this.owner = paymentProcessFragment;
    }

    public final void perform() {
        switch (this.kind) {
            case 0:
                PaymentProcessFragment paymentProcessFragment = owner;
                // mSqsViewModel is read and null-checked again before each call, so an unset field
                // throws UninitializedPropertyAccessException and nothing after it runs.
                SqsViewModel sqsViewModel = paymentProcessFragment.mSqsViewModel;
                if (sqsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSqsViewModel");
                    throw null;
                }
                sqsViewModel.reset();
                SqsViewModel sqsViewModel2 = paymentProcessFragment.mSqsViewModel;
                if (sqsViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSqsViewModel");
                    throw null;
                }
                sqsViewModel2.update(paymentProcessFragment.unusedLabel);
                // Reached only after reset and update have both completed.
                paymentProcessFragment.showErrorAndGoBack("");
                return;
            case 1:
                PaymentProcessFragment paymentProcessFragment2 = owner;
                SqsViewModel sqsViewModel3 = paymentProcessFragment2.mSqsViewModel;
                if (sqsViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSqsViewModel");
                    throw null;
                }
                sqsViewModel3.reset();
                SqsViewModel sqsViewModel4 = paymentProcessFragment2.mSqsViewModel;
                if (sqsViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSqsViewModel");
                    throw null;
                }
                sqsViewModel4.update(paymentProcessFragment2.unusedLabel);
                PurchaseJourneyViewModel purchaseJourneyViewModel = paymentProcessFragment2.mViewModel;
                // If mViewModel is unset, reset and update above have already run before the
                // exception, leaving the fragment with those calls applied and no request sent.
                if (purchaseJourneyViewModel != null) {
                    purchaseJourneyViewModel.purchaseTvPlan(new CheckOrderStatusRequest(paymentProcessFragment2.selectedPlanCode));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
            case 2:
                PaymentProcessFragment paymentProcessFragment3 = owner;
                SqsViewModel sqsViewModel5 = paymentProcessFragment3.mSqsViewModel;
                if (sqsViewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSqsViewModel");
                    throw null;
                }
                sqsViewModel5.reset();
                SqsViewModel sqsViewModel6 = paymentProcessFragment3.mSqsViewModel;
                if (sqsViewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSqsViewModel");
                    throw null;
                }
                sqsViewModel6.update(paymentProcessFragment3.unusedLabel);
                // Kind 2 matches kind 0 step for step.
                paymentProcessFragment3.showErrorAndGoBack("");
                return;
            // Same three calls as kind 1, with the same outcome when a field is unset.
            case 3:
                PaymentProcessFragment paymentProcessFragment4 = owner;
                SqsViewModel sqsViewModel7 = paymentProcessFragment4.mSqsViewModel;
                if (sqsViewModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSqsViewModel");
                    throw null;
                }
                sqsViewModel7.reset();
                SqsViewModel sqsViewModel8 = paymentProcessFragment4.mSqsViewModel;
                if (sqsViewModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSqsViewModel");
                    throw null;
                }
                sqsViewModel8.update(paymentProcessFragment4.unusedLabel);
                PurchaseJourneyViewModel purchaseJourneyViewModel2 = paymentProcessFragment4.mViewModel;
                if (purchaseJourneyViewModel2 != null) {
                    purchaseJourneyViewModel2.purchaseTvPlan(new CheckOrderStatusRequest(paymentProcessFragment4.selectedPlanCode));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
            case 4:
                PaymentProcessFragment paymentProcessFragment5 = owner;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity, so this action only works while attached.
                paymentProcessFragment5.requireActivity().finish();
                return;
            default:
                PaymentProcessFragment paymentProcessFragment6 = owner;
                paymentProcessFragment6.requireActivity().finish();
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch calls perform, which switches on kind again; Unit is returned here because
        // perform itself returns nothing.
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            case 4:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}

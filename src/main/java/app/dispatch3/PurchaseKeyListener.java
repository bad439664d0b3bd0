/*
 * Key listener for D-pad navigation on the plan-detail screen, chosen by an action code. Code 0
 * reacts to a right press (key code 22) and any other code to a down press (key code 20). Only
 * key-down events, action 0, are handled. Returning true consumes the event; returning false
 * leaves it to the default handling. Both branches read fragment.binding when a key arrives and
 * throw an "mBinding" uninitialized-property exception if it is null.
 */
package app.dispatch3;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.PlanDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseKeyListener implements View.OnKeyListener {
    public final int action;
    public final PaymentViaFragment fragment;

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.action) {
            case 0: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                // Throws NullPointerException naming "this$0" if the listener was built with a
                // null fragment.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // D-pad right moves focus to the action button when it is enabled
                if (i == 22 && keyEvent.getAction() == 0) {
                    PlanDetailBinding planDetailBinding = this.fragment.binding;
                    if (planDetailBinding != null) {
                        if (planDetailBinding.actionButton.isEnabled()) {
                            PlanDetailBinding focusBinding = this.fragment.binding;
                            if (focusBinding != null) {
                                // Focus goes to the action button and the event is consumed, so
                                // the system does not move focus on its own as well.
                                focusBinding.actionButton.requestFocus();
                                return true;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // A disabled button still consumes the right press, so focus stays where
                        // it is instead of moving elsewhere.
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Key-up events and keys other than right are not consumed.
                return false;
            }
            default: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // D-pad down moves focus to the scan-and-pay button when it is shown
                if (i == 20 && keyEvent.getAction() == 0) {
                    PlanDetailBinding planDetailBinding = this.fragment.binding;
                    if (planDetailBinding != null) {
                        View btnScanAndPay = (LinearLayout) planDetailBinding.btnScanAndPay;
                        Intrinsics.checkNotNullExpressionValue(btnScanAndPay, "btnScanAndPay");
                        // 0 is View.VISIBLE. A hidden or gone button is skipped.
                        if (btnScanAndPay.getVisibility() == 0) {
                            PlanDetailBinding focusBinding = this.fragment.binding;
                            if (focusBinding != null) {
                                ((LinearLayout) focusBinding.btnScanAndPay).requestFocus();
                                return true;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                // Unlike case 0, when the scan-and-pay button is not visible the down press falls
                // through to false, so normal focus search handles it.
                return false;
            }
        }
    }

    /**
     * Only stores the fragment and code. The fragment is checked for null when a key arrives.
     */
    public PurchaseKeyListener(PaymentViaFragment paymentViaFragment, int i) {
        this.action = i;
        this.fragment = paymentViaFragment;
    }
}

/*
 * Runnable tasks that change the plan-detail selection UI, chosen by an action code. Depending on
 * the code, a task sets or toggles the checkbox, makes its container layout focusable or not,
 * enables or disables the apply-coupon control, and copies the checkbox state into the view
 * model's resultState. Each branch reads fragment.binding, and sometimes fragment.viewModel, at
 * run time. A null value throws an uninitialized-property exception labelled "mBinding" or
 * "mViewModel", so a task must run only after the fragment has assigned those fields.
 */
package app.dispatch3;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel;

import app.binding.PlanDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseActionRunnable implements Runnable {
    /**
     * 0 and 1 disable the coupon. 2 and 5 uncheck and make the layout focusable. 3 checks. 4
     * checks and makes the layout unfocusable. 6 checks and enables the coupon. 7 checks, makes
     * the layout unfocusable and enables the coupon. 8 copies the state to the view model. Any
     * other value toggles.
     */
    public final int action;
    public final PaymentViaFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                // Throws NullPointerException naming "this$0" if the runnable was built with a
                // null fragment.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.disableApplyCoupon();
                return;
            }
            // Same behaviour as case 0.
            case 1: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.disableApplyCoupon();
                return;
            }
            case 2: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The binding is re-read from the fragment before each use rather than kept in a
                // local, so every access sees the field's current value.
                PlanDetailBinding planDetailBinding = this.fragment.binding;
                if (planDetailBinding != null) {
                    ((CheckBox) planDetailBinding.checkBox).setChecked(false);
                    PlanDetailBinding layoutBinding = this.fragment.binding;
                    if (layoutBinding != null) {
                        ((LinearLayout) layoutBinding.checkBoxLayout).setFocusable(true);
                        return;
                    } else {
                        // throwUninitializedPropertyAccessException always throws, so the
                        // following throw null is never reached. It only ends the branch for the
                        // compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            // Only checks the box. Unlike case 4, focusability of the layout is left as it was.
            case 3: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                PlanDetailBinding planDetailBinding = this.fragment.binding;
                if (planDetailBinding != null) {
                    ((CheckBox) planDetailBinding.checkBox).setChecked(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            // Checks the box and makes its container layout unfocusable.
            case 4: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                PlanDetailBinding planDetailBinding = this.fragment.binding;
                if (planDetailBinding != null) {
                    ((CheckBox) planDetailBinding.checkBox).setChecked(true);
                    PlanDetailBinding layoutBinding = this.fragment.binding;
                    if (layoutBinding != null) {
                        ((LinearLayout) layoutBinding.checkBoxLayout).setFocusable(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            // Same steps as case 2: uncheck, then make the layout focusable again.
            case 5: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                PlanDetailBinding planDetailBinding = this.fragment.binding;
                if (planDetailBinding != null) {
                    ((CheckBox) planDetailBinding.checkBox).setChecked(false);
                    PlanDetailBinding layoutBinding = this.fragment.binding;
                    if (layoutBinding != null) {
                        ((LinearLayout) layoutBinding.checkBoxLayout).setFocusable(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            // Checks the box, then enables the coupon. Layout focusability is not touched.
            case 6: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                PlanDetailBinding planDetailBinding = this.fragment.binding;
                if (planDetailBinding != null) {
                    ((CheckBox) planDetailBinding.checkBox).setChecked(true);
                    this.fragment.enableApplyCoupon();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            // Combines case 4 with coupon enabling: check, then make the layout unfocusable, then
            // enable the coupon.
            case 7: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                PlanDetailBinding planDetailBinding = this.fragment.binding;
                if (planDetailBinding != null) {
                    ((CheckBox) planDetailBinding.checkBox).setChecked(true);
                    PlanDetailBinding layoutBinding = this.fragment.binding;
                    if (layoutBinding != null) {
                        ((LinearLayout) layoutBinding.checkBoxLayout).setFocusable(false);
                        this.fragment.enableApplyCoupon();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            case 8: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The view model is checked before the binding. If both are missing, the exception
                // names "mViewModel".
                PurchaseJourneyViewModel purchaseJourneyViewModel = this.fragment.viewModel;
                if (purchaseJourneyViewModel != null) {
                    PlanDetailBinding planDetailBinding = this.fragment.binding;
                    if (planDetailBinding != null) {
                        // Publishes the checkbox's current state as a Boolean without changing the
                        // checkbox itself.
                        purchaseJourneyViewModel.resultState.setValue(Boolean.valueOf(((CheckBox) planDetailBinding.checkBox).isChecked()));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
            }
            default: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                PlanDetailBinding planDetailBinding = this.fragment.binding;
                if (planDetailBinding != null) {
                    CheckBox checkBox = (CheckBox) planDetailBinding.checkBox;
                    // Flips the checkbox. Everything after this reads the new state.
                    checkBox.setChecked(!checkBox.isChecked());
                    PurchaseJourneyViewModel purchaseJourneyViewModel = this.fragment.viewModel;
                    if (purchaseJourneyViewModel != null) {
                        PlanDetailBinding stateBinding = this.fragment.binding;
                        if (stateBinding != null) {
                            // Example: an unchecked box becomes checked, resultState becomes true,
                            // and the coupon is then enabled unless the fragment's isLightningDeal
                            // is set.
                            purchaseJourneyViewModel.resultState.setValue(Boolean.valueOf(((CheckBox) stateBinding.checkBox).isChecked()));
                            PlanDetailBinding checkBinding = this.fragment.binding;
                            if (checkBinding != null) {
                                if (((CheckBox) checkBinding.checkBox).isChecked()) {
                                    // When a lightning deal is active, a checked box leaves the
                                    // coupon control unchanged: it is neither enabled nor
                                    // disabled.
                                    if (!this.fragment.isLightningDeal) {
                                        this.fragment.enableApplyCoupon();
                                        return;
                                    }
                                    return;
                                }
                                // An unchecked box always disables the coupon, whether or not a
                                // lightning deal is active.
                                this.fragment.disableApplyCoupon();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }

    /**
     * Only stores the fragment and code. The fragment is checked for null when run executes.
     */
    public PurchaseActionRunnable(PaymentViaFragment paymentViaFragment, int i) {
        this.action = i;
        this.fragment = paymentViaFragment;
    }
}

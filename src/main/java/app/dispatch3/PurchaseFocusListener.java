/*
 * Focus-change listener that restyles plan-detail views as focus comes and goes, chosen by an
 * action code. Code 0 shows the more-info indicator and tints its icon black on focus, then hides
 * the indicator and tints the icon white on blur. Code 1 makes the checkbox's selected state
 * follow focus. Code 2 does the same for the scan-and-pay text and tints its icon black or white.
 * Any other code makes the action button text's selected state follow focus. Every branch reads
 * fragment.binding when the callback fires and throws an "mBinding" uninitialized-property
 * exception if it is null.
 */
package app.dispatch3;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.binding.PlanDetailBinding;
import app.account.ContentHelper;
import app.metadata.CryptoConstants;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 handles the more-info indicator and icon, 1 the checkbox, 2 the scan-and-pay text and
     * icon, and any other value the action button text.
     */
    public final int action;
    public final PaymentViaFragment fragment;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.action) {
            case 0: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                // Throws NullPointerException naming "this$0" if the listener was built with a
                // null fragment.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // z is true when the view has just gained focus and false when it lost focus.
                if (z) {
                    PlanDetailBinding planDetailBinding = this.fragment.binding;
                    if (planDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // 0 is View.VISIBLE. The blur branch uses 4, View.INVISIBLE, which keeps the
                    // indicator's layout space, so nearby views do not shift as focus moves.
                    planDetailBinding.moreInfoIndicator.setVisibility(0);
                    int tintFlags = CryptoConstants.flags;
                    PlanDetailBinding iconBinding = this.fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    AppCompatImageView ivMoreInfo = (AppCompatImageView) iconBinding.ivMoreInfo;
                    // Throws NullPointerException if the binding's ivMoreInfo view is null.
                    Intrinsics.checkNotNullExpressionValue(ivMoreInfo, "ivMoreInfo");
                    ContentHelper.setImageTint(ivMoreInfo, R.color.colorBlack);
                } else {
                    // This branch mirrors the focused one: it hides the indicator and tints the
                    // icon white instead of black.
                    PlanDetailBinding planDetailBinding = this.fragment.binding;
                    if (planDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    planDetailBinding.moreInfoIndicator.setVisibility(4);
                    int tintFlags = CryptoConstants.flags;
                    PlanDetailBinding iconBinding = this.fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    AppCompatImageView ivMoreInfo = (AppCompatImageView) iconBinding.ivMoreInfo;
                    Intrinsics.checkNotNullExpressionValue(ivMoreInfo, "ivMoreInfo");
                    ContentHelper.setImageTint(ivMoreInfo, R.color.colorWhite);
                }
                return;
            }
            case 1: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The checkbox's selected state is set to z, so any selected-state styling follows
                // focus exactly.
                PlanDetailBinding planDetailBinding = this.fragment.binding;
                if (planDetailBinding != null) {
                    ((CheckBox) planDetailBinding.checkBox).setSelected(z);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                return;
            }
            case 2: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The text's selected state is set to match focus before the icon tint changes.
                // Both steps use the same z.
                PlanDetailBinding planDetailBinding = this.fragment.binding;
                if (planDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TvCustomTextView) planDetailBinding.tvScanAndPay).setSelected(z);
                if (z) {
                    int tintFlags = CryptoConstants.flags;
                    PlanDetailBinding iconBinding = this.fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    AppCompatImageView ivScanAndPay = (AppCompatImageView) iconBinding.ivScanAndPay;
                    // Throws NullPointerException if the binding's ivScanAndPay view is null.
                    Intrinsics.checkNotNullExpressionValue(ivScanAndPay, "ivScanAndPay");
                    ContentHelper.setImageTint(ivScanAndPay, R.color.colorBlack);
                } else {
                    int tintFlags = CryptoConstants.flags;
                    PlanDetailBinding iconBinding = this.fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    AppCompatImageView ivScanAndPay = (AppCompatImageView) iconBinding.ivScanAndPay;
                    Intrinsics.checkNotNullExpressionValue(ivScanAndPay, "ivScanAndPay");
                    // White on blur, matching the black used on focus above.
                    ContentHelper.setImageTint(ivScanAndPay, R.color.colorWhite);
                }
                return;
            }
            default: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                PlanDetailBinding planDetailBinding = this.fragment.binding;
                if (planDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Only the selected state changes in this branch. No tint or visibility is
                // touched.
                planDetailBinding.actionButtonText.setSelected(z);
                return;
            }
        }
    }

    /**
     * Only stores the fragment and code. The fragment is null-checked each time focus changes.
     */
    public PurchaseFocusListener(PaymentViaFragment paymentViaFragment, int i) {
        this.action = i;
        this.fragment = paymentViaFragment;
    }
}

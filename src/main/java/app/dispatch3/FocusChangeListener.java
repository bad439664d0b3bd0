/*
 * Updates views in an UpgradePlanDetailFragment's FragmentPurchaseBinding when one of its buttons
 * gains or loses focus. One class serves three buttons: the constructor stores kind, and
 * onFocusChange switches on it for every event. Kind 0 shows or hides the more-info indicator and
 * tints the more-info icon. Kind 1 copies focus into the selectable option's selected state. Any
 * other kind does the same for scan-and-pay and also tints its icon. The binding is read from the
 * fragment on each event, so it must be set before focus first changes.
 */
package app.dispatch3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.FragmentPurchaseBinding;
import com.htlabs.fenvivan.R;
import app.account.ContentHelper;
import metadata.UiConfig;
import kotlin.jvm.internal.Intrinsics;

/** Focus handling of the {@link UpgradePlanDetailFragment} buttons; {@code kind} selects the button. */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Picks the branch in onFocusChange: 0, 1, or anything else. It is fixed when the listener is
     * built.
     */
    public final int kind;
    public final UpgradePlanDetailFragment obj;

    /**
     * The listener holds the fragment rather than its binding, so each event reads whatever
     * binding the fragment has at that moment.
     */
    public FocusChangeListener(UpgradePlanDetailFragment upgradePlanDetailFragment, int i) {
        this.kind = i;
        this.obj = upgradePlanDetailFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int kind = this.kind;
        UpgradePlanDetailFragment fragment = this.obj;
        FragmentPurchaseBinding fragmentPurchaseBinding;
        switch (kind) {
            case 0:
                {
                    int i = UpgradePlanDetailFragment.DEFAULT_FLAG;
                    // Throws if the captured fragment is null, before any binding is touched.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (z) {
                        fragmentPurchaseBinding = fragment.binding;
                        // A null binding throws UninitializedPropertyAccessException naming
                        // mBinding. The throw null that follows is never reached, because that
                        // call always throws.
                        if (fragmentPurchaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Focused: the indicator is shown (0 is View.VISIBLE) and the more-info
                        // icon is tinted black.
                        fragmentPurchaseBinding.moreInfoIndicator.setVisibility(0);
                        int mode = UiConfig.mode;
                        FragmentPurchaseBinding fragmentPurchaseBinding2 = fragment.binding;
                        if (fragmentPurchaseBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        AppCompatImageView appCompatImageView = fragmentPurchaseBinding2.ivMoreInfo;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivMoreInfo");
                        ContentHelper.setImageTint(appCompatImageView, R.color.colorBlack);
                    } else {
                        fragmentPurchaseBinding = fragment.binding;
                        if (fragmentPurchaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Unfocused: 4 is View.INVISIBLE, which hides the indicator but keeps its
                        // space, so the surrounding layout does not shift. The icon goes back to
                        // white.
                        fragmentPurchaseBinding.moreInfoIndicator.setVisibility(4);
                        int mode = UiConfig.mode;
                        FragmentPurchaseBinding fragmentPurchaseBinding2 = fragment.binding;
                        if (fragmentPurchaseBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        AppCompatImageView appCompatImageView2 = fragmentPurchaseBinding2.ivMoreInfo;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivMoreInfo");
                        ContentHelper.setImageTint(appCompatImageView2, R.color.colorWhite);
                    }
                    return;
                }
            case 1:
                {
                    int i2 = UpgradePlanDetailFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentPurchaseBinding fragmentPurchaseBinding3 = fragment.binding;
                    if (fragmentPurchaseBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The option's selected state simply follows focus. No tint is applied for
                    // this button.
                    fragmentPurchaseBinding3.selectableOption.setSelected(z);
                    return;
                }
            default:
                {
                    // Every kind other than 0 and 1 lands here, so a listener built with 2 or any
                    // larger number handles scan-and-pay.
                    int i3 = UpgradePlanDetailFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentPurchaseBinding fragmentPurchaseBinding4 = fragment.binding;
                    if (fragmentPurchaseBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Selection is set from focus first. The tint below then matches it: black
                    // when focused, white when not.
                    fragmentPurchaseBinding4.scanAndPayOption.setSelected(z);
                    if (z) {
                        int mode = UiConfig.mode;
                        fragmentPurchaseBinding = fragment.binding;
                        if (fragmentPurchaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        AppCompatImageView appCompatImageView3 = fragmentPurchaseBinding.ivScanAndPay;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "ivScanAndPay");
                        ContentHelper.setImageTint(appCompatImageView3, R.color.colorBlack);
                    } else {
                        int mode = UiConfig.mode;
                        fragmentPurchaseBinding = fragment.binding;
                        if (fragmentPurchaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        AppCompatImageView appCompatImageView4 = fragmentPurchaseBinding.ivScanAndPay;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "ivScanAndPay");
                        ContentHelper.setImageTint(appCompatImageView4, R.color.colorWhite);
                    }
                    return;
                }
        }
    }
}

package app.callback;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dispatch3.PaymentViaFragment;

/**
 * The answer of a screen that a page started for a result; kind names the page. Kind 10: the
 * coupon screen (ApplyCouponActivity) hands the plan page the coupon it applied, which the page
 * keeps and shows through its typed-coupon state.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ActivityResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A screen left with back, or without an answer, changes nothing.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        PaymentViaFragment fragment = (PaymentViaFragment) this.target;
        fragment.couponApplied = true;
        fragment.couponCode = data.getStringExtra("plan_coupon_code");
        fragment.couponDiscount = data.getIntExtra("plan_coupon_discount", 0);
        fragment.defaultRenewFlag = (Boolean) data.getSerializableExtra("default_renew_flag");
        fragment.enforceMandateFlag = (Boolean) data.getSerializableExtra("enforce_mandate_flag");
        fragment.couponType = data.getStringExtra("coupon_sub_type");
        fragment.expiryPlanName = data.getStringExtra("renewal_plan_name");
        fragment.expiryPeriod = data.getStringExtra("renewal_plan_interval");
        fragment.expiryPrice = data.getStringExtra("renewal_plan_price");
        fragment.viewModel.retryState.setValue(fragment.couponCode);
    }
}

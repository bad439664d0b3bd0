/*
 * Handles clicks for two buttons on the coupon screen, chosen by classId: 0 closes the activity,
 * and any other value runs the apply/proceed button. That button's label is the state: while it
 * reads the apply string the entered code is sent to the view model, and once it reads the proceed
 * string the stored coupon response is turned into a final price. A price at or below zero starts
 * a zero-amount purchase in a coroutine; a positive one returns the coupon details to the caller
 * and closes the screen. All data comes from the activity's binding, planDetails, couponResponse
 * and viewModel fields.
 */
package app.dispatch3;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.purchaseJourney.ApplyCouponActivity;
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;

import app.model.ApplyCouponRequest;
import app.model.ApplyCouponResponse;
import app.model.FenviVan;
import app.model.Plan;
import app.model.SubscriptionPlan;
import app.model.PlanDiscount;
import app.model.Plans;
import app.model.PurchaseRequest;
import app.smithy.engine.CarouselView;
import app.viewmodel.jobs.PurchaseStatusTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.text.StringsKt;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;
import android.widget.Toast;
import androidx.lifecycle.ViewModelKt;

public final class ApplyCouponClickListener implements View.OnClickListener {
    /**
     * 0 selects the close action; every other value selects the apply/proceed action.
     */
    public final int classId;
    public final ApplyCouponActivity activity;

    public ApplyCouponClickListener(ApplyCouponActivity applyCouponActivity, int classId) {
        this.classId = classId;
        this.activity = applyCouponActivity;
    }

    @Override
    public final void onClick(View view) {
        ApplyCouponActivity this$0 = this.activity;
        switch (this.classId) {
            case 0: {
                int requestCode = ApplyCouponActivity.requestCode;
                // Kotlin null check on the captured activity; a null activity throws before finish
                // is reached.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Finishing without setResult leaves the default cancelled result for the caller.
                this$0.finish();
                return;
            }
            default: {
                int requestCode = ApplyCouponActivity.requestCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CarouselView carouselView = this$0.binding;
                if (carouselView == null) {
                    // With no binding yet, Intrinsics.throwUninitializedPropertyAccessException is called with the field name and the click ends
                    // by throwing instead of continuing.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The label is compared with localized strings, so a label matching neither apply
                // nor proceed makes the click do nothing.
                CharSequence buttonText = ((AppCustomButton) carouselView.applyButton).getText();
                if (Intrinsics.areEqual(buttonText, this$0.getString(R.string.apply))) {
                    this$0.setLoading(true);
                    SubscriptionPlan planDetails = this$0.planDetails;
                    // A missing plan sends null product id and plan code in the request rather
                    // than stopping the click.
                    String productId = planDetails != null ? planDetails.getProductId() : null;
                    SubscriptionPlan planDetails2 = this$0.planDetails;
                    String planCode = planDetails2 != null ? planDetails2.getPlanCode() : null;
                    CarouselView carouselView2 = this$0.binding;
                    if (carouselView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The typed code is sent as entered, with no trimming or empty check here.
                    String enteredCode = String.valueOf(((AppCompatEditText) carouselView2.couponInput).getText());
                    ApplyCouponRequest applyCouponRequest = new ApplyCouponRequest(productId, planCode, enteredCode, false);
                    PurchaseJourneyViewModel purchaseJourneyViewModel = this$0.viewModel;
                    // A missing view model ends the click with the same exception after loading
                    // was already switched on.
                    if (purchaseJourneyViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    // Loading stays on after this call; nothing in this listener clears it.
                    purchaseJourneyViewModel.purchasePlan(applyCouponRequest);
                } else if (Intrinsics.areEqual(buttonText, this$0.getString(R.string.proceed))) {
                    SubscriptionPlan planDetails3 = this$0.planDetails;
                    PlanDiscount planDiscount;
                    Integer priceAfterDiscount;
                    // -1 marks an unknown price; it and the -1 discount below are checked together
                    // before any price is computed.
                    int price;
                    if (planDetails3 != null && (planDiscount = planDetails3.getPlanDiscount()) != null
                            && (priceAfterDiscount = planDiscount.getPriceAfterDiscount()) != null) {
                        price = priceAfterDiscount;
                    } else {
                        price = -1;
                    }
                    // The flat discountValue of the coupon response is the default discount,
                    // replaced below for percentage coupons.
                    ApplyCouponResponse applyCouponResponse = this$0.couponResponse;
                    Integer discountValue;
                    int discount;
                    if (applyCouponResponse != null && (discountValue = applyCouponResponse.getDiscountValue()) != null) {
                        discount = discountValue;
                    } else {
                        discount = -1;
                    }
                    ApplyCouponResponse applyCouponResponse2 = this$0.couponResponse;
                    // Percentage coupons replace the flat value with the couponDiscount of the
                    // first FenviVan entry whose plan code equals the selected plan's. With no
                    // matching entry the flat value stays; a matching entry without couponDiscount
                    // gives -1. ApplyCouponObserver does the same lookup for the message it shows,
                    // so the two must agree.
                    if (StringsKt.equals("percentage", applyCouponResponse2 != null ? applyCouponResponse2.getDiscountBy() : null, true)) {
                        // The response is read again from the field; plan, plans and the list may
                        // each be null, and any null skips the override.
                        ApplyCouponResponse applyCouponResponse3 = this$0.couponResponse;
                        Plan plan;
                        Plans plans;
                        Iterable fenviVan;
                        ArrayList<Object> eventList;
                        if (applyCouponResponse3 != null && (plan = applyCouponResponse3.getPlan()) != null
                                && (plans = plan.getPlans()) != null && (fenviVan = plans.getFenviVan()) != null) {
                            eventList = new ArrayList<>();
                            for (Object element : fenviVan) {
                                String elementPlanCode = ((FenviVan) element).getPlanCode();
                                SubscriptionPlan selectedPlan = this$0.planDetails;
                                // The selected plan's code is reread on each pass; with no
                                // selected plan, only entries whose plan code is also null match.
                                if (Intrinsics.areEqual(elementPlanCode, selectedPlan != null ? selectedPlan.getPlanCode() : null)) {
                                    eventList.add(element);
                                }
                            }
                        } else {
                            eventList = null;
                        }
                        if (eventList != null && !eventList.isEmpty()) {
                            PlanDiscount matchingDiscount = ((FenviVan) eventList.get(0)).getPlanDiscount();
                            if (matchingDiscount != null) {
                                Integer couponDiscount = matchingDiscount.getCouponDiscount();
                                if (couponDiscount != null) {
                                    // Example: a percentage coupon with discountValue 20 and a
                                    // matching entry whose couponDiscount is 150 ends with
                                    // discount 150, the amount the price is reduced by.
                                    discount = couponDiscount;
                                } else {
                                    discount = -1;
                                }
                            } else {
                                discount = -1;
                            }
                        }
                    }
                    // Worked examples: price 199 with discount 199 gives 0 and takes the purchase
                    // path; price 299 with discount 100 gives 199 and returns to the caller. A
                    // discount above the price, such as 250 on 199, also counts as fully covered.
                    if (price != -1 && discount != -1) {
                        if (price - discount <= 0) {
                            this$0.setLoading(true);
                            String pref = com.google.android.gms.internal.play_billing.k0_2.o("client_id", "");
                            Intrinsics.checkNotNullExpressionValue(pref, "getPref(...)");
                            String pref2 = com.google.android.gms.internal.play_billing.k0_2.o("name", "");
                            Intrinsics.checkNotNullExpressionValue(pref2, "getPref(...)");
                            String pref3 = com.google.android.gms.internal.play_billing.k0_2.o("name", "");
                            Intrinsics.checkNotNullExpressionValue(pref3, "getPref(...)");
                            SubscriptionPlan planDetails4 = this$0.planDetails;
                            String planCode2 = planDetails4 != null ? planDetails4.getPlanCode() : null;
                            ApplyCouponResponse applyCouponResponse4 = this$0.couponResponse;
                            String couponCode = applyCouponResponse4 != null ? applyCouponResponse4.getCouponCode() : null;
                            // Amount is 0 because this branch is reached only when the discount
                            // covers the whole price.
                            Integer amount = 0;
                            // The request gets the three values read with k0_2.o, an empty fourth
                            // value, the plan and coupon codes, the 0 amount and fixed strings; a
                            // null plan or coupon code goes through as null.
                            PurchaseRequest purchaseRequest = new PurchaseRequest(pref, pref2, pref3, "", planCode2, couponCode,
                                    amount, "JusPay", null, "tv-qrcode-pay",
                                    "https://www.streaming-service.example/pg-direct-callback");
                            PurchaseJourneyViewModel purchaseJourneyViewModel2 = this$0.viewModel;
                            if (purchaseJourneyViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            // Runs PurchaseStatusTask in the view model's scope on the IO
                            // dispatcher, so the work is off the main thread and is cancelled when
                            // the view model is cleared rather than when this activity finishes.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(purchaseJourneyViewModel2), Dispatchers.getIO(),
                                    CoroutineStart.DEFAULT,
                                    new PurchaseStatusTask(purchaseJourneyViewModel2, purchaseRequest, "tv", null));
                        } else {
                            // The extras carry the coupon code, the final discount after any
                            // percentage lookup, and the renewal details for the caller to read.
                            Intent intent = new Intent();
                            ApplyCouponResponse applyCouponResponse5 = this$0.couponResponse;
                            intent.putExtra("plan_coupon_code", applyCouponResponse5 != null ? applyCouponResponse5.getCouponCode() : null);
                            intent.putExtra("plan_coupon_discount", discount);
                            ApplyCouponResponse applyCouponResponse6 = this$0.couponResponse;
                            // These are boxed Boolean values, so with no coupon response the extra
                            // holds null instead of false.
                            intent.putExtra("default_renew_flag", applyCouponResponse6 != null ? Boolean.valueOf(applyCouponResponse6.getDefaultRenewFlag()) : null);
                            ApplyCouponResponse applyCouponResponse7 = this$0.couponResponse;
                            intent.putExtra("enforce_mandate_flag", applyCouponResponse7 != null ? Boolean.valueOf(applyCouponResponse7.getEnforceMandateFlag()) : null);
                            ApplyCouponResponse applyCouponResponse8 = this$0.couponResponse;
                            intent.putExtra("coupon_sub_type", applyCouponResponse8 != null ? applyCouponResponse8.getSubType() : null);
                            ApplyCouponResponse applyCouponResponse9 = this$0.couponResponse;
                            intent.putExtra("renewal_plan_name", applyCouponResponse9 != null ? applyCouponResponse9.getRenewalPlanName() : null);
                            ApplyCouponResponse applyCouponResponse10 = this$0.couponResponse;
                            intent.putExtra("renewal_plan_interval", applyCouponResponse10 != null ? applyCouponResponse10.getRenewalPlanInterval() : null);
                            ApplyCouponResponse applyCouponResponse11 = this$0.couponResponse;
                            intent.putExtra("renewal_plan_price", applyCouponResponse11 != null ? applyCouponResponse11.getRenewalPrice() : null);
                            // -1 is Activity.RESULT_OK; setResult must come before finish so the
                            // caller receives this intent.
                            this$0.setResult(-1, intent);
                            this$0.finish();
                        }
                    } else {
                        // Reached when either the price or the discount is unknown; the screen
                        // stays open.
                        Toast.makeText(this$0, this$0.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}

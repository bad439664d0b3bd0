/*
 * Reacts to results delivered to the coupon screen, one branch per classId, all acting on the
 * stored activity. invoke takes a raw subscription-details response for id 3, updating
 * SessionManager2 and showing a PlanSuccessFragment; every other id passes a OneShot to
 * handleResult. There, id 0 handles the coupon response, ids 1, 4 and 5 turn error strings into
 * toasts, id 2 reloads purchase options after a purchase response, and remaining ids show a fixed
 * error. A successful coupon stores the response on the activity and relabels the apply button to
 * proceed, the state ApplyCouponClickListener reads on the next click.
 */
package app.dispatch3;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.purchaseJourney.ApplyCouponActivity;
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.account.ContentHelper;
import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.dialog.PlanSuccessFragment;
import app.metadata.OneShot;
import app.metadata.TextHighlight;
import app.model.ApplyCouponResponse;
import app.model.GetUserSubscriptionDetailsResponse;
import app.model.FenviVan;
import app.model.Plan;
import app.model.SubscriptionPlan;
import app.model.PlanDiscount;
import app.model.Plans;
import app.model.PurchaseResponse;
import app.model.UserSubscriptionDetails;
import app.session.SessionManager2;
import app.smithy.engine.CarouselView;
import app.util.StringConcat;

import kotlin.text.StringsKt;


import kotlin.jvm.internal.Intrinsics;

import unnamed.WindowUtils;

import app.functions.l_2;

import kotlin.jvm.internal.Lambda;

import androidx.core.content.ContextCompat;
import android.widget.Toast;

/**
 * Arity 1 is passed to Lambda because invoke takes one argument.
 */
public final class ApplyCouponObserver extends Lambda implements l_2 {
    /**
     * Chooses the branch: 3 is handled inside invoke, 0, 1, 2, 4 and 5 in handleResult, and any
     * other value falls to the fixed-error branch there.
     */
    public final int classId;
    public final ApplyCouponActivity activity;

    public ApplyCouponObserver(ApplyCouponActivity applyCouponActivity, int classId) {
        super(1);
        this.classId = classId;
        this.activity = applyCouponActivity;
    }

    /**
     * Each branch switches loading off first, so the indicator clears even when the value taken is
     * null.
     */
    public final void handleResult(OneShot oneShot) {
        ApplyCouponActivity this$0 = this.activity;
        switch (this.classId) {
            case 0: {
                int requestCode = ApplyCouponActivity.requestCode;
                this$0.setLoading(false);
                // A null value from take ends the branch after loading is cleared, with no UI or
                // analytics change.
                ApplyCouponResponse take = (ApplyCouponResponse) oneShot.take();
                if (take != null) {
                    Integer code = take.getCode();
                    // Only code 1022 counts as applied; a null code or any other value takes the
                    // failure path, even when the response carries a discount.
                    if (code == null || code.intValue() != 1022) {
                        String message = take.getMessage();
                        // Server message first, the invalid_coupon string when it is absent.
                        if (message == null) {
                            message = this$0.getString(R.string.invalid_coupon);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }
                        CarouselView carouselView = this$0.binding;
                        if (carouselView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((AppCompatEditText) carouselView.couponInput).setBackgroundResource(R.drawable.shape_rect_red_corner_5);
                        CarouselView carouselView2 = this$0.binding;
                        if (carouselView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((AppCompatEditText) carouselView2.couponInput).setTextColor(ContextCompat.getColor(this$0, R.color.colorWhite));
                        CarouselView carouselView3 = this$0.binding;
                        if (carouselView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((LinearLayout) carouselView3.errorLayout).setVisibility(0);
                        CarouselView carouselView4 = this$0.binding;
                        if (carouselView4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((TvCustomTextView) carouselView4.errorText).setText(message);
                        // The coupon code for analytics comes from the response, not from the
                        // input field, and the failed response is not stored on the activity.
                        String couponCode = take.getCouponCode();
                        this$0.getAnalyticsTracker();
                        String planName = AnalyticsTracker.planName(this$0.planDetails);
                        String str;
                        // The event name picks a suffix from the plan name: monthly and quarterly
                        // get their own names, anything else, null included, uses the plain one.
                        if (Intrinsics.areEqual(planName, "monthly")) {
                            str = "coupon_applied_failure_monthly";
                        } else if (Intrinsics.areEqual(planName, "quarterly")) {
                            str = "coupon_applied_failure_quarterly";
                        } else {
                            str = "coupon_applied_failure";
                        }
                        StringBuilder sb = new StringBuilder("/");
                        SubscriptionPlan planDetails = this$0.planDetails;
                        // StringBuilder appends a null String as the text null, so with no plan
                        // the path is /null/null.
                        StringBuilder sb2 = sb.append(planDetails != null ? planDetails.getName() : null).append('/');
                        SubscriptionPlan planDetails2 = this$0.planDetails;
                        String joinSlash = sb2.append(planDetails2 != null ? planDetails2.getPlanCode() : null).toString();
                        String couponPath = StringConcat.of("/", couponCode);
                        // The same event name goes to both trackers; the numeric last arguments
                        // are passed unchanged.
                        AnalyticsTracker.trackEventWithDefaults(this$0.getAnalyticsTracker(), str, joinSlash, couponPath, 8);
                        AnalyticsRepository analyticsRepository = this$0.analyticsRepository;
                        if (analyticsRepository == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMongodbRepository");
                            throw null;
                        }
                        SubscriptionPlan planDetails3 = this$0.planDetails;
                        String name = planDetails3 != null ? planDetails3.getName() : null;
                        this$0.getAnalyticsTracker();
                        String planName2 = AnalyticsTracker.planName(this$0.planDetails);
                        String pref = k0_2.o("client_id", "");
                        Intrinsics.checkNotNullExpressionValue(pref, "getPref(...)");
                        // Only the event name, page name, plan name, stored value, tracker plan
                        // name and coupon code are filled; the other parameters are left null or
                        // false.
                        AnalyticsRepository.trackEvent$default(analyticsRepository, str, "Apply Coupon Page", null, null, null,
                                null, null, null, null, null, name, null, null, null, false, null, null, false, pref,
                                planName2, couponCode, 2095100);
                    } else {
                        // Stored before the percentage check, which reads couponResponse rather
                        // than take, and kept for the proceed click.
                        this$0.couponResponse = take;
                        Integer discountValue = take.getDiscountValue();
                        ApplyCouponResponse applyCouponResponse = this$0.couponResponse;
                        // Same plan-code override as the proceed click, so the amount shown
                        // matches the one later returned. Example: discountValue 20 with a
                        // matching entry whose couponDiscount is 150 shows 150.
                        if (StringsKt.equals("percentage", applyCouponResponse != null ? applyCouponResponse.getDiscountBy() : null, true)) {
                            ApplyCouponResponse applyCouponResponse2 = this$0.couponResponse;
                            Plan plan;
                            Plans plans;
                            Iterable fenviVan;
                            ArrayList<Object> eventList;
                            if (applyCouponResponse2 != null && (plan = applyCouponResponse2.getPlan()) != null
                                    && (plans = plan.getPlans()) != null && (fenviVan = plans.getFenviVan()) != null) {
                                eventList = new ArrayList<>();
                                for (Object element : fenviVan) {
                                    String elementPlanCode = ((FenviVan) element).getPlanCode();
                                    SubscriptionPlan selectedPlan = this$0.planDetails;
                                    // With no selected plan, only entries whose plan code is also
                                    // null match.
                                    if (Intrinsics.areEqual(elementPlanCode, selectedPlan != null ? selectedPlan.getPlanCode() : null)) {
                                        eventList.add(element);
                                    }
                                }
                            } else {
                                eventList = null;
                            }
                            if (eventList != null && !eventList.isEmpty()) {
                                PlanDiscount planDiscount = ((FenviVan) eventList.get(0)).getPlanDiscount();
                                if (planDiscount != null) {
                                    discountValue = planDiscount.getCouponDiscount();
                                    // A matching entry without couponDiscount, or without a plan
                                    // discount, turns the shown amount into -1.
                                    if (discountValue == null) {
                                        discountValue = -1;
                                    }
                                } else {
                                    discountValue = -1;
                                }
                            }
                        }
                        // A null discount is shown as 0. The parentheses in this text are what the
                        // highlight below searches for.
                        String l = WindowUtils.concat(new StringBuilder("Code ").append(take.getCouponCode())
                                .append(" applied successfully! (-\u20b9"),
                                discountValue != null ? discountValue.intValue() : 0, ')');
                        CarouselView carouselView5 = this$0.binding;
                        if (carouselView5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((AppCompatEditText) carouselView5.couponInput).setBackgroundResource(R.drawable.shape_rect_green_corner_5);
                        CarouselView carouselView6 = this$0.binding;
                        if (carouselView6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((AppCompatEditText) carouselView6.couponInput).setTextColor(ContextCompat.getColor(this$0, R.color.colorWhite));
                        CarouselView carouselView7 = this$0.binding;
                        if (carouselView7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((LinearLayout) carouselView7.successLayout).setVisibility(0);
                        CarouselView carouselView8 = this$0.binding;
                        if (carouselView8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        TextView successText = (TvCustomTextView) carouselView8.successText;
                        int style = TextHighlight.style;
                        // Highlights the discount part "(...)" of the message
                        successText.setText(ContentHelper.colorSpan(StringsKt.indexOf(l, "(", 0, false), StringsKt.indexOf(l, ")", 0, false) + 1, l,
                                "#EC3E6D"));
                        CarouselView carouselView9 = this$0.binding;
                        if (carouselView9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((AppCustomButton) carouselView9.applyButton).setText(R.string.proceed);
                        String couponCode2 = take.getCouponCode();
                        this$0.getAnalyticsTracker();
                        String planName3 = AnalyticsTracker.planName(this$0.planDetails);
                        String str4;
                        // Same suffix rule as the failure event, with success names.
                        if (Intrinsics.areEqual(planName3, "monthly")) {
                            str4 = "coupon_applied_success_monthly";
                        } else if (Intrinsics.areEqual(planName3, "quarterly")) {
                            str4 = "coupon_applied_success_quarterly";
                        } else {
                            str4 = "coupon_applied_success";
                        }
                        StringBuilder sb5 = new StringBuilder("/");
                        SubscriptionPlan planDetails7 = this$0.planDetails;
                        StringBuilder sb6 = sb5.append(planDetails7 != null ? planDetails7.getName() : null).append('/');
                        SubscriptionPlan planDetails8 = this$0.planDetails;
                        String joinSlash2 = sb6.append(planDetails8 != null ? planDetails8.getPlanCode() : null).toString();
                        String couponPath2 = StringConcat.of("/", couponCode2);
                        AnalyticsTracker.trackEventWithDefaults(this$0.getAnalyticsTracker(), str4, joinSlash2, couponPath2, 8);
                        AnalyticsRepository analyticsRepository2 = this$0.analyticsRepository;
                        if (analyticsRepository2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMongodbRepository");
                            throw null;
                        }
                        SubscriptionPlan planDetails9 = this$0.planDetails;
                        String name4 = planDetails9 != null ? planDetails9.getName() : null;
                        this$0.getAnalyticsTracker();
                        String planName4 = AnalyticsTracker.planName(this$0.planDetails);
                        String pref2 = k0_2.o("client_id", "");
                        Intrinsics.checkNotNullExpressionValue(pref2, "getPref(...)");
                        AnalyticsRepository.trackEvent$default(analyticsRepository2, str4, "Apply Coupon Page", null, null, null,
                                null, null, null, null, null, name4, null, null, null, false, null, null, false, pref2,
                                planName4, couponCode2, 2095100);
                    }
                }
                return;
            }
            case 1: {
                int requestCode = ApplyCouponActivity.requestCode;
                this$0.setLoading(false);
                // For this id the OneShot must carry a String.
                String take2 = (String) oneShot.take();
                if (take2 != null) {
                    // The literal string "429" gets the too_many_attempts message; any other
                    // non-empty text is shown as received, and an empty string gets the generic
                    // error.
                    if (Intrinsics.areEqual(take2, "429")) {
                        Toast.makeText(this$0, this$0.getString(R.string.too_many_attempts), Toast.LENGTH_SHORT).show();
                    } else if (take2.length() > 0) {
                        Toast.makeText(this$0, take2, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this$0, this$0.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 2: {
                int requestCode = ApplyCouponActivity.requestCode;
                this$0.setLoading(false);
                // Loading is cleared then set again, so it is left on after loadPurchaseOptions is
                // called; a null response leaves it off.
                if ((PurchaseResponse) oneShot.take() != null) {
                    this$0.setLoading(true);
                    PurchaseJourneyViewModel purchaseJourneyViewModel = this$0.viewModel;
                    if (purchaseJourneyViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    purchaseJourneyViewModel.loadPurchaseOptions();
                }
                return;
            }
            case 4: {
                int requestCode = ApplyCouponActivity.requestCode;
                this$0.setLoading(false);
                String take4 = (String) oneShot.take();
                if (take4 != null) {
                    // Unlike id 5, an empty message is replaced by the generic error text.
                    if (take4.length() == 0) {
                        Toast.makeText(this$0, this$0.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this$0, take4, Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 5: {
                int requestCode = ApplyCouponActivity.requestCode;
                this$0.setLoading(false);
                String take3 = (String) oneShot.take();
                if (take3 != null) {
                    // Shown as received, even when empty.
                    Toast.makeText(this$0, take3, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                int requestCode = ApplyCouponActivity.requestCode;
                this$0.setLoading(false);
                // The payload is never taken, so whatever it carries is ignored and the message is
                // always the same.
                Toast.makeText(this$0, this$0.getString(R.string.juspay_user_subscription_error), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    /**
     * Id 3 receives the response object directly; every other id expects a OneShot and throws
     * ClassCastException otherwise.
     */
    @Override
    public final Object invoke(Object p1) {
        // Every path returns this same kotlin.Unit.INSTANCE value.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.classId) {
            case 3: {
                GetUserSubscriptionDetailsResponse getUserSubscriptionDetailsResponse = (GetUserSubscriptionDetailsResponse) p1;
                int requestCode = ApplyCouponActivity.requestCode;
                ApplyCouponActivity this$0 = this.activity;
                this$0.setLoading(false);
                // A null response skips all session updates but still shows the success dialog and
                // tracks the event.
                if (getUserSubscriptionDetailsResponse != null) {
                    List<UserSubscriptionDetails> getUserSubscriptionDetailsData = getUserSubscriptionDetailsResponse.getGetUserSubscriptionDetailsData();
                    // Free-trial flag and post-expiry details are saved before the list is
                    // checked, so they update even when the list is null.
                    SessionManager2.setFreeTrialAvailed(getUserSubscriptionDetailsResponse.isFreeTrailAvailed());
                    SessionManager2.setPostExpiryRenewalDetails(getUserSubscriptionDetailsResponse.getPostExpiryRenewalDetails());
                    // A non-null list resets the stored subscription first; an empty list
                    // therefore leaves it reset with nothing new set.
                    if (getUserSubscriptionDetailsData != null) {
                        SessionManager2.resetSubscription();
                        if (!getUserSubscriptionDetailsData.isEmpty()) {
                            // Only the first entry is used; the others are ignored.
                            UserSubscriptionDetails userSubscriptionDetails = getUserSubscriptionDetailsData.get(0);
                            SessionManager2.setSubscriptionDetails(userSubscriptionDetails);
                            // Case-sensitive match, since the ignore-case argument is false.
                            if (StringsKt.equals(userSubscriptionDetails.getPlan_code(), "fenvivan_one", false)) {
                                SessionManager2.setFenvivanOneUser(true);
                                String expiry = userSubscriptionDetails.getExpiry();
                                if (expiry != null) {
                                    // Example: an expiry ten and a half days ahead gives 10 after
                                    // the division truncates, less than a day ahead gives 0, and
                                    // an unparsable date gives 0. No expiry leaves the stored
                                    // count unchanged.
                                    Date date = WindowUtils.parseDate("yyyy-MM-dd", expiry);
                                    // Whole days left until the subscription expires
                                    SessionManager2.setDaysRemaining(date != null
                                            ? (int) ((WindowUtils.toMillis(date) - System.currentTimeMillis()) / 86400000)
                                            : 0);
                                }
                            } else {
                                SessionManager2.setFenvivanOneUser(false);
                            }
                            // Case-insensitive; any other status, null included, marks auto-renew
                            // active.
                            if (StringsKt.equals("cancelled", userSubscriptionDetails.getStatus(), true)) {
                                SessionManager2.setAutoRenewActive(false);
                            } else {
                                SessionManager2.setAutoRenewActive(true);
                            }
                            k0_2.B("is_free_trial_activated", false);
                        }
                    }
                }
                SubscriptionPlan planDetails = this$0.planDetails;
                String name;
                // A missing plan or name becomes an empty string, so the dialog arguments are
                // never null.
                if (planDetails == null || (name = planDetails.getName()) == null) {
                    name = "";
                }
                SubscriptionPlan planDetails2 = this$0.planDetails;
                String description;
                if (planDetails2 == null || (description = planDetails2.getDescription()) == null) {
                    description = "";
                }
                // plan_name and plan_description are the arguments the dialog is created with.
                Bundle bundle = new Bundle();
                bundle.putString("plan_name", name);
                bundle.putString("plan_description", description);
                ApplyCouponLambda applyCouponLambda = new ApplyCouponLambda(this$0, 0);
                ApplyCouponLambda applyCouponLambda2 = new ApplyCouponLambda(this$0, 1);
                PlanSuccessFragment planSuccessFragment = new PlanSuccessFragment(applyCouponLambda, applyCouponLambda2);
                planSuccessFragment.setArguments(bundle);
                FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
                // Without a fragment manager the dialog is skipped, but the analytics call below
                // still runs.
                if (supportFragmentManager != null) {
                    planSuccessFragment.show(supportFragmentManager, "");
                }
                // Description is passed before name in this call.
                this$0.getAnalyticsTracker().trackSubscriptionSuccess(description, name);
                return unit;
            }
            default:
                handleResult((OneShot) p1);
                return unit;
        }
    }
}

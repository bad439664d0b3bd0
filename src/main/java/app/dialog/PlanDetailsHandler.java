/*
 * Handles the events that JuspayQrPackInfoDialog observes during a QR-code plan renewal, with each
 * instance handling the one event kind chosen by caseIndex. invoke receives every emitted value;
 * for the OneShot-wrapped kinds it passes the value to handleResult, and it handles SQS queue
 * results, plan lists, subscription details and order status itself. All branches read and write
 * the dialog's shared state, chiefly planInfo, couponCode, selectedPlanPrice, lastTransactionId,
 * lastOrderId and pendingPlanId, so values set in one branch shape later ones. The plan list sets
 * planInfo, a coupon result sets the discount, and the purchase result draws the QR and starts
 * polling. The polling and subscription results then end the journey with either an error or a
 * success screen.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import kotlin.Unit;
import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.WindowUtils;
import app.fragment.FragmentCallback;
import app.functions.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.ItemCallback;
import kotlin.jvm.internal.Lambda;
import app.metadata.OneShot;
import app.model.ApplyCouponRequest;
import app.model.ApplyCouponResponse;
import app.model.CheckOrderStatusResponse;
import app.model.GetRenewCouponRequest;
import app.model.GetUserSubscriptionDetailsResponse;
import app.model.FenviVan;
import app.model.Plan;
import app.model.PlanDiscount;
import app.model.Plans;
import app.model.PlansResponse;
import app.model.PostExpiryRenewalDetails;
import app.model.PurchaseResponse;
import app.model.RenewCouponData;
import app.model.RenewCouponResponse;
import app.model.SqsQueueResponse;
import app.model.SubscriptionPlan;
import app.model.UserSubscriptionDetails;
import app.model.OrderStatusData;
import app.session.SessionManager2;
import kotlin.text.StringsKt;
import app.util.CollectionUtils;
import app.util.FragmentBinding;
import app.viewmodel.jobs.PurchaseDetailTask;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Observer callback for the Juspay QR pack dialog; {@code caseIndex} selects which event is handled.
 */
public final class PlanDetailsHandler extends Lambda implements UnaryFunction {
    /**
     * Fixed at construction and used to pick the branch in both invoke and handleResult. Values 0,
     * 2–6 and 8–12 reach a named branch in handleResult, and 14 reaches its default branch. Values
     * 1, 7 and 13, and any value outside 0–14, are handled directly in invoke.
     */
    public final int caseIndex;
    /**
     * The dialog whose views, view models and state fields each branch reads or changes. The field
     * is final, so one handler always acts on the same dialog.
     */
    public final JuspayQrPackInfoDialog fragment;

    /**
     * Stores the dialog and the case index. super(1) gives the Kotlin lambda an arity of one
     * argument, which matches invoke(Object).
     */
    public PlanDetailsHandler(JuspayQrPackInfoDialog juspayQrPackInfoDialog, int i) {
        super(1);
        this.caseIndex = i;

        this.fragment = juspayQrPackInfoDialog;
    }

    /**
     * Unwraps the OneShot payload for the event kinds that carry one and acts on it. Most cases
     * call take() first and do nothing when it yields null. Cases 5, 6 and the default never call
     * take(). Case 9 calls it but carries on whatever it returns.
     */
    public final void handleResult(OneShot oneShot) {
        switch (this.caseIndex) {
            case 0:
                // Case 0: a non-null message string is shown as a toast using the dialog's
                // context, and the dialog stays open.
                String str = (String) oneShot.take();
                if (str != null) {
                    JuspayQrPackInfoDialog juspayQrPackInfoDialog = this.fragment;
                    Context requireContext = juspayQrPackInfoDialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    CollectionUtils.showToast(requireContext, str);
                }
                return;
            case 2:
                // Case 2: an empty message is swapped for the generic something_went_wrong text
                // before the dialog closes, so a blank string is never passed on. A non-empty
                // message is used as it is.
                String str2 = (String) oneShot.take();
                if (str2 != null) {
                    JuspayQrPackInfoDialog juspayQrPackInfoDialog2 = this.fragment;
                    if (str2.length() == 0) {
                        String string = juspayQrPackInfoDialog2.getString(R.string.something_went_wrong);
                        int i = JuspayQrPackInfoDialog.classInitMarker;
                        juspayQrPackInfoDialog2.showToastAndDismiss(string);
                    } else {
                        int i2 = JuspayQrPackInfoDialog.classInitMarker;
                        juspayQrPackInfoDialog2.showToastAndDismiss(str2);
                    }
                }
                return;
            // Cases 3 and 4 pass any non-null message straight to showToastAndDismiss, including
            // an empty string.
            case 3:
                String str3 = (String) oneShot.take();
                if (str3 != null) {
                    JuspayQrPackInfoDialog juspayQrPackInfoDialog3 = this.fragment;
                    int i3 = JuspayQrPackInfoDialog.classInitMarker;
                    juspayQrPackInfoDialog3.showToastAndDismiss(str3);
                }
                return;
            case 4:
                String str4 = (String) oneShot.take();
                if (str4 != null) {
                    JuspayQrPackInfoDialog juspayQrPackInfoDialog4 = this.fragment;
                    int i4 = JuspayQrPackInfoDialog.classInitMarker;
                    juspayQrPackInfoDialog4.showToastAndDismiss(str4);
                }
                return;
            // Case 5 closes through showToastAndDismiss with a null message, whatever the payload
            // holds.
            case 5:
                JuspayQrPackInfoDialog juspayQrPackInfoDialog5 = this.fragment;
                int i5 = JuspayQrPackInfoDialog.classInitMarker;
                juspayQrPackInfoDialog5.showToastAndDismiss(null);
                return;
            // Case 6 closes with the network-connection error text, again without reading the
            // payload.
            case 6:
                String string2 = this.fragment.getString(R.string.something_went_wrong_network_connection);
                int i6 = JuspayQrPackInfoDialog.classInitMarker;
                this.fragment.showToastAndDismiss(string2);
                return;
            case 8:
                // Case 8: renew-coupon result. When status is true and a coupon code came back,
                // the coupon is applied to the current plan. An ApplyCouponRequest is built from
                // planInfo's product id and plan code, each null when planInfo is null, and sent
                // through purchasePlan. A true status with no data, or with no code, does nothing
                // more.
                RenewCouponResponse renewCouponResponse = (RenewCouponResponse) oneShot.take();
                if (renewCouponResponse != null) {
                    JuspayQrPackInfoDialog juspayQrPackInfoDialog6 = this.fragment;
                    if (renewCouponResponse.getStatus()) {
                        RenewCouponData data = renewCouponResponse.getData();
                        if (data != null) {
                            String couponCode = data.getCouponCode();
                            if (couponCode != null) {
                                SubscriptionPlan subscriptionPlan = juspayQrPackInfoDialog6.planInfo;
                                String productId = subscriptionPlan != null ? subscriptionPlan.getProductId() : null;
                                SubscriptionPlan subscriptionPlan2 = juspayQrPackInfoDialog6.planInfo;
                                ApplyCouponRequest applyCouponRequest = new ApplyCouponRequest(productId, subscriptionPlan2 != null ? subscriptionPlan2.getPlanCode() : null, couponCode, true);
                                juspayQrPackInfoDialog6.getPurchaseJourneyViewModel().purchasePlan(applyCouponRequest);
                            }
                        }
                    } else {
                        // A false status shows a long toast (duration 1) saying the discount is
                        // not eligible, then redraws the plan details through
                        // updatePlanDetails(true).
                        Toast.makeText(juspayQrPackInfoDialog6.requireContext(), juspayQrPackInfoDialog6.getString(R.string.sorry_discount_is_not_eligible_on_this_plan), 1).show();
                        int i7 = JuspayQrPackInfoDialog.classInitMarker;
                        juspayQrPackInfoDialog6.updatePlanDetails(true);
                    }
                }
                return;
            case 9:
                // Case 9: the toast appears only for a non-null payload, but
                // updatePlanDetails(true) runs either way, so the plan details are redrawn even
                // for an empty event.
                if (((String) oneShot.take()) != null) {
                    JuspayQrPackInfoDialog juspayQrPackInfoDialog7 = this.fragment;
                    Toast.makeText(juspayQrPackInfoDialog7.requireContext(), juspayQrPackInfoDialog7.getString(R.string.sorry_discount_is_not_eligible_on_this_plan), 1).show();
                }
                JuspayQrPackInfoDialog juspayQrPackInfoDialog8 = this.fragment;
                int i8 = JuspayQrPackInfoDialog.classInitMarker;
                juspayQrPackInfoDialog8.updatePlanDetails(true);
                return;
            case 10:
                // Case 10: coupon applied. Nothing happens unless the response code equals 1022.
                // Any other code, or a null code, leaves all dialog state and views as they were.
                ApplyCouponResponse applyCouponResponse = (ApplyCouponResponse) oneShot.take();
                if (applyCouponResponse != null) {
                    JuspayQrPackInfoDialog juspayQrPackInfoDialog9 = this.fragment;
                    Integer code = applyCouponResponse.getCode();
                    if (code != null && code.intValue() == 1022) {
                        // Starts from the flat discountValue in the response and replaces it below
                        // only when discountBy is percentage.
                        Integer discountValue = applyCouponResponse.getDiscountValue();
                        // The comparison ignores case, so Percentage or PERCENTAGE also take this
                        // path. A null discountBy simply does not match, because the Kotlin equals
                        // is null-safe.
                        if (StringsKt.equals("percentage", applyCouponResponse.getDiscountBy(), true)) {
                            Plan plan = applyCouponResponse.getPlan();
                            Plans plans = plan != null ? plan.getPlans() : null;
                            List list = null;
                            List<FenviVan> fenviVan = plans != null ? plans.getFenviVan() : null;
                            // Keeps only the entries whose plan code equals the dialog's current
                            // plan code. areEqual treats two nulls as equal, so with no planInfo
                            // an entry with no plan code would still match.
                            if (fenviVan != null) {
                                ArrayList arrayList = new ArrayList();
                                for (Object obj2 : fenviVan) {
                                    FenviVan fenviVanData = (FenviVan) obj2;
                                    String planCode = fenviVanData.getPlanCode();
                                    SubscriptionPlan subscriptionPlan3 = juspayQrPackInfoDialog9.planInfo;
                                    if (Intrinsics.areEqual(planCode, subscriptionPlan3 != null ? subscriptionPlan3.getPlanCode() : null)) {
                                        arrayList.add(obj2);
                                    }
                                }
                                list = arrayList;
                            }
                            // The XOR with true flips the emptiness test. A null or empty filtered
                            // list therefore becomes null, and only a non-empty list goes on.
                            if (!((list == null || list.isEmpty()) ^ true)) {
                                list = null;
                            }
                            // Uses the first matching entry's coupon discount. Example: plan code
                            // P1 matches an entry whose couponDiscount is 50, so discountValue
                            // becomes 50. A match with no planDiscount, or no couponDiscount,
                            // gives -1. No match at all keeps the response's own discountValue.
                            if (list != null) {
                                PlanDiscount planDiscount = ((FenviVan) list.get(0)).getPlanDiscount();
                                discountValue = planDiscount != null ? planDiscount.getCouponDiscount() : null;
                                if (discountValue == null) {
                                    discountValue = -1;
                                }
                            }
                        }
                        // couponCode and selectedPlanPrice are set before updatePlanDetails(true)
                        // runs. They are read again in case 12, where both must be present for the
                        // coupon price to be shown. The renew and mandate flags are copied from
                        // the response as given.
                        juspayQrPackInfoDialog9.couponCode = applyCouponResponse.getCouponCode();
                        juspayQrPackInfoDialog9.selectedPlanPrice = discountValue;
                        juspayQrPackInfoDialog9.autoRenewAllowed = applyCouponResponse.getDefaultRenewFlag();
                        juspayQrPackInfoDialog9.mandateRequired = applyCouponResponse.getEnforceMandateFlag();
                        juspayQrPackInfoDialog9.updatePlanDetails(true);
                        AnalyticsTracker analyticsHelper = juspayQrPackInfoDialog9.getAnalyticsHelper();
                        // Builds the label /name/planCode from planInfo. Example: plan Gold with
                        // code G1 gives /Gold/G1. StringBuilder writes a null as the text null, so
                        // a missing planInfo yields /null/null.
                        StringBuilder sb14 = new StringBuilder("/");
                        SubscriptionPlan subscriptionPlan4 = juspayQrPackInfoDialog9.planInfo;
                        sb14.append(subscriptionPlan4 != null ? subscriptionPlan4.getName() : null);
                        sb14.append('/');
                        SubscriptionPlan subscriptionPlan5 = juspayQrPackInfoDialog9.planInfo;
                        sb14.append(subscriptionPlan5 != null ? subscriptionPlan5.getPlanCode() : null);
                        String sb15 = sb14.toString();
                        String str5 = juspayQrPackInfoDialog9.couponCode;
                        // A null coupon becomes an empty string, so the second label is just / and
                        // not /null.
                        if (str5 == null) {
                            str5 = "";
                        }
                        // The same event name, post_expiry_coupon_applied_success_qr, is sent to
                        // both trackers: here through AnalyticsTracker, and below through the
                        // repository with the page name Plans detail Page.
                        AnalyticsTracker.trackEventWithDefaults(analyticsHelper, "post_expiry_coupon_applied_success_qr", sb15, "/".concat(str5), 8);
                        AnalyticsRepository mongodbRepository = juspayQrPackInfoDialog9.getMongodbRepository();
                        SubscriptionPlan subscriptionPlan6 = juspayQrPackInfoDialog9.planInfo;
                        String name = subscriptionPlan6 != null ? subscriptionPlan6.getName() : null;
                        juspayQrPackInfoDialog9.getAnalyticsHelper();
                        String planName2 = AnalyticsTracker.planName(juspayQrPackInfoDialog9.planInfo);
                        String pref = k0_2.o("client_id", "");
                        Intrinsics.checkNotNullExpressionValue(pref, "getPref(...)");
                        // Most trackEvent$default arguments are left null or false. The only
                        // plan-specific inputs are the plan name, the client id value and
                        // planName; the trailing number is passed through unchanged.
                        AnalyticsRepository.trackEvent$default(mongodbRepository, "post_expiry_coupon_applied_success_qr", "Plans detail Page", null, null, null, null, null, null, null, null, name, null, null, null, false, null, null, false, pref, planName2, null, 10483708);
                    }
                }
                return;
            case 11:
                // Case 11: coupon application failed. It logs
                // post_expiry_coupon_applied_failure_qr to both trackers with the same labels as
                // case 10, then shows the not-eligible toast and redraws the plan details.
                // couponCode here is whatever an earlier step stored, since this branch does not
                // set it. A null payload skips all of this.
                if (((String) oneShot.take()) != null) {
                    JuspayQrPackInfoDialog juspayQrPackInfoDialog10 = this.fragment;
                    int i9 = JuspayQrPackInfoDialog.classInitMarker;
                    AnalyticsTracker analyticsHelper2 = juspayQrPackInfoDialog10.getAnalyticsHelper();
                    StringBuilder sb16 = new StringBuilder("/");
                    SubscriptionPlan subscriptionPlan7 = juspayQrPackInfoDialog10.planInfo;
                    sb16.append(subscriptionPlan7 != null ? subscriptionPlan7.getName() : null);
                    sb16.append('/');
                    SubscriptionPlan subscriptionPlan8 = juspayQrPackInfoDialog10.planInfo;
                    sb16.append(subscriptionPlan8 != null ? subscriptionPlan8.getPlanCode() : null);
                    String sb17 = sb16.toString();
                    String str6 = juspayQrPackInfoDialog10.couponCode;
                    if (str6 == null) {
                        str6 = "";
                    }
                    AnalyticsTracker.trackEventWithDefaults(analyticsHelper2, "post_expiry_coupon_applied_failure_qr", sb17, "/".concat(str6), 8);
                    AnalyticsRepository mongodbRepository2 = juspayQrPackInfoDialog10.getMongodbRepository();
                    SubscriptionPlan subscriptionPlan9 = juspayQrPackInfoDialog10.planInfo;
                    String name2 = subscriptionPlan9 != null ? subscriptionPlan9.getName() : null;
                    juspayQrPackInfoDialog10.getAnalyticsHelper();
                    String planName3 = AnalyticsTracker.planName(juspayQrPackInfoDialog10.planInfo);
                    String pref2 = k0_2.o("client_id", "");
                    Intrinsics.checkNotNullExpressionValue(pref2, "getPref(...)");
                    AnalyticsRepository.trackEvent$default(mongodbRepository2, "post_expiry_coupon_applied_failure_qr", "Plans detail Page", null, null, null, null, null, null, null, null, name2, null, null, null, false, null, null, false, pref2, planName3, null, 10483708);
                    Toast.makeText(juspayQrPackInfoDialog10.requireContext(), juspayQrPackInfoDialog10.getString(R.string.sorry_discount_is_not_eligible_on_this_plan), 1).show();
                    juspayQrPackInfoDialog10.updatePlanDetails(true);
                }
                return;
            case 12:
                // Case 12: purchase created; this is where the QR is shown. The response must
                // carry a non-empty order id, otherwise the dialog closes through
                // showToastAndDismiss(null) without storing anything.
                PurchaseResponse purchaseResponse = (PurchaseResponse) oneShot.take();
                if (purchaseResponse != null) {
                    JuspayQrPackInfoDialog juspayQrPackInfoDialog11 = this.fragment;
                    String orderId = purchaseResponse.getOrderId();
                    boolean z5 = false;
                    if (orderId == null || orderId.length() == 0) {
                        int i10 = JuspayQrPackInfoDialog.classInitMarker;
                        juspayQrPackInfoDialog11.showToastAndDismiss(null);
                    } else {
                        // The order id is kept in lastPaymentStatus and the SQS queue URL in
                        // lastTransactionId. lastTransactionId is what every later startPolling
                        // and poll call in this handler uses.
                        juspayQrPackInfoDialog11.lastPaymentStatus = purchaseResponse.getOrderId();
                        purchaseResponse.getPaymentGateway();
                        juspayQrPackInfoDialog11.lastTransactionId = purchaseResponse.getSqsQueueUrl();
                        String qrCode = purchaseResponse.getQrCode();
                        // A null or empty QR string also closes the dialog with a null message. By
                        // this point lastPaymentStatus and lastTransactionId are already stored.
                        if (qrCode == null || qrCode.length() == 0) {
                            z5 = true;
                        }
                        if (z5) {
                            juspayQrPackInfoDialog11.showToastAndDismiss(null);
                        } else {
                            // lastOrderId holds the QR payload that is decoded further down.
                            juspayQrPackInfoDialog11.lastOrderId = purchaseResponse.getQrCode();
                            SubscriptionPlan subscriptionPlan10 = juspayQrPackInfoDialog11.planInfo;
                            // With no planInfo the whole display block is skipped, including the
                            // image, the timer and the journey analytics. Polling at the end of
                            // this case still starts.
                            if (subscriptionPlan10 != null) {
                                // Each access to binding checks it first. An unset binding throws
                                // an uninitialized-property exception instead of drawing into a
                                // layout that is not there.
                                FragmentBinding fragmentBinding = juspayQrPackInfoDialog11.binding;
                                if (fragmentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                ((TvCustomTextView) fragmentBinding.m).setText(subscriptionPlan10.getName());
                                FragmentBinding fragmentBinding2 = juspayQrPackInfoDialog11.binding;
                                if (fragmentBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                ((TvCustomTextView) fragmentBinding2.k).setText(subscriptionPlan10.getDescription());
                                FragmentBinding fragmentBinding3 = juspayQrPackInfoDialog11.binding;
                                if (fragmentBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                TvCustomTextView tvCustomTextView = (TvCustomTextView) fragmentBinding3.i;
                                // Example: interval unit month, symbol $ and priceAfterDiscount
                                // 299 give "This pack will auto-renew every month at $299". A
                                // missing planDiscount prints null in place of the price.
                                StringBuilder sb18 = new StringBuilder("This pack will auto-renew every ");
                                sb18.append(subscriptionPlan10.getIntervalUnit());
                                sb18.append(" at ");
                                sb18.append(subscriptionPlan10.getCurrency_symbol());
                                PlanDiscount planDiscount2 = subscriptionPlan10.getPlanDiscount();
                                sb18.append(planDiscount2 != null ? planDiscount2.getPriceAfterDiscount() : null);
                                tvCustomTextView.setText(sb18.toString());
                                FragmentBinding fragmentBinding4 = juspayQrPackInfoDialog11.binding;
                                if (fragmentBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                ((TvCustomTextView) fragmentBinding4.l).setText("this " + subscriptionPlan10.getIntervalUnit());
                                String str7 = juspayQrPackInfoDialog11.couponCode;
                                // Unless both a non-empty coupon code and a selectedPlanPrice are
                                // set, the plain discounted price is shown with a leading
                                // asterisk, for example *$299.
                                if ((str7 == null || str7.length() == 0) || juspayQrPackInfoDialog11.selectedPlanPrice == null) {
                                    FragmentBinding fragmentBinding5 = juspayQrPackInfoDialog11.binding;
                                    if (fragmentBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    TvCustomTextView tvCustomTextView2 = (TvCustomTextView) fragmentBinding5.n;
                                    StringBuilder sb19 = new StringBuilder("*");
                                    sb19.append(subscriptionPlan10.getCurrency_symbol());
                                    PlanDiscount planDiscount3 = subscriptionPlan10.getPlanDiscount();
                                    sb19.append(planDiscount3 != null ? planDiscount3.getPriceAfterDiscount() : null);
                                    tvCustomTextView2.setText(sb19.toString());
                                } else {
                                    // Coupon path: the shown price is the plan's
                                    // priceAfterDiscount minus selectedPlanPrice, with a missing
                                    // base price counted as 0. Example: 299 and 50 give *$249 in
                                    // one view and $299 in another, which is then made visible (0
                                    // is View.VISIBLE). If case 10 stored -1, the result is 299 -
                                    // (-1) = 300.
                                    SubscriptionPlan subscriptionPlan11 = juspayQrPackInfoDialog11.planInfo;
                                    PlanDiscount planDiscount4;
                                    Integer priceAfterDiscount = (subscriptionPlan11 == null || (planDiscount4 = subscriptionPlan11.getPlanDiscount()) == null) ? null : planDiscount4.getPriceAfterDiscount();
                                    int intValue = priceAfterDiscount != null ? priceAfterDiscount.intValue() : 0;
                                    Integer num = juspayQrPackInfoDialog11.selectedPlanPrice;
                                    // This check cannot fail, because the branch condition already
                                    // ruled out a null selectedPlanPrice.
                                    Intrinsics.checkNotNull(num);
                                    int intValue2 = intValue - num.intValue();
                                    FragmentBinding fragmentBinding6 = juspayQrPackInfoDialog11.binding;
                                    if (fragmentBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    ((TvCustomTextView) fragmentBinding6.n).setText("*" + subscriptionPlan10.getCurrency_symbol() + intValue2);
                                    FragmentBinding fragmentBinding7 = juspayQrPackInfoDialog11.binding;
                                    if (fragmentBinding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    ((TvCustomTextView) fragmentBinding7.o).setText(subscriptionPlan10.getCurrency_symbol() + intValue);
                                    FragmentBinding fragmentBinding8 = juspayQrPackInfoDialog11.binding;
                                    if (fragmentBinding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    ((TvCustomTextView) fragmentBinding8.o).setVisibility(0);
                                }
                                // Posts a CheckBoxUpdater on the dialog's main handler to run
                                // after timeoutMillis, the same span the countdown timer below is
                                // given.
                                juspayQrPackInfoDialog11.mainHandler.postDelayed(new CheckBoxUpdater(juspayQrPackInfoDialog11, 0), juspayQrPackInfoDialog11.timeoutMillis);
                                try {
                                    String str8 = juspayQrPackInfoDialog11.lastOrderId;
                                    // The QR string is split on commas and the second piece is
                                    // Base64-decoded, so it is expected in a prefix,payload form.
                                    // With no comma, get(1) throws, and invalid Base64 also
                                    // throws. Either way the catch block below runs.
                                    List split$default = str8 != null ? StringsKt.split(str8, new String[]{","}, false, 0) : null;
                                    String str9 = split$default != null ? (String) split$default.get(1) : null;
                                    if (str9 == null) {
                                        str9 = "";
                                    }
                                    byte[] decode = Base64.decode(str9, 0);
                                    // BitmapFactory returns null for bytes it cannot decode. In
                                    // that case the image is cleared instead of an exception being
                                    // thrown.
                                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                                    FragmentBinding fragmentBinding9 = juspayQrPackInfoDialog11.binding;
                                    if (fragmentBinding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    ((AppCompatImageView) fragmentBinding9.e).setImageBitmap(decodeByteArray);
                                    // The countdown starts only after the image is set, so a
                                    // failure above leaves countDownTimer as it was.
                                    juspayQrPackInfoDialog11.countDownTimer = new ViewCountDownTimer(juspayQrPackInfoDialog11, juspayQrPackInfoDialog11.timeoutMillis, 1).start();
                                } catch (Exception unused) {
                                    // On a decode failure, polling is stopped and restarted on
                                    // lastTransactionId and the dialog closes with an empty
                                    // message. Execution then continues past the catch, so the
                                    // analytics and view changes below still run on this path.
                                    juspayQrPackInfoDialog11.getSqsViewModel().stopPolling();
                                    juspayQrPackInfoDialog11.getSqsViewModel().startPolling(juspayQrPackInfoDialog11.lastTransactionId);
                                    juspayQrPackInfoDialog11.showToastAndDismiss("");
                                }
                                // The journey-start label is / followed by journeySource. String
                                // concatenation turns a null source into /null.
                                AnalyticsTracker.trackEventWithDefaults(juspayQrPackInfoDialog11.getAnalyticsHelper(), "post_expiry_journey_started_qr", "/" + juspayQrPackInfoDialog11.journeySource, null, 12);
                                AnalyticsRepository mongodbRepository3 = juspayQrPackInfoDialog11.getMongodbRepository();
                                SubscriptionPlan subscriptionPlan12 = juspayQrPackInfoDialog11.planInfo;
                                String name3 = subscriptionPlan12 != null ? subscriptionPlan12.getName() : null;
                                juspayQrPackInfoDialog11.getAnalyticsHelper();
                                String planName4 = AnalyticsTracker.planName(juspayQrPackInfoDialog11.planInfo);
                                String pref3 = k0_2.o("client_id", "");
                                Intrinsics.checkNotNullExpressionValue(pref3, "getPref(...)");
                                AnalyticsRepository.trackEvent$default(mongodbRepository3, "post_expiry_journey_started_qr", "Plans detail Page", null, null, null, null, null, null, null, null, name3, null, null, null, false, null, null, false, pref3, planName4, null, 10483708);
                                FragmentBinding fragmentBinding10 = juspayQrPackInfoDialog11.binding;
                                if (fragmentBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                // pendingPlanId takes the price text just shown, such as *$249. It
                                // is later appended after /JusPay/ in the payment success and
                                // failure labels.
                                juspayQrPackInfoDialog11.pendingPlanId = ((TvCustomTextView) fragmentBinding10.n).getText().toString();
                                FragmentBinding fragmentBinding11 = juspayQrPackInfoDialog11.binding;
                                if (fragmentBinding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                ((AppCompatImageView) fragmentBinding11.e).setVisibility(0);
                                FragmentBinding fragmentBinding12 = juspayQrPackInfoDialog11.binding;
                                if (fragmentBinding12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                ShimmerFrameLayout shimmerQr = (ShimmerFrameLayout) fragmentBinding12.h;
                                Intrinsics.checkNotNullExpressionValue(shimmerQr, "shimmerQr");
                                CommonUtils.hideShimmer(shimmerQr);
                                FragmentBinding fragmentBinding13 = juspayQrPackInfoDialog11.binding;
                                if (fragmentBinding13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                ((TvCustomTextView) fragmentBinding13.p).setVisibility(0);
                                FragmentBinding fragmentBinding14 = juspayQrPackInfoDialog11.binding;
                                if (fragmentBinding14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                ((LinearLayout) fragmentBinding14.f).setVisibility(0);
                            }
                            String str10 = juspayQrPackInfoDialog11.lastTransactionId;
                            // Polling on the queue URL starts only when a non-empty one came back.
                            // This runs whether or not planInfo was present.
                            if (!(str10 == null || str10.length() == 0)) {
                                juspayQrPackInfoDialog11.getSqsViewModel().poll(juspayQrPackInfoDialog11.lastTransactionId);
                            }
                        }
                    }
                }
                return;
            default:
                // Default, reached from invoke case 14: shows the subscription error text in an
                // error dialog, makes this dialog cancelable and dismisses it.
                String string3 = this.fragment.getString(R.string.juspay_user_subscription_error);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                int i11 = JuspayQrPackInfoDialog.classInitMarker;
                this.fragment.showErrorDialog(string3);
                this.fragment.setCancelable(true);
                this.fragment.dismiss();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this same Unit singleton.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                handleResult((OneShot) obj);
                return unit;
            case 1:
                // Case 1: SQS queue poll result. Both outcomes first stop polling and restart it
                // on lastTransactionId. On success, the only follow-up is loadPurchaseOptions on
                // the purchase view model.
                SqsQueueResponse sqsQueueResponse = (SqsQueueResponse) obj;
                if (sqsQueueResponse.getSuccess()) {
                    int i = JuspayQrPackInfoDialog.classInitMarker;
                    this.fragment.getSqsViewModel().stopPolling();
                    this.fragment.getSqsViewModel().startPolling(this.fragment.lastTransactionId);
                    this.fragment.getPurchaseJourneyViewModel().loadPurchaseOptions();
                } else {
                    // On failure, it shows the transaction-failed dialog, makes this dialog
                    // cancelable, dismisses it and logs post_expiry_payment_failure_qr to both
                    // trackers.
                    int i2 = JuspayQrPackInfoDialog.classInitMarker;
                    JuspayQrPackInfoDialog juspayQrPackInfoDialog = this.fragment;
                    juspayQrPackInfoDialog.getSqsViewModel().stopPolling();
                    juspayQrPackInfoDialog.getSqsViewModel().startPolling(juspayQrPackInfoDialog.lastTransactionId);
                    String string = juspayQrPackInfoDialog.getString(R.string.your_transaction_has_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    juspayQrPackInfoDialog.showErrorDialog(string);
                    juspayQrPackInfoDialog.setCancelable(true);
                    juspayQrPackInfoDialog.dismiss();
                    StringBuilder sb = new StringBuilder("/");
                    SubscriptionPlan subscriptionPlan = juspayQrPackInfoDialog.planInfo;
                    sb.append(subscriptionPlan != null ? subscriptionPlan.getName() : null);
                    sb.append('/');
                    SubscriptionPlan subscriptionPlan2 = juspayQrPackInfoDialog.planInfo;
                    sb.append(subscriptionPlan2 != null ? subscriptionPlan2.getPlanCode() : null);
                    sb.append("/JusPay/");
                    sb.append(juspayQrPackInfoDialog.pendingPlanId);
                    String sb2 = sb.toString();
                    StringBuilder sb3 = new StringBuilder("/");
                    sb3.append(juspayQrPackInfoDialog.couponCode);
                    AnalyticsTracker.trackEventWithDefaults(juspayQrPackInfoDialog.getAnalyticsHelper(), "post_expiry_payment_failure_qr", sb2, sb3.toString(), 8);
                    AnalyticsRepository mongodbRepository = juspayQrPackInfoDialog.getMongodbRepository();
                    SubscriptionPlan subscriptionPlan3 = juspayQrPackInfoDialog.planInfo;
                    String name = subscriptionPlan3 != null ? subscriptionPlan3.getName() : null;
                    juspayQrPackInfoDialog.getAnalyticsHelper();
                    String planName = AnalyticsTracker.planName(juspayQrPackInfoDialog.planInfo);
                    String pref = k0_2.o("client_id", "");
                    Intrinsics.checkNotNullExpressionValue(pref, "getPref(...)");
                    AnalyticsRepository.trackEvent$default(mongodbRepository, "post_expiry_payment_failure_qr", "Plans detail Page", null, null, null, null, null, null, null, null, name, null, null, null, false, null, null, false, pref, planName, null, 10483708);
                }
                return unit;
            case 2:
                handleResult((OneShot) obj);
                return unit;
            case 3:
                handleResult((OneShot) obj);
                return unit;
            case 4:
                handleResult((OneShot) obj);
                return unit;
            case 5:
                handleResult((OneShot) obj);
                return unit;
            case 6:
                handleResult((OneShot) obj);
                return unit;
            case 7:
                // Case 7: plan list. A null or empty list does nothing at all.
                PlansResponse plansResponse = (PlansResponse) obj;
                List plans = plansResponse.getPlans();
                if (plans != null && !plans.isEmpty()) {
                    // The stored subscription details supply the plan code to look for. If none
                    // are stored, the plans are compared against a null code.
                    UserSubscriptionDetails userSubscriptionDetails = (UserSubscriptionDetails) k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");
                    List plans2 = plansResponse.getPlans();
                    List list = null;
                    if (plans2 != null) {
                        List arrayList = new ArrayList();
                        for (Object obj2 : plans2) {
                            SubscriptionPlan subscriptionPlan2 = (SubscriptionPlan) obj2;
                            // With no stored details, only plans whose own code is also null
                            // match, because areEqual is null-safe.
                            if (Intrinsics.areEqual(subscriptionPlan2.getPlanCode(), userSubscriptionDetails != null ? userSubscriptionDetails.getPlan_code() : null)) {
                                arrayList.add(obj2);
                            }
                        }
                        list = arrayList;
                    }
                    if (!(list == null || list.isEmpty())) {
                        // The first plan with the user's code becomes planInfo, which the coupon,
                        // purchase and analytics branches later read for names, codes and prices.
                        this.fragment.planInfo = (SubscriptionPlan) list.get(0);
                        PostExpiryRenewalDetails postExpiryRenewalDetails = (PostExpiryRenewalDetails) k0_2.l(PostExpiryRenewalDetails.class, "post_expiry_renewal_details");
                        // When stored renewal details have the discount flag set, a renew-coupon
                        // request for this plan code and the client id value is launched.
                        // Otherwise, including when no renewal details are stored, the plan is
                        // drawn at once through updatePlanDetails(true).
                        if (postExpiryRenewalDetails != null && postExpiryRenewalDetails.getDiscount()) {
                            PurchaseJourneyViewModel purchaseJourneyViewModel = this.fragment.getPurchaseJourneyViewModel();
                            SubscriptionPlan subscriptionPlan4 = this.fragment.planInfo;
                            String planCode = subscriptionPlan4 != null ? subscriptionPlan4.getPlanCode() : null;
                            String pref2 = k0_2.o("client_id", "");
                            Intrinsics.checkNotNullExpressionValue(pref2, "getPref(...)");
                            GetRenewCouponRequest getRenewCouponRequest = new GetRenewCouponRequest(planCode, pref2);
                            // The task runs on the IO dispatcher in the view model's scope, and
                            // this branch returns without waiting for it.
                            BuildersKt.launch(CommonUtils.getViewModelScope(purchaseJourneyViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PurchaseDetailTask(purchaseJourneyViewModel, getRenewCouponRequest, null));
                        } else {
                            this.fragment.updatePlanDetails(true);
                        }
                    } else {
                        // No plan matches the user's code. TvNewHomeActivity is opened with
                        // initial_menu set to category-subscribe and a fixed set of intent flags.
                        // This dialog is not dismissed here.
                        Context requireActivity2 = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                        Intent intent2 = new Intent(requireActivity2, (Class<?>) TvNewHomeActivity.class);
                        intent2.putExtra("initial_menu", "category-subscribe");
                        intent2.setFlags(268468224);
                        requireActivity2.startActivity(intent2);
                    }
                }
                return unit;
            case 8:
                handleResult((OneShot) obj);
                return unit;
            case 9:
                handleResult((OneShot) obj);
                return unit;
            case 10:
                handleResult((OneShot) obj);
                return unit;
            case 11:
                handleResult((OneShot) obj);
                return unit;
            case 12:
                handleResult((OneShot) obj);
                return unit;
            case 13:
                // Case 13: subscription details after payment. For a non-null response, the
                // post_expiry_payment_success_qr event is logged only when a
                // PostExpiryRenewalDetails value is found for post_expiry_renewal_details.
                GetUserSubscriptionDetailsResponse getUserSubscriptionDetailsResponse = (GetUserSubscriptionDetailsResponse) obj;
                String str = "";
                if (getUserSubscriptionDetailsResponse != null) {
                    if (((PostExpiryRenewalDetails) k0_2.l(PostExpiryRenewalDetails.class, "post_expiry_renewal_details")) != null) {
                        int i3 = JuspayQrPackInfoDialog.classInitMarker;
                        AnalyticsTracker analyticsHelper = this.fragment.getAnalyticsHelper();
                        StringBuilder sb4 = new StringBuilder("/");
                        SubscriptionPlan subscriptionPlan5 = this.fragment.planInfo;
                        sb4.append(subscriptionPlan5 != null ? subscriptionPlan5.getName() : null);
                        sb4.append('/');
                        SubscriptionPlan subscriptionPlan6 = this.fragment.planInfo;
                        sb4.append(subscriptionPlan6 != null ? subscriptionPlan6.getPlanCode() : null);
                        sb4.append("/JusPay/");
                        sb4.append(this.fragment.pendingPlanId);
                        String sb5 = sb4.toString();
                        StringBuilder sb6 = new StringBuilder("/");
                        sb6.append(this.fragment.couponCode);
                        // Uses the same /name/planCode/JusPay/pendingPlanId label and /couponCode
                        // label as the failure path in case 1, so success and failure events line
                        // up.
                        AnalyticsTracker.trackEventWithDefaults(analyticsHelper, "post_expiry_payment_success_qr", sb5, sb6.toString(), 8);
                        AnalyticsRepository mongodbRepository2 = this.fragment.getMongodbRepository();
                        SubscriptionPlan subscriptionPlan7 = this.fragment.planInfo;
                        String name2 = subscriptionPlan7 != null ? subscriptionPlan7.getName() : null;
                        this.fragment.getAnalyticsHelper();
                        String planName2 = AnalyticsTracker.planName(this.fragment.planInfo);
                        String pref3 = k0_2.o("client_id", "");
                        Intrinsics.checkNotNullExpressionValue(pref3, "getPref(...)");
                        AnalyticsRepository.trackEvent$default(mongodbRepository2, "post_expiry_payment_success_qr", "Plans detail Page", null, null, null, null, null, null, null, null, name2, null, null, null, false, null, null, false, pref3, planName2, null, 10483708);
                    }
                    List<UserSubscriptionDetails> getUserSubscriptionDetailsData = getUserSubscriptionDetailsResponse.getGetUserSubscriptionDetailsData();
                    // The free-trial and renewal details are written to SessionManager2 before the
                    // list is examined, so they are updated even when the list is null.
                    SessionManager2.setFreeTrialAvailed(getUserSubscriptionDetailsResponse.isFreeTrailAvailed());
                    SessionManager2.setPostExpiryRenewalDetails(getUserSubscriptionDetailsResponse.getPostExpiryRenewalDetails());
                    if (getUserSubscriptionDetailsData != null) {
                        // The subscription state is cleared only when a list came back. An empty
                        // list leaves it cleared with no new details set.
                        SessionManager2.clearSubscriptionState();
                        if (true ^ getUserSubscriptionDetailsData.isEmpty()) {
                            // Only the first entry is stored; any later entries are ignored.
                            UserSubscriptionDetails userSubscriptionDetails2 = getUserSubscriptionDetailsData.get(0);
                            SessionManager2.setUserSubscriptionDetails(userSubscriptionDetails2);
                            // An exact, case-sensitive match on the plan code fenvivan_one sets
                            // the one-user flag and the days left. Any other code, including null,
                            // clears the flag.
                            if (StringsKt.equals(userSubscriptionDetails2.getPlan_code(), "fenvivan_one", false)) {
                                SessionManager2.setFenvivanOneUser(true);
                                String expiry = userSubscriptionDetails2.getExpiry();
                                if (expiry != null) {
                                    Date parseDate = WindowUtils.parseDate("yyyy-MM-dd", expiry);
                                    // Days left are the millisecond gap to the parsed expiry
                                    // divided by 86,400,000, the milliseconds in a day, truncated
                                    // toward zero. Example: an expiry 36 hours ahead gives 1. A
                                    // date already past gives 0 or a negative count, and an
                                    // unparseable date gives 0. A null expiry skips the call.
                                    SessionManager2.setDaysUntilExpiry(parseDate != null ? (int) ((WindowUtils.toMillis(parseDate) - System.currentTimeMillis()) / 86400000) : 0);
                                }
                            } else {
                                SessionManager2.setFenvivanOneUser(false);
                            }
                            // Any status other than cancelled, compared ignoring case and
                            // including a null status, counts as renewing.
                            if (StringsKt.equals("cancelled", userSubscriptionDetails2.getStatus(), true)) {
                                SessionManager2.setSubscriptionRenewing(false);
                            } else {
                                SessionManager2.setSubscriptionRenewing(true);
                            }
                            k0_2.B("is_free_trial_activated", false);
                        }
                    }
                }
                // Everything from here runs even for a null response: the success screen is always
                // shown. Plan name and description fall back to empty strings when planInfo or its
                // fields are null.
                SubscriptionPlan subscriptionPlan9 = this.fragment.planInfo;
                String name3 = subscriptionPlan9 != null ? subscriptionPlan9.getName() : null;
                if (name3 == null) {
                    name3 = "";
                }
                SubscriptionPlan subscriptionPlan10 = this.fragment.planInfo;
                String description = subscriptionPlan10 != null ? subscriptionPlan10.getDescription() : null;
                if (description != null) {
                    str = description;
                }
                Bundle bundle = new Bundle();
                bundle.putString("plan_name", name3);
                bundle.putString("plan_description", str);
                FragmentActivity activity = this.fragment.requireActivity();
                JuspayQrPackInfoDialog juspayQrPackInfoDialog2 = this.fragment;
                // The success fragment gets a FragmentCallback holding this dialog and an
                // ItemCallback. It receives the plan name and description through its arguments
                // bundle.
                PlanSuccessFragment planSuccessFragment = new PlanSuccessFragment(new FragmentCallback(15, null, juspayQrPackInfoDialog2), new ItemCallback(null, 2));
                planSuccessFragment.setArguments(bundle);
                // It is shown on the activity's support fragment manager with an empty tag. This
                // branch does not dismiss the QR dialog itself.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        planSuccessFragment.show(supportFragmentManager, "");
                    }
                }
                return unit;
            case 14:
                handleResult((OneShot) obj);
                return unit;
            default:
                // Default: order status check. A null data block shows the generic error toast.
                // Otherwise pending shows the pending toast, CHARGED reloads purchase options
                // (both compared ignoring case), and any other status also shows the pending
                // toast.
                CheckOrderStatusResponse checkOrderStatusResponse = (CheckOrderStatusResponse) obj;
                OrderStatusData data = checkOrderStatusResponse.getData();
                // handled stays null only when data was null, and that is what selects the
                // fallback toast below.
                Unit handled = null;
                if (data != null) {
                    if (StringsKt.equals("pending", data.getPaymentStatus(), true)) {
                        Context requireContext2 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                        String string2 = this.fragment.getString(R.string.juspay_purchase_pending);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        CollectionUtils.showToast(requireContext2, string2);
                    } else if (StringsKt.equals("CHARGED", data.getPaymentStatus(), true)) {
                        int i4 = JuspayQrPackInfoDialog.classInitMarker;
                        // A charged payment only triggers loadPurchaseOptions. No toast is shown
                        // and the dialog stays open on this path.
                        this.fragment.getPurchaseJourneyViewModel().loadPurchaseOptions();
                    } else {
                        Context requireContext3 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                        String string3 = this.fragment.getString(R.string.juspay_purchase_pending);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        CollectionUtils.showToast(requireContext3, string3);
                    }
                    handled = unit;
                }
                if (handled == null) {
                    Context requireContext4 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                    String string4 = this.fragment.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    CollectionUtils.showToast(requireContext4, string4);
                }
                return unit;
        }
    }
}

/*
 * Shows one subscription plan taken from the host activity's intent, with its price, notes,
 * lightning-deal text, auto-renew checkbox and coupon controls, and starts coupon and payment
 * steps through PurchaseJourneyViewModel. onCreateView must run first: it builds the binding, the
 * view model and the activity-result launcher that onViewCreated and the handler classes then read
 * through the public fields and getters. onViewCreated reads the intent extras, fills the views,
 * attaches the click, focus and key handlers, and observes the view model's LiveData streams,
 * whose answers PlanDetailCallback applies. It also hides the payment block when the build, Play
 * services or config checks fail, replaces the object held in billingClient, and at most once per
 * fragment instance asks for a renewal coupon. Coupon and order state lives in public fields that
 * the handler classes read and write.
 */
package app.dispatch3;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.android.billingclient.api.Purchase;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.binding.PlanDetailBinding;
import app.billing.PurchasesUpdateHandler;
import app.callback.ActivityResultHandler;
import app.picker.ParcelCompat;
import app.analytics2.AnalyticsTracker;
import app.analytics.AnalyticsRepository;
import app.dialog.ErrorDialogFragment;
import app.contenttype.LiveDataObserver;
import app.viewmodel.jobs.PurchaseDetailTask;
import app.util.AppUtils;
import app.util.UiConstants;
import app.model.ConfigResponseData;
import app.model.GetRenewCouponRequest;
import app.model.LightningDealInfo;
import app.model.PlanDiscount;
import app.model.PlanInfo;
import app.model.PlanMetaData;
import app.model.PointsToNote;
import app.model.PostExpiryRenewalDetails;
import app.model.SubscriptionPlan;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentViaFragment extends HiltFragmentBase {
    public static final int INITIAL_STATE = 0;
    /**
     * Null until onCreateView builds it; every view access in this class goes through it, so no
     * method here may run before onCreateView.
     */
    public PlanDetailBinding binding;
    public SubscriptionPlan subscriptionPlan;
    /**
     * Set to true in onViewCreated when the plan carries the lightning-deal flag;
     * disableApplyCoupon reads it to keep the loading indicator hidden for deal plans.
     */
    public boolean isLightningDeal;
    /**
     * Registered in onCreateView with ActivityResultHandler mode 10 as the result receiver.
     */
    public ActivityResultLauncher activityResultLauncher;
    public String couponCode;
    public Integer savedIndex;
    public Boolean isCouponValid;
    public Boolean isRenewalSelected;
    public String couponMessage;
    public String couponTitle;
    public String errorMessage;
    public String statusMessage;
    public PurchaseJourneyViewModel viewModel;
    /**
     * Replaced in onViewCreated, where the previous instance first gets a() called on it;
     * onDestroy also calls a() on it when it is non-null.
     */
    public v8.b_2 billingClient;
    /**
     * Returned to the handler classes through getPurchaseToRestore.
     */
    public Purchase purchase;
    /**
     * Stays true for the life of the fragment instance, so the renewal-coupon request in
     * onViewCreated runs once even when the view is created again.
     */
    public boolean hasCheckedPostExpiry;
    public boolean isInitialized;
    /**
     * Taken from the intent extra "is_renewal_plan_detail_selected" (false when absent); it shows
     * the view-all-plans button and gates the journey-start analytics event.
     */
    public boolean isRenewalPlanDetail;
    /**
     * Read only through getAnalyticsHelper, which throws while this is still null.
     */
    public AnalyticsTracker analyticsHelper;
    /**
     * Read only through getMongodbRepository, which throws while this is still null.
     */
    public AnalyticsRepository mongodbRepository;
    /**
     * Never null: it starts as "" and onViewCreated stores "" when the extra "journey_source" is
     * missing.
     */
    public String journeySource = "";
    // The coupon and order state that the click and answer handlers (PlanClickListener,
    // PlanDetailCallback) keep on the screen.
    public Integer couponDiscount;
    public Boolean defaultRenewFlag;
    public Boolean enforceMandateFlag;
    public boolean couponApplied;
    public String couponError;
    public String couponType;
    public String expiryPlanName;
    public String expiryPrice;
    public String expiryPeriod;

    /** The applied coupon under the name the pay click hands to the order (PlanClickListener). */
    public final String getTransactionId() {
        return couponCode;
    }

    /**
     * Writes the same couponCode field that trackPostExpiryCtaClick sends as its event value.
     */
    public final void setTransactionId(String code) {
        couponCode = code;
    }

    public final boolean isCouponApplied() {
        return couponApplied;
    }

    public final void setCouponApplied(boolean applied) {
        couponApplied = applied;
    }

    /** The binding, view model and restorable purchase under the names the Kotlin handlers read. */
    public final PlanDetailBinding getMBinding() {
        return binding;
    }

    public final PurchaseJourneyViewModel getMViewModel() {
        return viewModel;
    }

    public final Purchase getPurchaseToRestore() {
        return purchase;
    }

    /**
     * Static so handlers holding only the fragment can call it; requireActivity throws if the
     * fragment is not attached. The dialog gets the R.string.oops title, the given message, the
     * single-button type and PaymentViaDialogCallback mode 0, and uses the type string as its
     * fragment tag.
     */
    public static final void showSimpleErrorDialog(PaymentViaFragment fragment, String str) {
        Bundle bundle = new Bundle();
        bundle.putString("error_title_message", fragment.getString(R.string.oops));
        bundle.putString("error_message", str);
        FragmentActivity requireActivity = fragment.requireActivity();
        PaymentViaDialogCallback dialogCallback = new PaymentViaDialogCallback(fragment, 0);
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        errorDialogFragment.callback = dialogCallback;
        bundle.putString("DialogType", "SimpleErrorDialogWithSingleButton");
        errorDialogFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
        // The dialog is shown only when a fragment manager is returned; otherwise the built dialog
        // is dropped without showing anything.
        if (supportFragmentManager != null) {
            errorDialogFragment.show(supportFragmentManager, "SimpleErrorDialogWithSingleButton");
        }
    }

    /**
     * Returns the injected tracker; when it is null the Intrinsics call throws an
     * UninitializedPropertyAccessException, so the trailing throw is never reached.
     */
    public final AnalyticsTracker getAnalyticsHelper() {
        AnalyticsTracker analyticsTracker = this.analyticsHelper;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
        throw null;
    }

    /**
     * Same guard as getAnalyticsHelper, with "mMongodbRepository" as the property name in the
     * exception message.
     */
    public final AnalyticsRepository getMongodbRepository() {
        AnalyticsRepository analyticsRepository = this.mongodbRepository;
        if (analyticsRepository != null) {
            return analyticsRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mMongodbRepository");
        throw null;
    }

    /**
     * Posts runnables to the checkbox's message queue, so they run after the current pass and in
     * the order posted: mode 5 always, then mode 6 when the plan's default-renew flag is set, then
     * mode 7 when it enforces a mandate. With no plan only mode 5 is posted.
     */
    public final void applyCheckBoxState() {
        ((CheckBox) this.binding.autoRenewCheckBox).post(new PurchaseActionRunnable(this, 5));
        SubscriptionPlan subscriptionPlan = this.subscriptionPlan;
        if (subscriptionPlan != null && subscriptionPlan.getDefaultRenewFlag()) {
            ((CheckBox) this.binding.autoRenewCheckBox).post(new PurchaseActionRunnable(this, 6));
        }
        SubscriptionPlan subscriptionPlan2 = this.subscriptionPlan;
        if (subscriptionPlan2 != null && subscriptionPlan2.getEnforceMandate()) {
            ((CheckBox) this.binding.autoRenewCheckBox).post(new PurchaseActionRunnable(this, 7));
        }
    }

    /**
     * Uses 8 (View.GONE) for the coupon layout, plan details, auto-renew row, coupon label and
     * divider, and 0 (View.VISIBLE) for the error view, so the screen shows only the error state.
     */
    public final void showErrorState() {
        ((LinearLayout) this.binding.applyCouponLayout).setVisibility(8);
        this.binding.planDetailsContainer.setVisibility(8);
        ((LinearLayout) this.binding.autoRenewLayout).setVisibility(8);
        this.binding.couponLabel.setVisibility(8);
        this.binding.couponDivider.setVisibility(8);
        this.binding.errorView.setVisibility(0);
    }

    /**
     * Sends the post-expiry CTA click to both the tracker and the AnalyticsRepository. The label
     * joins plan name, plan code, checkbox state and the given string; for plan "Gold", code "G1",
     * a checked box and str "pay" it is "/Gold/G1/true/pay". With no plan, StringBuilder appends
     * the text "null" for the first two parts.
     */
    public final void trackPostExpiryCtaClick(String str) {
        StringBuilder builder = new StringBuilder("/");
        SubscriptionPlan subscriptionPlan = this.subscriptionPlan;
        StringBuilder builder1 = builder.append(subscriptionPlan != null ? subscriptionPlan.getName() : null).append('/');
        SubscriptionPlan subscriptionPlan2 = this.subscriptionPlan;
        StringBuilder builder2 = builder1.append(subscriptionPlan2 != null ? subscriptionPlan2.getPlanCode() : null).append('/');
        PlanDetailBinding planDetailBinding = this.binding;
        // Unlike the other methods, this one checks the binding and throws an
        // UninitializedPropertyAccessException naming "mBinding" instead of a
        // NullPointerException.
        if (planDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        String label = builder2.append(((CheckBox) planDetailBinding.autoRenewCheckBox).isChecked()).append('/').append(str).toString();
        String couponCode = this.couponCode;
        // A null coupon gives the value "/", a coupon "SAVE10" gives "/SAVE10".
        String value = "/".concat(couponCode == null ? "" : couponCode);
        AnalyticsTracker.trackEventWithDefaults(getAnalyticsHelper(), "post_expiry_cta_click", label, value, 8);
        AnalyticsRepository mongodbRepository = getMongodbRepository();
        SubscriptionPlan subscriptionPlan3 = this.subscriptionPlan;
        String name = subscriptionPlan3 != null ? subscriptionPlan3.getName() : null;
        // The result is discarded; the call only makes the method throw early when the tracker is
        // unset.
        getAnalyticsHelper();
        String planName = AnalyticsTracker.planName(this.subscriptionPlan);
        // The string k0_2.o returns for the key "client_id" with "" as its second argument is
        // passed as the event's client id.
        String o9 = com.google.android.gms.internal.play_billing.k0_2.o("client_id", "");
        Intrinsics.checkNotNullExpressionValue(o9, "getPref(...)");
        // Positional call: only the page label "Plans detail Page", the plan name, the client id
        // string and the planName result are filled, the rest stay null or false, and the last
        // integer is passed as given.
        AnalyticsRepository.trackEvent$default(mongodbRepository, "post_expiry_cta_click", "Plans detail Page", null, null, null, null, null, null, null, null, name, null, null, null, false, null, null, false, o9, planName, null, 10483708);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_payment_via, group, false);
        int id = R.id.btn_apply_coupon;
        // Leaves the block with the id of the first view that is missing from the layout
        missingView: {
            // Each required view is looked up with the inflated root and the current id; id is
            // updated before every lookup so that, on a null result, it still holds the id of the
            // view that was not found.
            AppCustomButton btnApplyCoupon = (AppCustomButton) com.bumptech.glide.c_2.q(view, id);
            if (btnApplyCoupon == null) {
                break missingView;
            }
            id = R.id.btn_google_pay;
            LinearLayout btnGooglePay = (LinearLayout) com.bumptech.glide.c_2.q(view, id);
            if (btnGooglePay == null) {
                break missingView;
            }
            id = R.id.btn_remove_coupon;
            AppCustomButton btnRemoveCoupon = (AppCustomButton) com.bumptech.glide.c_2.q(view, id);
            if (btnRemoveCoupon == null) {
                break missingView;
            }
            id = R.id.btn_scan_and_pay;
            LinearLayout btnScanAndPay = (LinearLayout) com.bumptech.glide.c_2.q(view, id);
            if (btnScanAndPay == null) {
                break missingView;
            }
            id = R.id.btn_view_all_plans;
            AppCustomButton btnViewAllPlans = (AppCustomButton) com.bumptech.glide.c_2.q(view, id);
            if (btnViewAllPlans == null) {
                break missingView;
            }
            id = R.id.cb_auto_renew;
            CheckBox cbAutoRenew = (CheckBox) com.bumptech.glide.c_2.q(view, id);
            if (cbAutoRenew == null) {
                break missingView;
            }
            id = R.id.cl_plan_info;
            ConstraintLayout clPlanInfo = (ConstraintLayout) com.bumptech.glide.c_2.q(view, id);
            if (clPlanInfo == null) {
                break missingView;
            }
            id = R.id.coupon_barrier;
            Barrier couponBarrier = (Barrier) com.bumptech.glide.c_2.q(view, id);
            if (couponBarrier == null) {
                break missingView;
            }
            id = R.id.iv_coupon;
            // These two image views are only checked for presence and are not passed into the
            // binding.
            if ((AppCompatImageView) com.bumptech.glide.c_2.q(view, id) == null) {
                break missingView;
            }
            id = R.id.iv_google_pay;
            if ((AppCompatImageView) com.bumptech.glide.c_2.q(view, id) == null) {
                break missingView;
            }
            id = R.id.iv_more_info;
            AppCompatImageView ivMoreInfo = (AppCompatImageView) com.bumptech.glide.c_2.q(view, id);
            if (ivMoreInfo == null) {
                break missingView;
            }
            id = R.id.iv_scan_and_pay;
            AppCompatImageView ivScanAndPay = (AppCompatImageView) com.bumptech.glide.c_2.q(view, id);
            if (ivScanAndPay == null) {
                break missingView;
            }
            id = R.id.ll_apply_coupon;
            LinearLayout llApplyCoupon = (LinearLayout) com.bumptech.glide.c_2.q(view, id);
            if (llApplyCoupon == null) {
                break missingView;
            }
            id = R.id.ll_auto_renew;
            LinearLayout llAutoRenew = (LinearLayout) com.bumptech.glide.c_2.q(view, id);
            if (llAutoRenew == null) {
                break missingView;
            }
            id = R.id.ll_remove_coupon;
            LinearLayout llRemoveCoupon = (LinearLayout) com.bumptech.glide.c_2.q(view, id);
            if (llRemoveCoupon == null) {
                break missingView;
            }
            id = R.id.pay_button_barrier;
            Barrier payButtonBarrier = (Barrier) com.bumptech.glide.c_2.q(view, id);
            if (payButtonBarrier == null) {
                break missingView;
            }
            id = R.id.spacer;
            View spacer = com.bumptech.glide.c_2.q(view, id);
            if (spacer == null) {
                break missingView;
            }
            id = R.id.tv_apply_coupon;
            TvCustomTextView tvApplyCoupon = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvApplyCoupon == null) {
                break missingView;
            }
            id = R.id.tv_auto_renew_msg;
            TvCustomTextView tvAutoRenewMsg = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvAutoRenewMsg == null) {
                break missingView;
            }
            id = R.id.tv_footer_msg;
            TvCustomTextView tvFooterMsg = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvFooterMsg == null) {
                break missingView;
            }
            id = R.id.tv_google_pay;
            TvCustomTextView tvGooglePay = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvGooglePay == null) {
                break missingView;
            }
            id = R.id.tv_google_play_disclaimer;
            TvCustomTextView tvGooglePlayDisclaimer = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvGooglePlayDisclaimer == null) {
                break missingView;
            }
            id = R.id.tv_lightning_deal;
            TvCustomTextView tvLightningDeal = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvLightningDeal == null) {
                break missingView;
            }
            id = R.id.tv_more_info;
            TvCustomTextView tvMoreInfo = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvMoreInfo == null) {
                break missingView;
            }
            id = R.id.tv_or;
            TvCustomTextView tvOr = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvOr == null) {
                break missingView;
            }
            id = R.id.tv_pay_via;
            TvCustomTextView tvPayVia = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvPayVia == null) {
                break missingView;
            }
            id = R.id.tv_plan_description;
            TvCustomTextView tvPlanDescription = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvPlanDescription == null) {
                break missingView;
            }
            id = R.id.tv_plan_interval;
            TvCustomTextView tvPlanInterval = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvPlanInterval == null) {
                break missingView;
            }
            id = R.id.tv_plan_metadata;
            TvCustomTextView tvPlanMetadata = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvPlanMetadata == null) {
                break missingView;
            }
            id = R.id.tv_plan_name;
            TvCustomTextView tvPlanName = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvPlanName == null) {
                break missingView;
            }
            id = R.id.tv_plan_price;
            TvCustomTextView tvPlanPrice = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvPlanPrice == null) {
                break missingView;
            }
            id = R.id.tv_plan_price_before_coupon_applied;
            TvCustomTextView tvPlanPriceBeforeCouponApplied = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvPlanPriceBeforeCouponApplied == null) {
                break missingView;
            }
            id = R.id.tv_remove_coupon;
            TvCustomTextView tvRemoveCoupon = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvRemoveCoupon == null) {
                break missingView;
            }
            id = R.id.tv_scan_and_pay;
            TvCustomTextView tvScanAndPay = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
            if (tvScanAndPay == null) {
                break missingView;
            }
            id = R.id.view_line1;
            View viewLine1 = com.bumptech.glide.c_2.q(view, id);
            if (viewLine1 == null) {
                break missingView;
            }
            id = R.id.view_line2;
            View viewLine2 = com.bumptech.glide.c_2.q(view, id);
            if (viewLine2 == null) {
                break missingView;
            }
            // Reached only when every lookup returned a view; the root is cast to
            // ConstraintLayout, so the layout's root must be one.
            this.binding = new PlanDetailBinding((ConstraintLayout) view, btnApplyCoupon, btnGooglePay, btnRemoveCoupon,
                    btnScanAndPay, btnViewAllPlans, cbAutoRenew, clPlanInfo, couponBarrier, ivMoreInfo, ivScanAndPay,
                    llApplyCoupon, llAutoRenew, llRemoveCoupon, payButtonBarrier, spacer, tvApplyCoupon, tvAutoRenewMsg,
                    tvFooterMsg, tvGooglePay, tvGooglePlayDisclaimer, tvLightningDeal, tvMoreInfo, tvOr, tvPayVia,
                    tvPlanDescription, tvPlanInterval, tvPlanMetadata, tvPlanName, tvPlanPrice,
                    tvPlanPriceBeforeCouponApplied, tvRemoveCoupon, tvScanAndPay, viewLine1, viewLine2);
            ViewModelStore viewModelStore = getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            // Builds the provider from this fragment's own store, factory and creation extras, so
            // the view model is scoped to the fragment, not the activity.
            cg.a_2 provider = new cg.a_2(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(PurchaseJourneyViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            // Local and anonymous classes have no qualified name, and the key below needs one.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by the
            // class's qualified name, the same form the androidx default key uses.
            this.viewModel = (PurchaseJourneyViewModel) provider.r(modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            // ActivityResultHandler mode 10 receives the launched activity's result; registration
            // happens here, while the fragment has not yet reached the started state.
            this.activityResultLauncher = registerForActivityResult(new d.e_2(), new ActivityResultHandler(this, 10));
            // Returns the root that the binding wraps, which is the inflated view.
            return this.binding.rootView;
        }
        // Turns the id left in id into its resource name so the exception names the view that was
        // not found, e.g. the entry for R.id.tv_or when that view is absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs in onDestroy, not onDestroyView, so the object outlives a destroyed view and is
        // released only with the fragment.
        v8.b_2 billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.a();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The plan and flags come from the host activity's intent, not from fragment arguments; a
        // null intent leaves subscriptionPlan, isRenewalPlanDetail and journeySource unchanged.
        Intent intent = requireActivity().getIntent();
        if (intent != null) {
            Parcelable parcelable;
            // Above API 33 the ParcelCompat helper reads the extra; otherwise the older
            // getParcelableExtra is used with a type check.
            if (Build.VERSION.SDK_INT > 33) {
                parcelable = (Parcelable) ParcelCompat.getSubscriptionPlanExtra(intent);
            } else {
                Parcelable parcelableExtra = intent.getParcelableExtra("subscription_plan");
                parcelable = parcelableExtra instanceof SubscriptionPlan ? parcelableExtra : null;
            }
            // Anything that is not a SubscriptionPlan, including a missing extra, leaves
            // subscriptionPlan null, and the view-filling block below is then skipped.
            SubscriptionPlan plan = parcelable instanceof SubscriptionPlan ? (SubscriptionPlan) parcelable : null;
            this.subscriptionPlan = plan;
            if (plan != null) {
                // The returned metadata is discarded here; the points list below fetches it again.
                plan.getPlanMetaData();
            }
            Bundle extras = intent.getExtras();
            this.isRenewalPlanDetail = extras != null ? extras.getBoolean("is_renewal_plan_detail_selected", false) : false;
            Bundle extras1 = intent.getExtras();
            String source = extras1 != null ? extras1.getString("journey_source") : null;
            this.journeySource = source == null ? "" : source;
        }
        // Runs before the lightning-deal check sets isLightningDeal, so on a first view the
        // loading indicator is shown and the apply-coupon button is disabled for every plan.
        disableApplyCoupon();
        applyCheckBoxState();
        SubscriptionPlan plan = this.subscriptionPlan;
        if (plan != null) {
            this.binding.planNameText.setText(plan.getName());
            this.binding.planDescriptionText.setText(plan.getDescription());
            // The price text is "*", the currency symbol, then the discounted price; symbol "$"
            // and price 199 give "*$199", and a plan with no discount gives "*$null".
            StringBuilder priceBuilder = new StringBuilder("*").append(plan.getCurrency_symbol());
            PlanDiscount planDiscount = plan.getPlanDiscount();
            this.binding.planPriceText.setText(priceBuilder.append(planDiscount != null ? planDiscount.getPriceAfterDiscount() : null).toString());
            // An interval unit of "month" gives "this month".
            this.binding.planIntervalText.setText("this " + plan.getIntervalUnit());
            // With unit "month", symbol "$" and price 199 the message reads "This pack will
            // auto-renew every month at $199".
            StringBuilder renewBuilder = new StringBuilder("This pack will auto-renew every ").append(plan.getIntervalUnit())
                    .append(" at ").append(plan.getCurrency_symbol());
            PlanDiscount planDiscount1 = plan.getPlanDiscount();
            this.binding.autoRenewMessageText.setText(renewBuilder.append(planDiscount1 != null ? planDiscount1.getPriceAfterDiscount() : null).toString());
            PlanMetaData planMetaData = plan.getPlanMetaData();
            if (planMetaData != null) {
                Iterable<PlanInfo> plans = planMetaData.getPlans();
                if (plans != null) {
                    for (PlanInfo planInfo : plans) {
                        // Only entries whose plan name equals this plan's name fill the notes
                        // text; if several match, the last non-empty one written wins.
                        if (Objects.equals(planInfo.getPlan_name(), plan.getName())) {
                            StringBuilder points = new StringBuilder("");
                            ArrayList<PointsToNote> pointsToNote = planInfo.getPoints_to_note();
                            if (pointsToNote != null) {
                                int index = 0;
                                // Worked case with points A, B and C: index 0 adds A, index 1 adds
                                // B and then a line break because 1 is odd and not the last index
                                // 2, index 2 adds C, giving "A B" on one line and "C" on the next.
                                for (PointsToNote point : pointsToNote) {
                                    points.append("  \u25cf  " + point.getPoint());
                                    // Two points per line; no line break after the last one
                                    if (index % 2 != 0) {
                                        ArrayList<PointsToNote> allPoints = planInfo.getPoints_to_note();
                                        if (index != allPoints.size() - 1) {
                                            points.append("\n");
                                        }
                                    }
                                    index++;
                                }
                            }
                            // An empty or missing points list leaves the metadata text as the
                            // layout set it.
                            if (points.length() > 0) {
                                this.binding.planMetadataText.setText(points);
                            }
                        }
                    }
                }
            }
            // A lightning deal overwrites the price and interval texts set above and hides the
            // auto-renew row.
            if (plan.getLightningDealFlag()) {
                this.isLightningDeal = true;
                this.binding.lightningDealText.setVisibility(0);
                LightningDealInfo lightningDealInfo = plan.getLightningDealIno();
                String saleName = lightningDealInfo != null ? lightningDealInfo.getSaleName() : null;
                this.binding.lightningDealText.setText(saleName);
                // With symbol "$", deal price 99 and no amount text the price reads "Now @$99 "
                // with a trailing space.
                StringBuilder dealBuilder = new StringBuilder("Now @").append(plan.getCurrency_symbol())
                        .append(plan.getLightningDealPrice()).append(' ');
                LightningDealInfo lightningDealInfo1 = plan.getLightningDealIno();
                String amountText;
                if (lightningDealInfo1 == null || (amountText = lightningDealInfo1.getAmountText()) == null) {
                    amountText = "";
                }
                this.binding.planPriceText.setText(dealBuilder.append(amountText).toString());
                StringBuilder conditionBuilder = new StringBuilder();
                LightningDealInfo lightningDealInfo2 = plan.getLightningDealIno();
                String conditionText;
                if (lightningDealInfo2 == null || (conditionText = lightningDealInfo2.getConditionText()) == null) {
                    conditionText = "";
                }
                StringBuilder conditionBuilder1 = conditionBuilder.append(conditionText).append(' ').append(plan.getCurrency_symbol());
                PlanDiscount planDiscount2 = plan.getPlanDiscount();
                // With condition text "then", symbol "$", price 199 and unit "month" this gives
                // "then $199 Per month"; a missing condition text leaves a leading space.
                String intervalText = conditionBuilder1.append(planDiscount2 != null ? planDiscount2.getPriceAfterDiscount() : null)
                        .append(" Per ").append(plan.getIntervalUnit()).toString();
                this.binding.planIntervalText.setText(intervalText);
                ((LinearLayout) this.binding.autoRenewLayout).setVisibility(8);
                // PurchaseActionRunnable mode 1 runs on the main thread 300 ms after this point,
                // after the view has been laid out.
                new Handler(Looper.getMainLooper()).postDelayed(new PurchaseActionRunnable(this, 1), 300L);
            }
        }
        int defaultValue = UiConstants.defaultValue;
        Context context = requireContext();
        // The footer string resource is passed through AppUtils.createSpannable before it is
        // shown.
        SpannableString footer = AppUtils.createSpannable(context, getString(R.string.subscribe_footer_msg));
        this.binding.footerMessageText.setText(footer);
        // The view-all-plans button is only ever made visible here, so for other journeys it keeps
        // whatever visibility the layout gives it.
        if (this.isRenewalPlanDetail) {
            this.binding.viewAllPlansButton.setVisibility(0);
        }
        // One PlanClickListener class serves all seven views; the second argument, 0 to 6, is
        // passed in for each view.
        this.binding.moreInfoButton.setOnClickListener(new PlanClickListener(this, 0));
        this.binding.couponButton.setOnClickListener(new PlanClickListener(this, 1));
        ((LinearLayout) this.binding.scanAndPayLayout).setOnClickListener(new PlanClickListener(this, 2));
        ((LinearLayout) this.binding.applyCouponLayout).setOnClickListener(new PlanClickListener(this, 3));
        this.binding.applyCouponButton.setOnClickListener(new PlanClickListener(this, 4));
        this.binding.removeCouponButton.setOnClickListener(new PlanClickListener(this, 5));
        this.binding.viewAllPlansButton.setOnClickListener(new PlanClickListener(this, 6));
        // Focus handlers are attached with modes 0 to 3 and key handlers with modes 0 and 1, on
        // the views that receive D-pad focus.
        this.binding.moreInfoButton.setOnFocusChangeListener(new PurchaseFocusListener(this, 0));
        ((LinearLayout) this.binding.scanAndPayLayout).setOnFocusChangeListener(new PurchaseFocusListener(this, 1));
        ((LinearLayout) this.binding.applyCouponLayout).setOnFocusChangeListener(new PurchaseFocusListener(this, 2));
        this.binding.applyCouponButton.setOnFocusChangeListener(new PurchaseFocusListener(this, 3));
        ((LinearLayout) this.binding.applyCouponLayout).setOnKeyListener(new PurchaseKeyListener(this, 0));
        ((LinearLayout) this.binding.scanAndPayLayout).setOnKeyListener(new PurchaseKeyListener(this, 1));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observers are bound to the view's lifecycle, so they stop when the view is destroyed and
        // a recreated view adds a new set without doubling the old ones. Each stream gets its own
        // PlanDetailCallback mode, 1 to 9, with errorMessage on mode 0.
        this.viewModel.loading.observe(viewLifecycleOwner, new LiveDataObserver(7, new PlanDetailCallback(this, 1)));
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        this.viewModel.apiError.observe(viewLifecycleOwner1, new LiveDataObserver(7, new PlanDetailCallback(this, 2)));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        this.viewModel.couponResponse.observe(viewLifecycleOwner2, new LiveDataObserver(7, new PlanDetailCallback(this, 3)));
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        this.viewModel.removeCouponResponse.observe(viewLifecycleOwner3, new LiveDataObserver(7, new PlanDetailCallback(this, 4)));
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        this.viewModel.createOrderResponse.observe(viewLifecycleOwner4, new LiveDataObserver(7, new PlanDetailCallback(this, 5)));
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        this.viewModel.orderStatusResponse.observe(viewLifecycleOwner5, new LiveDataObserver(7, new PlanDetailCallback(this, 6)));
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        this.viewModel.paymentInitResponse.observe(viewLifecycleOwner6, new LiveDataObserver(7, new PlanDetailCallback(this, 7)));
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        this.viewModel.paymentStatusResponse.observe(viewLifecycleOwner7, new LiveDataObserver(7, new PlanDetailCallback(this, 8)));
        LifecycleOwner viewLifecycleOwner8 = getViewLifecycleOwner();
        this.viewModel.renewCouponResponse.observe(viewLifecycleOwner8, new LiveDataObserver(7, new PlanDetailCallback(this, 9)));
        LifecycleOwner viewLifecycleOwner9 = getViewLifecycleOwner();
        this.viewModel.errorMessage.observe(viewLifecycleOwner9, new LiveDataObserver(7, new PlanDetailCallback(this, 0)));
        // Entry animation: over 500 ms the whole view shrinks from 110% to full size on both axes
        // while fading in from transparent.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(getView(), View.SCALE_Y, 1.1f, 1.0f);
        animatorSet.playTogether(ObjectAnimator.ofFloat(getView(), View.SCALE_X, 1.1f, 1.0f), scaleY,
                ObjectAnimator.ofFloat(getView(), View.ALPHA, 0.0f, 1.0f));
        animatorSet.setDuration(500L);
        animatorSet.start();
        // If the build check or the Play services check fails, the payment block is swapped for
        // the error view; this hides the apply-coupon button itself and leaves the auto-renew row
        // alone, unlike showErrorState.
        if (!AppUtils.isGoogleBuild() || !AppUtils.hasPlayServices(requireContext())) {
            this.binding.applyCouponButton.setVisibility(8);
            this.binding.planDetailsContainer.setVisibility(8);
            this.binding.couponLabel.setVisibility(8);
            this.binding.couponDivider.setVisibility(8);
            this.binding.errorView.setVisibility(0);
        }
        // When k0_2.l returns no config data nothing is hidden; only a present config whose
        // enabled check returns false switches the screen to the error state.
        ConfigResponseData configData = (ConfigResponseData) com.google.android.gms.internal.play_billing.k0_2.l(ConfigResponseData.class, "config_data");
        if (configData != null && !configData.isJuspayEnabled()) {
            showErrorState();
        }
        ((LinearLayout) this.binding.applyCouponLayout).requestFocus();
        // The previous object, if any, gets a() called on it and the field is cleared before a new
        // one is created, so a recreated view does not keep two instances.
        v8.b_2 oldBillingClient = this.billingClient;
        if (oldBillingClient != null) {
            oldBillingClient.a();
        }
        this.billingClient = null;
        Context billingContext = requireContext();
        // The new object is built with the context and a PurchasesUpdateHandler in mode 26, then c
        // is called on it with ActionHandler mode 1.
        PurchasesUpdateHandler purchasesUpdateHandler = new PurchasesUpdateHandler(26);
        if (billingContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.billingClient = new v8.b_2(billingContext, purchasesUpdateHandler);
        this.billingClient.c(new ActionHandler(this, 1));
        // Guarded by hasCheckedPostExpiry so the coupon request and journey-start events fire once
        // per fragment instance.
        if (!this.hasCheckedPostExpiry) {
            this.hasCheckedPostExpiry = true;
            PostExpiryRenewalDetails renewalDetails = (PostExpiryRenewalDetails) com.google.android.gms.internal.play_billing.k0_2.l(
                    PostExpiryRenewalDetails.class, "post_expiry_renewal_details");
            // The request is sent only when renewal details are returned and their discount flag
            // is true.
            if (renewalDetails != null && renewalDetails.getDiscount()) {
                PurchaseJourneyViewModel purchaseJourneyViewModel = this.viewModel;
                SubscriptionPlan subscriptionPlan2 = this.subscriptionPlan;
                String planCode = subscriptionPlan2 != null ? subscriptionPlan2.getPlanCode() : null;
                String clientId = com.google.android.gms.internal.play_billing.k0_2.o("client_id", "");
                // The plan code may be null when no plan was read from the intent; the client id
                // string comes from k0_2.o with "" as its second argument.
                GetRenewCouponRequest request = new GetRenewCouponRequest(planCode, clientId);
                // PurchaseDetailTask runs on the IO dispatcher in the view model's scope, so it is
                // tied to the view model's life, not to this view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(purchaseJourneyViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PurchaseDetailTask(purchaseJourneyViewModel, request, null));
                if (this.isRenewalPlanDetail) {
                    // The label is "/" plus journeySource, e.g. "/banner", or just "/" when no
                    // source was passed.
                    AnalyticsTracker.trackEventWithDefaults(getAnalyticsHelper(), "post_expiry_journey_started", "/" + this.journeySource, null, 12);
                    AnalyticsRepository mongodbRepository = getMongodbRepository();
                    SubscriptionPlan subscriptionPlan3 = this.subscriptionPlan;
                    String name = subscriptionPlan3 != null ? subscriptionPlan3.getName() : null;
                    getAnalyticsHelper();
                    String planName = AnalyticsTracker.planName(this.subscriptionPlan);
                    String o9 = com.google.android.gms.internal.play_billing.k0_2.o("client_id", "");
                    AnalyticsRepository.trackEvent$default(mongodbRepository, "post_expiry_journey_started", "Plans detail Page", null, null, null, null, null, null, null, null, name, null, null, null, false, null, null, false, o9, planName, null, 10483708);
                }
            }
        }
    }

    /**
     * Used while a coupon or order call is pending: the button is disabled and dimmed to 30%
     * opacity, and the loading indicator is shown unless the plan is a lightning deal.
     */
    public final void disableApplyCoupon() {
        if (!this.isLightningDeal) {
            this.binding.loadingIndicator.setVisibility(0);
        }
        this.binding.applyCouponButton.setEnabled(false);
        this.binding.applyCouponButton.setAlpha(0.3f);
    }

    /**
     * Reverses disableApplyCoupon in full: the indicator is hidden even for lightning deals, and
     * the button is enabled at full opacity.
     */
    public final void enableApplyCoupon() {
        this.binding.loadingIndicator.setVisibility(8);
        this.binding.applyCouponButton.setEnabled(true);
        this.binding.applyCouponButton.setAlpha(1.0f);
    }
}

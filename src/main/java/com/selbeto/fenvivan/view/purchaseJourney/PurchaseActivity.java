/*
 * Runs the purchase flow. onCreate inflates the layout, checks that every required child view is
 * present, and reads the subscription plan, upgrade plan, two flags, an upgrade plan code and the
 * journey source from the launching intent. The heading text is chosen separately, from a
 * post-expiry renewal lookup or the upgrade plan, and the flags and plans then decide whether a
 * view-model load or a fragment starts the flow. Fragments are placed into fragment_container
 * through Navigator.addFragment, so requestInitialFocus and showPaymentCompleted act on that
 * container or on mBinding and need onCreate to have run first. Page visits are reported to both
 * AnalyticsTracker and AnalyticsRepository.
 */
package com.selbeto.fenvivan.view.purchaseJourney;

import app.analytics.AnalyticsRepository;
import app.binding.FragmentPurchaseBinding;
import app.binding.MultiLayoutBinding;
import app.binding.PlanDetailBinding;
import compat.IntentParcels;
import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.dialog.PlanSuccessFragment;
import app.util.EventParams;
import app.viewmodel.jobs.UpgradePlansLoader;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import app.model.PostExpiryRenewalDetails;
import app.model.SubscriptionPlan;
import app.model.UpgradePlan;
import app.model.UserSubscriptionDetails;
import app.metadata.Navigator;
import app.contenttype.LiveDataObserver;
import app.player.ActivityViewModelExtras;
import app.player.ActivityViewModelSource;
import app.dispatch3.GeneratedComponentActivity;
import app.dispatch3.PaymentProcessFragment;
import app.dispatch3.PaymentViaFragment;
import app.dispatch3.PurchaseActionLambda;
import app.dispatch3.PurchaseCallbackLambda;
import app.dispatch3.PurchasePlansLambda;
import app.dispatch3.UpgradePlanDetailFragment;
import kotlin.jvm.internal.Reflection;
import androidx.core.content.res.ResourcesCompat;
import resources.ResourceValues;
import app.analytics2.AnalyticsTracker;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.PlansViewModel;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/**
 * Fields from the intent are written once in onCreate and only read afterwards; analyticsHelper
 * and mMongodbRepository are read here but never assigned in this class.
 */
public final class PurchaseActivity extends GeneratedComponentActivity {
    public AnalyticsTracker analyticsHelper;
    /**
     * Stays null until onCreate has found every required view, and showPaymentCompleted
     * dereferences it, so that method must not run before onCreate.
     */
    public MultiLayoutBinding mBinding;
    public AnalyticsRepository mMongodbRepository;
    /**
     * Checked after isRenewalPlanDetailSelected in onCreate, so when both flags are true the
     * renewal path wins and this one is ignored.
     */
    public boolean isUpgradePlanDetailSelected;
    public String planCodeUpgradePlan;
    public UpgradePlan upgradePlan;
    /**
     * False unless the intent extras carry is_renewal_plan_detail_selected as true; a null intent
     * or null extras also leave it false.
     */
    public boolean isRenewalPlanDetailSelected;
    public SubscriptionPlan subscriptionPlan;
    /**
     * Starts as "" and never becomes null, because onCreate replaces a missing journey_source
     * extra with "".
     */
    public String journeySource;
    public final ViewModelLazy viewModel;

    public PurchaseActivity() {
        super(1);
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 16);
        // ViewModelLazy only builds the PlansViewModel when getValue is first called through
        // getViewModel, so constructing the activity creates no view model.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlansViewModel.class), new ActivityViewModelSource(this, 17), factoryProducer, new ActivityViewModelExtras(this, 8));
        journeySource = "";
    }

    /**
     * Shows PlanSuccessFragment as a dialog and then reports the success. Note that planCode goes
     * in under the plan_description key. Example: defaultsMask 28 (4|8|16) gives
     * showSwitchingLabel false and both actions null, while mask 8 nulls only onSubscription.
     */
    public static void showPlanDetailsSheet$default(PurchaseActivity purchaseActivity, String planName, String planCode, boolean showSwitchingLabel, PurchaseActionLambda onSubscription, PurchaseActionLambda onStartWatching, int defaultsMask) {
        // Set bits in defaultsMask replace the last three arguments with their defaults.
        if ((defaultsMask & 4) != 0) {
            showSwitchingLabel = false;
        }
        if ((defaultsMask & 8) != 0) {
            onSubscription = null;
        }
        if ((defaultsMask & 16) != 0) {
            onStartWatching = null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("plan_name", planName);
        bundle.putString("plan_description", planCode);
        bundle.putBoolean("is_upgrade", showSwitchingLabel);
        // Each action is wrapped together with the activity and an index, 0 for subscribing and 1
        // for start watching; a null action is still wrapped, not skipped.
        PurchaseCallbackLambda subscriptionCallback = new PurchaseCallbackLambda(onSubscription, purchaseActivity, 0);
        PurchaseCallbackLambda startWatchingCallback = new PurchaseCallbackLambda(onStartWatching, purchaseActivity, 1);
        PlanSuccessFragment planSuccessFragment = new PlanSuccessFragment(subscriptionCallback, startWatchingCallback);
        planSuccessFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = purchaseActivity.getSupportFragmentManager();
        if (supportFragmentManager != null) {
            planSuccessFragment.show(supportFragmentManager, "");
        }
        // Success is tracked even when no fragment manager was available and so no dialog was
        // shown.
        AnalyticsTracker analyticsTracker = purchaseActivity.analyticsHelper;
        analyticsTracker.trackSubscriptionSuccess(planCode, planName);
    }

    public final void showPlansListFragment() {
        UpgradePlanDetailFragment upgradePlanDetailFragment = new UpgradePlanDetailFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Passes Boolean.FALSE where showPaymentCompleted passes Boolean.TRUE; the other flags
        // match that call.
        Navigator.addFragment(upgradePlanDetailFragment, supportFragmentManager, R.id.fragment_container, Boolean.FALSE, true, false);
    }

    /**
     * Focuses a view inside whichever of the two known fragment types currently sits in
     * fragment_container; an empty container or any other fragment gets no focus change.
     */
    public final void requestInitialFocus() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null && (fragment instanceof PaymentViaFragment)) {
            // Reads the fragment's public binding field, so the fragment's view must already exist
            // for the container cast below to succeed.
            PlanDetailBinding planDetailBinding = ((PaymentViaFragment) fragment).binding;
            ((LinearLayout) planDetailBinding.container).requestFocus();
        }
        if (fragment != null && (fragment instanceof UpgradePlanDetailFragment)) {
            FragmentPurchaseBinding fragmentPurchaseBinding = ((UpgradePlanDetailFragment) fragment).binding;
            fragmentPurchaseBinding.button.requestFocus();
        }
    }

    /**
     * Opens PaymentProcessFragment with the payment details as arguments, then marks the step
     * indicator as done: green line, green check circle, white label.
     */
    public final void showPaymentCompleted(String paymentGateway, String planCouponCode, String finalAmountToBePaid, int autoRenew) {
        Fragment paymentProcessFragment = new PaymentProcessFragment();
        Bundle bundle = new Bundle();
        // autoRenew is stored as an int, not a boolean, so the receiving fragment must read it
        // with getInt under the auto_renew key.
        bundle.putInt("auto_renew", autoRenew);
        bundle.putString("payment_gateway", paymentGateway);
        bundle.putString("plan_coupon_code", planCouponCode);
        bundle.putString("final_amount_to_be_paid", finalAmountToBePaid);
        paymentProcessFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Navigator.addFragment(paymentProcessFragment, supportFragmentManager, R.id.fragment_container, Boolean.TRUE, true, false);
        ((View) this.mBinding.stepLine).setBackgroundColor(ContextCompat.getColor(this, R.color.colorGreen));
        // The step views are cast from mBinding fields, so the inflated layout must provide these
        // view types.
        View stepCircle = (View) this.mBinding.stepCircle;
        Resources resources = getResources();
        ThreadLocal typedValueCache = ResourceValues.typedValueCache;
        stepCircle.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.ic_check_green_circle, null));
        ((TvCustomTextView) this.mBinding.stepLabel).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
    }

    /**
     * First call creates the view model; later calls return the same instance for this activity.
     */
    public final PlansViewModel getViewModel() {
        return (PlansViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before getLayoutInflater and the fragment transactions below.
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached; the root only becomes visible through
        // setContentView once all views are found.
        View view = layoutInflater.inflate(R.layout.activity_purchase, null, false);
        // Holds the ID currently being looked up and is moved forward before each lookup, so a
        // break leaves it naming the first view that was missing.
        int missingViewId = R.id.fragment_container;
        // Each required child view is looked up in turn; the first missing one ends in the exception below.
        bindViews:
        {
            FragmentContainerView fragmentContainer = (FragmentContainerView) c_2.q(view, R.id.fragment_container);
            if (fragmentContainer == null) {
                break bindViews;
            }
            missingViewId = R.id.fragment_container_full_screen;
            FragmentContainerView fullScreenContainer = (FragmentContainerView) c_2.q(view, R.id.fragment_container_full_screen);
            if (fullScreenContainer == null) {
                break bindViews;
            }
            missingViewId = R.id.iv_heading;
            AppCompatImageView ivHeading = (AppCompatImageView) c_2.q(view, R.id.iv_heading);
            if (ivHeading == null) {
                break bindViews;
            }
            missingViewId = R.id.loader;
            Loader loader = (Loader) c_2.q(view, R.id.loader);
            if (loader == null) {
                break bindViews;
            }
            missingViewId = R.id.tv_heading;
            TvCustomTextView tvHeading = (TvCustomTextView) c_2.q(view, R.id.tv_heading);
            if (tvHeading == null) {
                break bindViews;
            }
            missingViewId = R.id.tv_heading_end;
            TvCustomTextView tvHeadingEnd = (TvCustomTextView) c_2.q(view, R.id.tv_heading_end);
            if (tvHeadingEnd == null) {
                break bindViews;
            }
            missingViewId = R.id.tv_step1;
            TvCustomTextView tvStep1 = (TvCustomTextView) c_2.q(view, R.id.tv_step1);
            if (tvStep1 == null) {
                break bindViews;
            }
            missingViewId = R.id.tv_step2;
            TvCustomTextView tvStep2 = (TvCustomTextView) c_2.q(view, R.id.tv_step2);
            if (tvStep2 == null) {
                break bindViews;
            }
            missingViewId = R.id.view_line_end;
            View viewLineEnd = c_2.q(view, R.id.view_line_end);
            if (viewLineEnd == null) {
                break bindViews;
            }
            missingViewId = R.id.view_step1_circle;
            View viewStep1Circle = c_2.q(view, R.id.view_step1_circle);
            if (viewStep1Circle == null) {
                break bindViews;
            }
            missingViewId = R.id.view_step1_line;
            View viewStep1Line = c_2.q(view, R.id.view_step1_line);
            if (viewStep1Line == null) {
                break bindViews;
            }
            missingViewId = R.id.view_step2_circle;
            View viewStep2Circle = c_2.q(view, R.id.view_step2_circle);
            if (viewStep2Circle == null) {
                break bindViews;
            }
            missingViewId = R.id.view_step2_line;
            View viewStep2Line = c_2.q(view, R.id.view_step2_line);
            if (viewStep2Line == null) {
                break bindViews;
            }
            // Reached only when all thirteen lookups returned non-null, so every binding field is
            // non-null from here on.
            this.mBinding = new MultiLayoutBinding((ConstraintLayout) view, fragmentContainer, fullScreenContainer, ivHeading,
                    loader, tvHeading, tvHeadingEnd, tvStep1, tvStep2, viewLineEnd, viewStep1Circle, viewStep1Line,
                    viewStep2Circle, viewStep2Line);
            setContentView(this.mBinding.getRoot());
            Intent intent = getIntent();
            // With a null intent every intent-derived field keeps its default: null plans, false
            // flags, null plan code and an empty journey source.
            if (intent != null) {
                int sdkInt = Build.VERSION.SDK_INT;
                Parcelable subscriptionExtra;
                // Above API 33 the IntentParcels helpers are used. Below that the untyped
                // getParcelableExtra result is kept only if it has the expected class, so an extra
                // of the wrong type becomes null instead of failing a cast.
                if (sdkInt > 33) {
                    subscriptionExtra = (Parcelable) IntentParcels.getSubscriptionPlanExtra(intent);
                } else {
                    Parcelable parcelableExtra = intent.getParcelableExtra("subscription_plan");
                    subscriptionExtra = (SubscriptionPlan) (!(parcelableExtra instanceof SubscriptionPlan) ? null : parcelableExtra);
                }
                // The second instanceof check ensures the field is either a SubscriptionPlan or
                // null, whichever branch produced the extra.
                this.subscriptionPlan = subscriptionExtra instanceof SubscriptionPlan ? (SubscriptionPlan) subscriptionExtra : null;
                Parcelable upgradeExtra;
                if (sdkInt > 33) {
                    upgradeExtra = (Parcelable) IntentParcels.getUpgradePlanExtra(intent);
                } else {
                    Parcelable parcelableExtra = intent.getParcelableExtra("upgrade_plan");
                    upgradeExtra = (UpgradePlan) (!(parcelableExtra instanceof UpgradePlan) ? null : parcelableExtra);
                }
                this.upgradePlan = upgradeExtra instanceof UpgradePlan ? (UpgradePlan) upgradeExtra : null;
                Bundle extras = intent.getExtras();
                this.isRenewalPlanDetailSelected = extras != null ? extras.getBoolean("is_renewal_plan_detail_selected", false) : false;
                Bundle extras2 = intent.getExtras();
                this.isUpgradePlanDetailSelected = extras2 != null ? extras2.getBoolean("is_upgrade_plan_detail_selected", false) : false;
                Bundle extras3 = intent.getExtras();
                // No default is given, so a missing plan_code_upgrade_plan extra leaves this null.
                this.planCodeUpgradePlan = extras3 != null ? extras3.getString("plan_code_upgrade_plan") : null;
                Bundle extras4 = intent.getExtras();
                String string = extras4 != null ? extras4.getString("journey_source") : null;
                if (string == null) {
                    string = "";
                }
                this.journeySource = string;
            }
            // Heading priority: a non-null result for post_expiry_renewal_details gives the renew
            // text, then an upgrade plan, and otherwise the subscribe text.
            if ((PostExpiryRenewalDetails) k0_2.l(PostExpiryRenewalDetails.class, "post_expiry_renewal_details") != null) {
                ((TvCustomTextView) this.mBinding.tvHeading).setText(this.mBinding.getRoot().getContext().getString(R.string.renew_to));
            } else if (this.upgradePlan != null) {
                MultiLayoutBinding multiLayoutBinding = this.mBinding;
                TvCustomTextView tvCustomText = (TvCustomTextView) multiLayoutBinding.tvHeading;
                // Example: an upgrade plan named Gold gives "Upgrade to Gold"; a null name would
                // append the text "null".
                StringBuilder sb2 = new StringBuilder("Upgrade to ");
                UpgradePlan upgradePlan = this.upgradePlan;
                sb2.append(upgradePlan != null ? upgradePlan.getName() : null);
                tvCustomText.setText(sb2.toString());
                ((AppCompatImageView) this.mBinding.ivHeading).setVisibility(8);
                ((TvCustomTextView) this.mBinding.tvHeadingEnd).setVisibility(8);
            } else {
                ((TvCustomTextView) this.mBinding.tvHeading).setText(this.mBinding.getRoot().getContext().getString(R.string.subscribe_to));
            }
            // Only the renewal and upgrade-detail branches observe the view model; the other two
            // branches add a fragment directly and register no observers.
            if (this.isRenewalPlanDetailSelected) {
                getViewModel().loadPlans();
                observeViewModel();
            } else if (this.isUpgradePlanDetailSelected) {
                UserSubscriptionDetails userSubscriptionDetails = (UserSubscriptionDetails) k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");
                PlansViewModel viewModel = getViewModel();
                // Missing subscription details pass null plan code and subscription id to the
                // loader; they do not skip the load.
                String plan_code = userSubscriptionDetails != null ? userSubscriptionDetails.getPlan_code() : null;
                String subscription_id = userSubscriptionDetails != null ? userSubscriptionDetails.getSubscription_id() : null;
                // Runs UpgradePlansLoader on the IO dispatcher within the view model's scope, so
                // the load is not tied to the activity and ends when the view model is cleared.
                BuildersKt.launch(CommonUtils.viewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpgradePlansLoader(viewModel, plan_code, subscription_id, "tv", null));
                // Observers are added after the load starts, but LiveData delivers its latest
                // value once the observer becomes active, so a result posted earlier is still
                // received.
                observeViewModel();
            } else if (this.upgradePlan != null) {
                showPlansListFragment();
            } else {
                // Default when neither flag is set and there is no upgrade plan, for example an
                // intent carrying only a subscription plan.
                PaymentViaFragment paymentViaFragment = new PaymentViaFragment();
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                Navigator.addFragment(paymentViaFragment, supportFragmentManager, R.id.fragment_container, Boolean.FALSE, true, false);
            }
            AnalyticsTracker analyticsTracker = this.analyticsHelper;
            // Any exception in event logging is printed and swallowed, so onCreate still goes on
            // to the repository event below.
            try {
                Bundle eventBundle = new Bundle();
                eventBundle.putString("eventCategory", "payments_page_visited");
                analyticsTracker.analytics.logEvent("payments_page_visited", eventBundle);
                EventParams eventProperties = new EventParams(26);
                eventProperties.addAttribute("payments_page_visited", "eventCategory");
                AnalyticsTracker.trackEvent("payments_page_visited", eventProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AnalyticsRepository analyticsRepository = this.mMongodbRepository;
            SubscriptionPlan subscriptionPlan = this.subscriptionPlan;
            // name is null when no subscription plan was passed in the intent.
            String name = subscriptionPlan != null ? subscriptionPlan.getName() : null;
            String strPlanName = AnalyticsTracker.planName(this.subscriptionPlan);
            String pref = k0_2.o("client_id", "");
            // The trailing int is a defaults mask for the trackEvent$default overload, in the same
            // style as showPlanDetailsSheet$default.
            AnalyticsRepository.trackEvent$default(analyticsRepository, "payments_page_visited", "Plans detail Page", null, null, null, null, null, null, null, null, name, null, null, null, false, null, null, false, pref, strPlanName, null, 10483708);
            return;
        }
        // Reached only by a break inside bindViews, so missingViewId names the first required view
        // the layout lacks.
        String resourceName = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Registers six observers with this activity as lifecycle owner, so they stop when it is
     * destroyed; each call adds another set, and onCreate calls it at most once.
     */
    public final void observeViewModel() {
        LiveData upgradeStatus = getViewModel().upgradeStatus;
        // Each PurchasePlansLambda receives an index from 0 to 5 that matches the LiveData it is
        // attached to, so the indexes must stay paired with these streams.
        PurchasePlansLambda upgradeStatusObserver = new PurchasePlansLambda(this, 0);
        upgradeStatus.observe(this, new LiveDataObserver(8, upgradeStatusObserver));
        LiveData upgradePlans = getViewModel().upgradePlans;
        PurchasePlansLambda upgradePlansObserver = new PurchasePlansLambda(this, 1);
        upgradePlans.observe(this, new LiveDataObserver(8, upgradePlansObserver));
        LiveData planConfig = getViewModel().planConfig;
        PurchasePlansLambda planConfigObserver = new PurchasePlansLambda(this, 2);
        planConfig.observe(this, new LiveDataObserver(8, planConfigObserver));
        LiveData planSelection = getViewModel().planSelection;
        PurchasePlansLambda planSelectionObserver = new PurchasePlansLambda(this, 3);
        planSelection.observe(this, new LiveDataObserver(8, planSelectionObserver));
        LiveData paymentInit = getViewModel().paymentInit;
        PurchasePlansLambda paymentInitObserver = new PurchasePlansLambda(this, 4);
        paymentInit.observe(this, new LiveDataObserver(8, paymentInitObserver));
        LiveData switchLabel = getViewModel().switchLabel;
        PurchasePlansLambda switchLabelObserver = new PurchasePlansLambda(this, 5);
        switchLabel.observe(this, new LiveDataObserver(8, switchLabelObserver));
    }
}

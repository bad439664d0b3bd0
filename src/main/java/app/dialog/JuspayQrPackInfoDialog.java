/*
 * Shows a payment dialog that the user cannot dismiss with back or an outside touch. It displays a
 * QR image, plan name, price, interval and an auto-renew option, and reacts to state published by
 * three view models. The constructor registers lazily resolved plans, purchase-journey and
 * response view models. onCreateView inflates the layout and fills the binding, and onViewCreated
 * starts a plan load, attaches an observer to each LiveData and wires the buttons. The view
 * helpers throw if called before onCreateView has set the binding. updatePlanDetails picks the
 * coupon, queues auto-renew checkbox updates and posts a delayed callback on the shared
 * main-thread handler; onDestroy clears that handler and cancels the countdown timer.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a2_2;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.c_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.sqs.SqsViewModel;
import com.selbeto.fenvivan.viewmodel.PlansViewModel;
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.tv.cards.CallbackRunnable;
import app.tv.cards.FunctionHolder;

import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.coroutines2.DialogStyle;
import app.util.CollectionUtils;
import lazyinit.LazyFactory;
import app.model.LightningDealInfo;
import app.model.SubscriptionPlan;
import app.ui.clicks.FocusChangeDispatcher;
import app.util.FragmentBinding;
import app.view.ViewExtensions;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.WindowUtils;

import java.util.concurrent.TimeUnit;

/**
 * Cancelling stays off from onCreateView until showToastAndDismiss turns it back on just before it
 * closes the dialog.
 */
public final class JuspayQrPackInfoDialog extends BaseAnalyticsDialogFragment {
    /**
     * Because it is assigned in the static initializer rather than at its declaration, it is not a
     * compile-time constant, so reading it runs that initializer.
     */
    public static final int classInitMarker;
    /** Read only to load the class, under the name the focus dispatcher gives it. */
    public static final int INITIAL_ZERO = 0;
    /**
     * Stays null until onCreateView has found every child view. The helpers below throw an
     * uninitialized-property exception while it is null rather than skipping their work.
     */
    public FragmentBinding binding;
    /**
     * Resolved on its first getValue. onViewCreated both starts its plan load and observes its
     * loading, error and plans states.
     */
    public final ViewModelLazy plansViewModel;
    private final ViewModelLazy purchaseJourneyViewModel;
    /**
     * Resolved on its first getValue through getSqsViewModel; onViewCreated observes its response
     * state.
     */
    public final ViewModelLazy sqsViewModel;
    /**
     * Defaults to the empty string, so it stays non-null when the fragment has no arguments or no
     * journey_source key.
     */
    public String journeySource;
    /**
     * updatePlanDetails reads its lightning-deal, default-renew and enforce-mandate flags. When it
     * is null, each of those checks is false.
     */
    public SubscriptionPlan planInfo;
    /**
     * Compared with Boolean.TRUE, so a null value counts the same as false.
     */
    public Boolean mandateRequired;
    public Boolean autoRenewAllowed;
    /**
     * Null and empty both mean no coupon was entered. In that case updatePlanDetails falls back to
     * the plan's lightning-deal coupon, if any.
     */
    public String couponCode;
    /**
     * updatePlanDetails takes the coupon branch of the auto-renew setup only when this is non-null
     * and the coupon is non-empty.
     */
    public Integer selectedPlanPrice;
    /**
     * Bound to the main looper so delayed callbacks run on the UI thread. Because it is shared,
     * onDestroy can remove all of them in one call.
     */
    public final Handler mainHandler;
    /**
     * May stay null; onDestroy cancels it only when one has been assigned.
     */
    public CountDownTimer countDownTimer;
    /**
     * Five minutes, which TimeUnit converts to 300000 ms.
     */
    public final long timeoutMillis;
    public String lastTransactionId;
    public String lastOrderId;
    public String lastPaymentStatus;
    public String pendingPlanId;
    /**
     * Must be assigned before getAnalyticsHelper is called, because that getter throws while it is
     * null.
     */
    public AnalyticsTracker analyticsHelper;
    /**
     * The same rule applies here: getMongodbRepository throws while this is null.
     */
    public AnalyticsRepository mongodbRepository;

    static {
        classInitMarker = 0;
        // The simple name is looked up but not kept.
        Reflection.getOrCreateKotlinClass(JuspayQrPackInfoDialog.class).getSimpleName();
    }

    /**
     * Each view model gets its own owner lazy and its own provider objects. ViewModelLazy creates
     * an instance only on the first getValue, so constructing the dialog builds none of them.
     */
    public JuspayQrPackInfoDialog() {
        a2_2 ownerProducer = new a2_2(this, 2);
        Lazy owner = LazyFactory.create(ownerProducer, 4);
        this.plansViewModel = c_2.l(this, Reflection.getOrCreateKotlinClass(PlansViewModel.class), new ViewModelStoreOwnerProvider(owner, 1), new ViewModelCreationExtras(owner, 1), new app.livetv.ViewModelFactoryProvider(this, owner, 2));
        Lazy owner2 = LazyFactory.create(new a2_2(this, 3), 5);
        this.purchaseJourneyViewModel = c_2.l(this, Reflection.getOrCreateKotlinClass(PurchaseJourneyViewModel.class), new ViewModelStoreOwnerProvider(owner2, 2), new ViewModelCreationExtras(owner2, 2), new app.livetv.ViewModelFactoryProvider(this, owner2, 0));
        Lazy owner3 = LazyFactory.create(new a2_2(this, 1), 3);
        this.sqsViewModel = c_2.l(this, Reflection.getOrCreateKotlinClass(SqsViewModel.class), new ViewModelStoreOwnerProvider(owner3, 0), new ViewModelCreationExtras(owner3, 0), new app.livetv.ViewModelFactoryProvider(this, owner3, 1));
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.timeoutMillis = TimeUnit.MINUTES.toMillis(5L);
        this.journeySource = "";
    }

    /**
     * The cast applies to the lazily resolved value, and the first call creates the view model.
     */
    public final SqsViewModel getSqsViewModel() {
        return (SqsViewModel) this.sqsViewModel.getValue();
    }

    public final PurchaseJourneyViewModel getPurchaseJourneyViewModel() {
        return (PurchaseJourneyViewModel) this.purchaseJourneyViewModel.getValue();
    }

    /** The binding, under the name the payment step reads it by. */
    public final FragmentBinding getMBinding() {
        return this.binding;
    }

    /**
     * Shows str, or the generic error string when str is null. It then re-enables cancelling
     * before dismissing, which undoes setCancelable(false) from onCreateView. requireContext
     * throws if the fragment is no longer attached.
     */
    public final void showToastAndDismiss(String str) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        if (str == null) {
            str = getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        CollectionUtils.showMessage(context, str);
        setCancelable(true);
        dismiss();
    }

    /**
     * A static helper that takes the dialog explicitly. It hides the heading, QR image, timer and
     * auto-renew row with GONE (8), so unlike the INVISIBLE used in updatePlanDetails, these views
     * stop taking layout space. It throws if the binding is not yet set.
     */
    public static final void hideQrDetails(JuspayQrPackInfoDialog juspayQrPackInfoDialog) {
        FragmentBinding fragmentBinding = juspayQrPackInfoDialog.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TvCustomTextView) fragmentBinding.tvHeading).setVisibility(8);
        FragmentBinding fragmentBinding2 = juspayQrPackInfoDialog.binding;
        if (fragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCompatImageView) fragmentBinding2.ivQrJuspay).setVisibility(8);
        FragmentBinding fragmentBinding3 = juspayQrPackInfoDialog.binding;
        if (fragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TvCustomTextView) fragmentBinding3.tvTimer).setVisibility(8);
        FragmentBinding fragmentBinding4 = juspayQrPackInfoDialog.binding;
        if (fragmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((LinearLayout) fragmentBinding4.llAutoRenew).setVisibility(8);
    }

    /**
     * Returns the assigned tracker or throws an uninitialized-property exception, so callers never
     * receive null.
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
     * Follows the same pattern as getAnalyticsHelper, though the exception reports a property name
     * that differs from the field name.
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
     * Builds the arguments for a single-button error dialog. The title comes from the oops string
     * and the body from str, which may be null. The DialogType value matches the tag passed to
     * show.
     */
    public final void showErrorDialog(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("error_title_message", getString(R.string.oops));
        bundle.putString("error_message", str);
        // requireActivity throws when the fragment is detached. If the activity's fragment manager
        // is null, nothing is shown and no error is raised.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        DialogStyle dialogStyle = DialogStyle.SINGLE_BUTTON;
        ErrorDialogFragment errorDialog = new ErrorDialogFragment();
        // The style reaches the error dialog through its field, not through its arguments bundle.
        errorDialog.callback = dialogStyle;
        bundle.putString("DialogType", "SimpleErrorDialogWithSingleButton");
        errorDialog.setArguments(bundle);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        if (supportFragmentManager != null) {
            errorDialog.show(supportFragmentManager, "SimpleErrorDialogWithSingleButton");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Back presses and outside touches cannot close the dialog until showToastAndDismiss calls
        // setCancelable(true).
        setCancelable(false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields the empty-string default. With no arguments at all, the field
            // keeps the value set in the constructor.
            String string = arguments.getString("journey_source", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.journeySource = string;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so only the inflated layout is visible behind the
                // content.
                WindowUtils.setBackgroundColor(0, window);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // 17 is Gravity.CENTER, which centres the dialog window on screen.
                window2.setGravity(17);
            }
        }
        // attachToRoot is false because the fragment attaches the returned view itself.
        View rootView = layoutInflater.inflate(R.layout.dialog_juspay_payment_qr_pack_info, viewGroup, false);
        // id always holds the view currently being looked up. When a lookup returns null, the
        // exception below names the first missing view; for example, if tv_timer is absent, the
        // message ends with the resource name of tv_timer.
        int id = R.id.btn_check_status;
        AppCustomButton appCustomButton = (AppCustomButton) c_2.q(rootView, R.id.btn_check_status);
        if (appCustomButton != null) {
            id = R.id.btn_close;
            AppCustomButton appCustomButton2 = (AppCustomButton) c_2.q(rootView, R.id.btn_close);
            if (appCustomButton2 != null) {
                id = R.id.cb_auto_renew;
                CheckBox checkBox = (CheckBox) c_2.q(rootView, R.id.cb_auto_renew);
                if (checkBox != null) {
                    id = R.id.iv_qr_juspay;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.q(rootView, R.id.iv_qr_juspay);
                    if (appCompatImageView != null) {
                        id = R.id.ll_auto_renew;
                        LinearLayout linearLayout = (LinearLayout) c_2.q(rootView, R.id.ll_auto_renew);
                        if (linearLayout != null) {
                            id = R.id.loader;
                            Loader loader = (Loader) c_2.q(rootView, R.id.loader);
                            if (loader != null) {
                                id = R.id.shimmer_qr;
                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) c_2.q(rootView, R.id.shimmer_qr);
                                if (shimmerFrameLayout != null) {
                                    id = R.id.tv_auto_renew_msg;
                                    TvCustomTextView tvCustomTextView = (TvCustomTextView) c_2.q(rootView, R.id.tv_auto_renew_msg);
                                    if (tvCustomTextView != null) {
                                        id = R.id.tv_heading;
                                        TvCustomTextView tvCustomTextView2 = (TvCustomTextView) c_2.q(rootView, R.id.tv_heading);
                                        if (tvCustomTextView2 != null) {
                                            id = R.id.tv_plan_description;
                                            TvCustomTextView tvCustomTextView3 = (TvCustomTextView) c_2.q(rootView, R.id.tv_plan_description);
                                            if (tvCustomTextView3 != null) {
                                                id = R.id.tv_plan_interval;
                                                TvCustomTextView tvCustomTextView4 = (TvCustomTextView) c_2.q(rootView, R.id.tv_plan_interval);
                                                if (tvCustomTextView4 != null) {
                                                    id = R.id.tv_plan_name;
                                                    TvCustomTextView tvCustomTextView5 = (TvCustomTextView) c_2.q(rootView, R.id.tv_plan_name);
                                                    if (tvCustomTextView5 != null) {
                                                        id = R.id.tv_plan_price;
                                                        TvCustomTextView tvCustomTextView6 = (TvCustomTextView) c_2.q(rootView, R.id.tv_plan_price);
                                                        if (tvCustomTextView6 != null) {
                                                            id = R.id.tv_plan_price_before_coupon_applied;
                                                            TvCustomTextView tvCustomTextView7 = (TvCustomTextView) c_2.q(rootView, R.id.tv_plan_price_before_coupon_applied);
                                                            if (tvCustomTextView7 != null) {
                                                                id = R.id.tv_timer;
                                                                TvCustomTextView tvCustomTextView8 = (TvCustomTextView) c_2.q(rootView, R.id.tv_timer);
                                                                if (tvCustomTextView8 != null) {
                                                                    id = R.id.view;
                                                                    View innerView = c_2.q(rootView, R.id.view);
                                                                    if (innerView != null) {
                                                                        id = R.id.view_bg;
                                                                        View backgroundView = c_2.q(rootView, R.id.view_bg);
                                                                        if (backgroundView != null) {
                                                                            // The root is cast only after every child is found,
                                                                            // and it becomes both the binding's root and the
                                                                            // returned view.
                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                            this.binding = new FragmentBinding(constraintLayout, appCustomButton, appCustomButton2, checkBox, appCompatImageView, linearLayout, loader, shimmerFrameLayout, tvCustomTextView, tvCustomTextView2, tvCustomTextView3, tvCustomTextView4, tvCustomTextView5, tvCustomTextView6, tvCustomTextView7, tvCustomTextView8, innerView, backgroundView);
                                                                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                                            return constraintLayout;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the stored numeric id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Only callbacks posted through mainHandler are removed here. updatePlanDetails posts its delayed
     * callback through mainHandler too. Cancelling the timer stops further ticks after destroy.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.mainHandler.removeCallbacksAndMessages(null);
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Starts the plan load and then observes. LiveData gives a newly active observer the latest
     * value, so a state set before observe is called is still delivered.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((PlansViewModel) this.plansViewModel.getValue()).loadPlans();
        PlansViewModel plansViewModel = (PlansViewModel) this.plansViewModel.getValue();
        // The plans view model's three states use the fragment itself as owner, so those observers
        // live as long as the fragment. All the others stop with the view lifecycle. Across the
        // sixteen observers, each PlanDetailsHandler index from 0 to 15 is used exactly once.
        plansViewModel.loadingState.observe(this, new FunctionHolder(5, new PlanDetailsHandler(this, 7)));
        getPurchaseJourneyViewModel().methodState.observe(getViewLifecycleOwner(), new FunctionHolder(5, new PlanDetailsHandler(this, 8)));
        getPurchaseJourneyViewModel().couponStatusState.observe(getViewLifecycleOwner(), new FunctionHolder(5, new PlanDetailsHandler(this, 9)));
        getPurchaseJourneyViewModel().successState.observe(getViewLifecycleOwner(), new FunctionHolder(5, new PlanDetailsHandler(this, 10)));
        getPurchaseJourneyViewModel().cartState.observe(getViewLifecycleOwner(), new FunctionHolder(5, new PlanDetailsHandler(this, 11)));
        getPurchaseJourneyViewModel().subscriptionState.observe(getViewLifecycleOwner(), new FunctionHolder(5, new PlanDetailsHandler(this, 12)));
        getPurchaseJourneyViewModel().errorState.observe(getViewLifecycleOwner(), new FunctionHolder(5, new PlanDetailsHandler(this, 13)));
        getPurchaseJourneyViewModel().loadingState.observe(getViewLifecycleOwner(), new FunctionHolder(5, new PlanDetailsHandler(this, 14)));
        getPurchaseJourneyViewModel().priceState.observe(getViewLifecycleOwner(), new FunctionHolder(5, new PlanDetailsHandler(this, 15)));
        getPurchaseJourneyViewModel().offerState.observe(getViewLifecycleOwner(), new FunctionHolder(5, new PlanDetailsHandler(this, 0)));
        // This is the only observer on the response view model, and its values also reach the
        // dialog through a PlanDetailsHandler.
        getSqsViewModel().responseState.observe(getViewLifecycleOwner(), new FunctionHolder(5, new PlanDetailsHandler(this, 1)));
        getPurchaseJourneyViewModel().couponState.observe(getViewLifecycleOwner(), new FunctionHolder(5, new PlanDetailsHandler(this, 2)));
        getPurchaseJourneyViewModel().userState.observe(getViewLifecycleOwner(), new FunctionHolder(5, new PlanDetailsHandler(this, 3)));
        getPurchaseJourneyViewModel().invoiceState.observe(getViewLifecycleOwner(), new FunctionHolder(5, new PlanDetailsHandler(this, 4)));
        ((PlansViewModel) this.plansViewModel.getValue()).errorState.observe(this, new FunctionHolder(5, new PlanDetailsHandler(this, 5)));
        ((PlansViewModel) this.plansViewModel.getValue()).plansState.observe(this, new FunctionHolder(5, new PlanDetailsHandler(this, 6)));
        FragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) fragmentBinding.btnClose).setOnClickListener(new ClickListener(this, 0));
        FragmentBinding fragmentBinding2 = this.binding;
        if (fragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) fragmentBinding2.btnCheckStatus).setOnClickListener(new ClickListener(this, 1));
        FragmentBinding fragmentBinding3 = this.binding;
        if (fragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((LinearLayout) fragmentBinding3.llAutoRenew).setOnClickListener(new ClickListener(this, 2));
        FragmentBinding fragmentBinding4 = this.binding;
        if (fragmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((LinearLayout) fragmentBinding4.llAutoRenew).setOnFocusChangeListener(new FocusChangeDispatcher(this, 19));
        FragmentBinding fragmentBinding5 = this.binding;
        if (fragmentBinding5 != null) {
            ((AppCustomButton) fragmentBinding5.btnClose).requestFocus();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Shows a shimmer in place of the QR image, resolves the coupon, optionally queues auto-renew
     * checkbox updates, and posts a callback with the coupon one second later. Passing false
     * leaves the checkbox untouched, but the shimmer and the delayed callback still happen.
     */
    public final void updatePlanDetails(boolean updateAutoRenew) {
        FragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCompatImageView) fragmentBinding.ivQrJuspay).setVisibility(4);
        FragmentBinding fragmentBinding2 = this.binding;
        if (fragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ShimmerFrameLayout shimmerQr = (ShimmerFrameLayout) fragmentBinding2.shimmerQr;
        Intrinsics.checkNotNullExpressionValue(shimmerQr, "shimmerQr");
        ViewExtensions.show(shimmerQr);
        // An entered coupon wins; otherwise a lightning deal may supply one.
        String currentCoupon = this.couponCode;
        String resolvedCoupon;
        // Worked cases: any non-empty couponCode is used as is. A null couponCode with the deal
        // flag set but no deal info gives null. With the flag unset, the result is the empty
        // string.
        if (currentCoupon != null && currentCoupon.length() != 0) {
            resolvedCoupon = this.couponCode;
        } else {
            SubscriptionPlan plan = this.planInfo;
            if (plan != null && plan.getLightningDealFlag()) {
                SubscriptionPlan plan2 = this.planInfo;
                if (plan2 != null) {
                    LightningDealInfo lightningDealInfo = plan2.getLightningDealIno();
                    if (lightningDealInfo != null) {
                        resolvedCoupon = lightningDealInfo.getCouponCode();
                    } else {
                        resolvedCoupon = null;
                    }
                } else {
                    resolvedCoupon = null;
                }
            } else {
                // No deal applies, so the callback receives the empty string rather than null.
                resolvedCoupon = "";
            }
        }
        if (updateAutoRenew) {
            String currentCoupon2 = this.couponCode;
            // The coupon branch needs both a non-empty coupon and a non-null selected price; if
            // either is missing, the plan-flag branch runs instead.
            if (currentCoupon2 != null && currentCoupon2.length() != 0 && this.selectedPlanPrice != null) {
                FragmentBinding fragmentBinding3 = this.binding;
                if (fragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((CheckBox) fragmentBinding3.cbAutoRenew).post(new AutoRenewTask(this, 2));
                if (Intrinsics.areEqual(this.autoRenewAllowed, Boolean.TRUE)) {
                    FragmentBinding fragmentBinding4 = this.binding;
                    if (fragmentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((CheckBox) fragmentBinding4.cbAutoRenew).post(new AutoRenewTask(this, 3));
                }
                if (Intrinsics.areEqual(this.mandateRequired, Boolean.TRUE)) {
                    FragmentBinding fragmentBinding4 = this.binding;
                    if (fragmentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((CheckBox) fragmentBinding4.cbAutoRenew).post(new AutoRenewTask(this, 4));
                }
            } else {
                FragmentBinding fragmentBinding3 = this.binding;
                if (fragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((CheckBox) fragmentBinding3.cbAutoRenew).post(new AutoRenewTask(this, 5));
                SubscriptionPlan plan = this.planInfo;
                if (plan != null && plan.getDefaultRenewFlag()) {
                    FragmentBinding fragmentBinding4 = this.binding;
                    if (fragmentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((CheckBox) fragmentBinding4.cbAutoRenew).post(new AutoRenewTask(this, 6));
                }
                SubscriptionPlan plan2 = this.planInfo;
                if (plan2 != null && plan2.getEnforceMandate()) {
                    FragmentBinding fragmentBinding4 = this.binding;
                    if (fragmentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((CheckBox) fragmentBinding4.cbAutoRenew).post(new AutoRenewTask(this, 7));
                }
            }
        }
        // mainHandler performs the 1000 ms delay, so onDestroy removes it if it is still pending.
        this.mainHandler.postDelayed(new CallbackRunnable(2, this, resolvedCoupon), 1000L);
    }
}

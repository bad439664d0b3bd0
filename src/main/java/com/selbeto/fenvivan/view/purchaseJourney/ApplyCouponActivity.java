/*
 * onCreate builds the view holder from the inflated layout, reads the plan, and connects the
 * keyboard, the two buttons and seven view-model states to listener and observer objects, each
 * told apart by a kind number. Two static helpers keep the screen in step: updateCodeViews clears
 * any earlier answer, and updateCodeState copies codeValid onto the Apply button. setCodeValid is
 * how codeValid should change, because it stores the flag and then re-applies the button state.
 * setLoading shows or removes the loader.
 */
package com.selbeto.fenvivan.view.purchaseJourney;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.dispatch3.ApplyCouponClickListener;
import app.dispatch3.ApplyCouponObserver;
import app.dispatch3.GeneratedComponentActivity;
import app.model.ApplyCouponResponse;
import app.model.SubscriptionPlan;
import app.smithy.engine.CarouselView;
import app.tv.cards.FunctionHolder;

import com.google.android.gms.internal.pal.u3_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel;
import com.selbeto.fenvivan.widget.AlphaNumericKeyboardWhite;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.Loader;

/**
 * The coupon screen of a plan (extra "subscription_plan"): the code is typed on the on-screen
 * keyboard, Apply checks it (coupon/v1/apply) and Proceed hands the coupon back to the payment
 * screen as the activity's result, or buys the plan outright when the coupon makes it free.
 */
public final class ApplyCouponActivity extends GeneratedComponentActivity {
    /** Read by the listeners only to load this class. */
    public static final int requestCode = 0;
    public static final int CLASS_INIT = 0;

    public AnalyticsTracker analyticsHelper;
    public AnalyticsRepository analyticsRepository;
    public CarouselView binding;
    public PurchaseJourneyViewModel viewModel;
    public SubscriptionPlan planDetails;
    public ApplyCouponResponse couponResponse;
    public Loader loader;
    /** True once the typed code is long enough to apply (three characters). */
    public boolean codeValid;

    public ApplyCouponActivity() {
        super(0);
    }

    public final AnalyticsTracker getAnalyticsTracker() {
        return analyticsHelper;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and handed to setContentView only after the
        // holder is built, so every findViewById here searches the detached tree.
        View view = getLayoutInflater().inflate(R.layout.activity_apply_coupon, null, false);
        loader = view.findViewById(R.id.loader);
        AlphaNumericKeyboardWhite keyboard = view.findViewById(R.id.alphanumeric_keyboard);
        binding = new CarouselView((ConstraintLayout) view, keyboard, view.findViewById(R.id.et_coupon),
                view.findViewById(R.id.btn_apply_coupon), view.findViewById(R.id.btn_cancel),
                view.findViewById(R.id.ll_coupon_error), view.findViewById(R.id.tv_coupon_error_message),
                view.findViewById(R.id.ll_coupon_success), view.findViewById(R.id.tv_coupon_success_message),
                view.findViewById(R.id.tv_heading), 8);
        setContentView(view);
        // getParcelableExtra returns null when the extra is absent, so planDetails may be null for
        // a screen started without a plan.
        planDetails = getIntent().getParcelableExtra("subscription_plan");
        viewModel = new ViewModelProvider(this).get(PurchaseJourneyViewModel.class);

        // The number given to each listener is the kind it is built with: the keyboard listener
        // gets 1, Apply gets 1 and the secondary button gets 0.
        keyboard.setKeyboardItemClickListener(new u3_2(this, 1));
        ((AppCustomButton) binding.applyButton).setOnClickListener(new ApplyCouponClickListener(this, 1));
        ((AppCustomButton) binding.secondaryButton).setOnClickListener(new ApplyCouponClickListener(this, 0));
        // Each state gets its own ApplyCouponObserver kind, from 0 for successState to 6 for
        // loadingState, and all are wrapped alike in FunctionHolder kind 2.
        viewModel.successState.observe(this, new FunctionHolder(2, new ApplyCouponObserver(this, 0)));
        viewModel.cartState.observe(this, new FunctionHolder(2, new ApplyCouponObserver(this, 1)));
        viewModel.subscriptionState.observe(this, new FunctionHolder(2, new ApplyCouponObserver(this, 2)));
        viewModel.errorState.observe(this, new FunctionHolder(2, new ApplyCouponObserver(this, 3)));
        viewModel.couponState.observe(this, new FunctionHolder(2, new ApplyCouponObserver(this, 4)));
        viewModel.userState.observe(this, new FunctionHolder(2, new ApplyCouponObserver(this, 5)));
        viewModel.loadingState.observe(this, new FunctionHolder(2, new ApplyCouponObserver(this, 6)));
        // Start state: both answer panels are hidden and the button reads Apply. Because codeValid
        // starts false, the button is disabled at half alpha. The keyboard then takes focus, so
        // the remote starts on its keys.
        updateCodeViews(this);
        updateCodeState(this);
        keyboard.requestFocus();
    }

    public final void setLoading(boolean loading) {
        // GONE rather than INVISIBLE, so the hidden loader takes no space in the layout.
        loader.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public final void setCodeValid(boolean valid) {
        // The flag is stored before updateCodeState reads it; assigning codeValid directly would
        // leave the button out of step.
        codeValid = valid;
        updateCodeState(this);
    }

    /** A changed code hides the last answer and asks for Apply again. */
    public static void updateCodeViews(ApplyCouponActivity activity) {
        CarouselView views = activity.binding;
        ((LinearLayout) views.errorLayout).setVisibility(View.GONE);
        ((LinearLayout) views.successLayout).setVisibility(View.GONE);
        ((AppCustomButton) views.applyButton).setText(R.string.apply);
        // Dropping couponResponse means an answer to an earlier code does not outlive the change
        // of code.
        activity.couponResponse = null;
    }

    /** Apply is enabled, and bright, only for a valid code. */
    public static void updateCodeState(ApplyCouponActivity activity) {
        AppCustomButton apply = (AppCustomButton) activity.binding.applyButton;
        apply.setEnabled(activity.codeValid);
        apply.setAlpha(activity.codeValid ? 1.0f : 0.5f);
    }
}

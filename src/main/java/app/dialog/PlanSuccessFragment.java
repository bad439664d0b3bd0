/*
 * Shows a dialog that cannot be cancelled, confirming a plan purchase or upgrade, and then hands
 * control to callbacks supplied by the caller. onCreateView reads the plan name, description and
 * upgrade flag from the arguments and builds the binding. onViewCreated fills in the texts, wires
 * both buttons and starts an 11-second ViewCountDownTimer in mode 2. On each tick and at the end,
 * that timer reads binding and subscriptionAction from this fragment, so both must be set before
 * it starts. onDestroy cancels the timer.
 */
package app.dialog;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.base2.InjectedDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.binding.ConfirmPinBinding;
import app.functions.NullaryFunction;

/**
 * The two callbacks come through the constructor and live only in this instance's fields, while
 * the plan details come from the arguments bundle.
 */
public final class PlanSuccessFragment extends InjectedDialogFragment {
    static {
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlanSuccessFragment.class).getSimpleName();
    }

    /**
     * These are fixed at construction, and onViewCreated copies them into the mutable action
     * fields below.
     */
    public final NullaryFunction onSubscription;
    public final NullaryFunction onStartWatching;

    /**
     * ViewCountDownTimer.onFinish in mode 2 invokes subscriptionAction when the countdown runs
     * out.
     */
    public NullaryFunction subscriptionAction;
    public NullaryFunction startWatchingAction;
    /**
     * Set in onCreateView. Every access here and in the timer checks it and throws with the name
     * "mBinding" if it is still null.
     */
    public ConfirmPinBinding binding;
    public String planName;

    public String planDescription;

    /**
     * When true, onViewCreated sets only the upgrade message and leaves the plan name and
     * description views as the layout has them.
     */
    public boolean isUpgrade;
    /**
     * Holds the started countdown so that onDestroy can cancel it.
     */
    public CountDownTimer timer;

    public PlanSuccessFragment(NullaryFunction onSubscription, NullaryFunction onStartWatching) {
        this.onSubscription = onSubscription;
        this.onStartWatching = onStartWatching;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Back presses and outside touches will not dismiss this dialog.
        setCancelable(false);
        BaseBundle args = getArguments();
        // Without arguments the three fields keep their defaults (null, null, false), and the
        // emptiness checks in onViewCreated then leave the layout's own texts in place.
        if (args != null) {
            planName = args.getString("plan_name");
            planDescription = args.getString("plan_description");
            // A missing "is_upgrade" key reads as false.
            isUpgrade = args.getBoolean("is_upgrade", false);
        }
        View view = inflater.inflate(R.layout.dialog_plan_subscription_success, container, false);

        // Before each lookup, id is set to the view being looked up. When a lookup comes back
        // null, the nested checks fall through with id still naming that view, and the error below
        // reports it.
        int id;

        id = R.id.btn_my_subscription;
        AppCustomButton btn_my_subscription = (AppCustomButton) com.bumptech.glide.c_2.q(view, id);
        if (btn_my_subscription != null) {
            id = R.id.btn_start_watching;
            AppCustomButton btn_start_watching = (AppCustomButton) com.bumptech.glide.c_2.q(view, id);
            if (btn_start_watching != null) {
                id = R.id.iv_celebration;
                AppCompatImageView iv_celebration = (AppCompatImageView) com.bumptech.glide.c_2.q(view, id);
                if (iv_celebration != null) {
                    id = R.id.iv_clock;
                    AppCompatImageView iv_clock = (AppCompatImageView) com.bumptech.glide.c_2.q(view, id);
                    if (iv_clock != null) {
                        id = R.id.iv_success_check;
                        AppCompatImageView iv_success_check = (AppCompatImageView) com.bumptech.glide.c_2.q(view, id);
                        if (iv_success_check != null) {
                            id = R.id.tv_congratulation;
                            TvCustomTextView tv_congratulation = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
                            if (tv_congratulation != null) {
                                id = R.id.tv_msg1;
                                TvCustomTextView tv_msg1 = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
                                if (tv_msg1 != null) {
                                    id = R.id.tv_msg2;
                                    TvCustomTextView tv_msg2 = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
                                    if (tv_msg2 != null) {
                                        id = R.id.tv_plan_description;
                                        TvCustomTextView tv_plan_description = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
                                        if (tv_plan_description != null) {
                                            id = R.id.tv_plan_name;
                                            TvCustomTextView tv_plan_name = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
                                            if (tv_plan_name != null) {
                                                id = R.id.tv_timer;
                                                TvCustomTextView tv_timer = (TvCustomTextView) com.bumptech.glide.c_2.q(view, id);
                                                if (tv_timer != null) {
                                                    // This is reached only when all eleven lookups are
                                                    // non-null, and the root becomes the dialog's
                                                    // content.
                                                    binding = new ConfirmPinBinding((ConstraintLayout) view, btn_my_subscription, btn_start_watching, iv_celebration, iv_clock, iv_success_check, tv_congratulation, tv_msg1, tv_msg2, tv_plan_description, tv_plan_name, tv_timer, 4);
                                                    ConstraintLayout constraintLayout = binding.getRoot();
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
        // Reached only when a lookup returned null. getResourceName turns that view's numeric id
        // into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, so the timer cannot write to the
        // binding or run subscriptionAction once the fragment is destroyed.
        CountDownTimer con = timer;
        if (con != null) {
            con.cancel();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The timer's onFinish reads subscriptionAction, so this copy must happen before the timer
        // is started at the end of this method.
        subscriptionAction = onSubscription;
        startWatchingAction = onStartWatching;
        // An upgrade only replaces tvMsg1 with the upgraded message. The plan name and description
        // are not shown from the arguments in that case.
        if (isUpgrade) {
            ConfirmPinBinding confirmPinBinding = binding;
            if (confirmPinBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TvCustomTextView) confirmPinBinding.tvMsg1).setText(getString(R.string.your_subscription_has_been_successfully_upgraded));
        } else {
            CharSequence planName = this.planName;
            // A null or empty name leaves tvPlanName's layout text in place, and the description
            // gets the same check below.
            boolean isPlanNameNullOrEmpty = planName == null || planName.length() == 0;
            if (!isPlanNameNullOrEmpty) {
                ConfirmPinBinding confirmPinBinding = binding;
                if (confirmPinBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TvCustomTextView) confirmPinBinding.tvPlanName).setText(planName);
            }
            CharSequence planDescription = this.planDescription;
            if (!(planDescription == null || planDescription.length() == 0)) {
                ConfirmPinBinding confirmPinBinding = binding;
                if (confirmPinBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TvCustomTextView) confirmPinBinding.tvPlanDescription).setText(this.planDescription);
            }
        }
        ConfirmPinBinding confirmPinBinding = binding;
        if (confirmPinBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) confirmPinBinding.btnStartWatching).setOnClickListener(new FetchLiveTvContinuation(this, 0));
        ConfirmPinBinding confirmPinBinding2 = binding;
        if (confirmPinBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) confirmPinBinding2.btnMySubscription).setOnClickListener(new FetchLiveTvContinuation(this, 1));
        // Started last, once binding and subscriptionAction are set. It counts 11000 ms in 1 s
        // steps in mode 2. A tick with 4300 ms left shows 4 in the redirect text, a tick under one
        // second hides the timer text and the clock icon, and the finish runs subscriptionAction.
        ViewCountDownTimer viewCountDownTimer = new ViewCountDownTimer(this);
        timer = viewCountDownTimer.start();
    }

}

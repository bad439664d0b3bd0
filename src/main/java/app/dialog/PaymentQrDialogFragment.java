/*
 * Shows a non-cancelable dialog with a QR image decoded from the base64 part of qrData, a
 * countdown and two buttons, and reports results through the two actions passed to the
 * constructor. onCreateView inflates and binds the views. onViewCreated wires the buttons,
 * schedules a one-shot timeout on the main thread after five minutes, draws the QR and starts a
 * countdown of the same length. onDestroy stops both the timeout and the countdown. If splitting
 * or decoding the QR data throws, the failure action runs and the dialog is dismissed at once.
 * hideOverlayViews is a static helper that hides the heading, QR and timer.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base2.InjectedDialogFragment;
import app.dispatch3.ResetAction;
import app.metadata.ContentMetadataFormatter;
import app.ui.tasks.ViewActionTask;
import app.binding.FragmentPinSetupBinding;
import unnamed.WindowUtils;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentQrDialogFragment extends InjectedDialogFragment {
    public final String qrData;
    public final kotlin.jvm.functions.Function0 successAction;
    public final kotlin.jvm.functions.Function0 failureAction;
    /**
     * Null until onViewCreated copies the constructor actions into them, which is why the failure
     * path checks for null before invoking.
     */
    public kotlin.jvm.functions.Function0 successCallback;
    public kotlin.jvm.functions.Function0 failureCallback;
    /**
     * Set only by onCreateView; every read checks for null and throws
     * UninitializedPropertyAccessException naming mBinding, so touching views before they exist
     * fails loudly.
     */
    public FragmentPinSetupBinding binding;
    /**
     * Holds the running countdown so onDestroy can cancel it; null until the end of onViewCreated.
     */
    public CountDownTimer timer;
    /**
     * Bound to the main looper, so the delayed timeout task runs on the UI thread.
     */
    public final Handler mainHandler;
    /**
     * Five minutes, that is 300000 ms, used both as the delay of the timeout task and as the
     * countdown length.
     */
    public final long timeoutMillis;
    public static final int NO_FLAGS;

    /**
     * Uses GONE rather than INVISIBLE, so the three views also give up their layout space; each
     * lookup repeats the binding null check, so calling this before onCreateView throws.
     */
    public static final void hideOverlayViews(PaymentQrDialogFragment paymentQrDialogFragment) {
        FragmentPinSetupBinding binding2 = paymentQrDialogFragment.binding;

        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        ((TvCustomTextView) binding2.tvHeading).setVisibility(View.GONE);
        FragmentPinSetupBinding binding = paymentQrDialogFragment.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        ((AppCompatImageView) binding.ivQrJuspay).setVisibility(View.GONE);
        FragmentPinSetupBinding binding3 = paymentQrDialogFragment.binding;

        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        ((TvCustomTextView) binding3.tvTimer).setVisibility(View.GONE);
    }

    /**
     * The failure action comes before the success action in the arguments, the reverse of the
     * field order.
     */
    public PaymentQrDialogFragment(String qrData, ResetAction failureAction, ResetAction successAction) {
        this.qrData = qrData;
        this.failureAction = failureAction;
        this.successAction = successAction;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.timeoutMillis = TimeUnit.MINUTES.toMillis(5L);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Back presses and outside touches cannot close the dialog; it closes through its buttons,
        // the timeout task or the decode-failure path.
        this.setCancelable(false);
        // getDialog() returns null when the fragment is not shown as a dialog, so both window
        // adjustments are skipped in that case.
        Dialog dialog = this.getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();

            if (window != null) {
                WindowUtils.setBackgroundColor(NO_FLAGS, window);
            }
        }

        Dialog dialog2 = this.getDialog();

        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }
        }

        // Inflated without attaching, because the fragment framework adds the returned root to the
        // container itself.
        View v = inflater.inflate(R.layout.dialog_juspay_payment_qr, container, false);

        // Each required view is looked up in turn, and id is updated before every lookup. When one
        // view is missing, the nested ifs fall through with id still naming it. For example, a
        // layout without tv_timer ends in the exception below carrying the tv_timer resource name.
        int id = R.id.btn_check_status;

        View view = com.bumptech.glide.c_2.q(v, id);
        if (view != null) {
            AppCustomButton checkStatusButton = (AppCustomButton) view;
            id = R.id.btn_close;
            view = com.bumptech.glide.c_2.q(v, id);
            if (view != null) {
                AppCustomButton closeButton = (AppCustomButton) view;
                id = R.id.iv_qr_juspay;
                view = com.bumptech.glide.c_2.q(v, id);
                if (view != null) {
                    AppCompatImageView qrImageView = (AppCompatImageView) view;
                    id = R.id.tv_heading;
                    view = com.bumptech.glide.c_2.q(v, id);
                    if (view != null) {
                        TvCustomTextView headingView = (TvCustomTextView) view;
                        id = R.id.tv_timer;
                        view = com.bumptech.glide.c_2.q(v, id);
                        if (view != null) {
                            TvCustomTextView timerView = (TvCustomTextView) view;
                            id = R.id.view_bg;
                            view = com.bumptech.glide.c_2.q(v, id);
                            if (view != null) {
                                View backgroundView = view;

                                this.binding = new FragmentPinSetupBinding((ConstraintLayout) v, checkStatusButton, closeButton, qrImageView, headingView, timerView, backgroundView, 14);
                                ConstraintLayout root = this.binding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }

        String missingId = v.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.successCallback = this.successAction;
        this.failureCallback = this.failureAction;
        FragmentPinSetupBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        ((AppCustomButton) binding2.btnClose).setOnClickListener(new PaymentQrClickListener(this, 0));
        FragmentPinSetupBinding binding3 = this.binding;

        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        ((AppCustomButton) binding3.btnCheckStatus).setOnClickListener(new PaymentQrClickListener(this, 1));
        // Posted before the QR is decoded, so the timeout stays pending even when decoding fails;
        // onDestroy removes it if the fragment is destroyed first.
        this.mainHandler.postDelayed(new ViewActionTask(this, 9), this.timeoutMillis);

        try {
            // Element 1 is the text between the first and second comma, so 'head,payload' yields
            // 'payload'. Without a comma, get(1) throws IndexOutOfBoundsException, and a malformed
            // payload makes Base64.decode throw IllegalArgumentException; both land in the catch
            // below.
            List base64Data = StringsKt.split(this.qrData, new String[]{","}, false, 0);
            byte[] decodedBytes = Base64.decode((String) base64Data.get(1), Base64.DEFAULT);
            // BitmapFactory returns null for bytes it cannot decode instead of throwing, so such
            // data leaves the image empty and never reaches the catch.
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            FragmentPinSetupBinding binding = this.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            ((AppCompatImageView) binding.ivQrJuspay).setImageBitmap(bitmap);
        } catch (Exception e) {
            // Any exception from splitting, decoding or binding reports failure through
            // failureCallback, then makes the dialog cancelable again and closes it.
            kotlin.jvm.functions.Function0 callback = this.failureCallback;

            if (callback != null) {
                callback.invoke();
            }

            this.setCancelable(true);
            this.dismiss();
        }

        // Reached after both the success and the failure path. start() returns the timer itself,
        // so the field holds the running instance that onDestroy cancels.
        this.timer = (new ViewCountDownTimer(this, this.timeoutMillis, 0)).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, including the
        // timeout task, so that task cannot run against a destroyed fragment.
        this.mainHandler.removeCallbacksAndMessages(null);
        CountDownTimer countDownTimer = this.timer;

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    static {
        Reflection.getOrCreateKotlinClass(ContentMetadataFormatter.class).getSimpleName();
        NO_FLAGS = 0;
    }
}

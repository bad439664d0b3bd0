/*
 * Drives countdown labels and end-of-countdown actions for several unrelated screens from one
 * CountDownTimer subclass. Each constructor fixes the length, the tick interval and the mode.
 * target is stored as a plain Object and cast inside onTick and onFinish to the type that mode
 * expects, so a mode paired with the wrong target fails with ClassCastException at its first
 * callback. Modes 0 to 8 rewrite a timer label while at least one second remains and switch to an
 * end state below that. Mode 9 and the default branch track a button's remaining time and reset it
 * on finish.
 */
package app.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.internal.measurement.v6_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.CustomTimerButton;
import com.selbeto.fenvivan.widget.TimerButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import java.util.concurrent.TimeUnit;

import app.profile2.OtpVerificationFragment;
import app.profile2.SmsFragment;
import app.base2.InjectedDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.account.ContentHelper;
import app.binding.ConfirmPinBinding;
import app.functions.NullaryFunction;
import app.metadata.CryptoConstants;
import app.keyboard.KeyboardCallback;
import login.LoginOtpFragment;
import androidx.media3.exoplayer.ExoPlayer;
import app.util.FragmentBinding;
import app.binding.FragmentPinSetupBinding;
import app.player.VideoPlayerImpl;
import app.player.SubtitleSettingsListener;
import app.tvplayer.ButtonAnimationListener;
import app.tvplayer.PlayerOverlay;
import app.binding.AddProfileBinding;
import app.binding.DeleteAccountOtpBinding;
import app.binding.HomeBinding;
import app.binding.PaymentBinding;
import app.settings.OtpDialogFragment;
import app.settings.OtpFragment;
import app.settings.OtpFragment2;

/**
 * Count-down timer shared by several screens; {@code mode} selects the target and what happens on each tick.
 */
public final class ViewCountDownTimer extends CountDownTimer {
    /**
     * Values 0 to 9 each have their own case. Any other value, such as the 10 set for TimerButton,
     * reaches the default branches, which cast target to TimerButton.
     */
    public int mode;

    /**
     * This is whatever the constructor received, and nothing checks its type until a callback
     * casts it for the current mode.
     */
    public final Object target;

    /**
     * The caller picks both the length and the mode, and ticks arrive once a second.
     */
    public ViewCountDownTimer(InjectedDialogFragment base, long millis, int mode) {
        super(millis, 1000);
        this.mode = mode;
        this.target = base;
    }

    /**
     * A fixed 11000 ms at 1 s per tick in mode 2, matching the PlanSuccessFragment casts in case 2
     * of both callbacks.
     */
    public ViewCountDownTimer(PlanSuccessFragment base) {
        super(11000, 1000);
        mode = 2;
        this.target = base;
    }

    /**
     * One minute at 1 s per tick, with the mode chosen by the caller.
     */
    public ViewCountDownTimer(androidx.fragment.app.Fragment base, int mode) {
        super(60000, 1000);
        this.mode = mode;
        this.target = base;
    }

    /**
     * Ticks every 500 ms, twice as often as the other constructors. Both button constructors below
     * route through here with the button as target.
     */
    public ViewCountDownTimer(RelativeLayout base, long millis, int mode) {
        super(millis, 500);
        this.mode = mode;
        this.target = base;
    }

    /**
     * Mode 10 has no case of its own, so both callbacks handle it in their default branch.
     */
    public ViewCountDownTimer(TimerButton base, long millis) {
        this(base, millis, 10);
    }

    /**
     * Mode 9 casts target back to CustomTimerButton in both callbacks.
     */
    public ViewCountDownTimer(CustomTimerButton base, long millis) {
        this(base, millis, 9);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long seconds;
        switch (mode) {
            case 0:
                long min, sec;
                String secStr;
                // A quotient below 1 means under 1000 ms are left. The last sub-second tick calls
                // hideOverlayViews instead of writing a label.
                if (millisUntilFinished / 1000 < 1) {
                    PaymentQrDialogFragment.hideOverlayViews((PaymentQrDialogFragment) target);
                } else {
                    // For example, 125000 ms gives min 2 and sec (125000 % 60000) / 1000 = 5,
                    // which takes the branch for 9 or less with "0" and 5. At 75000 ms, sec is 15
                    // and is printed as it is.
                    min = millisUntilFinished / (60 * 1000);
                    sec = (millisUntilFinished % (60 * 1000)) / 1000;
                    if (sec <= 9) secStr = v6_2.j("0", sec);
                    else secStr = String.valueOf(sec);
                    FragmentPinSetupBinding binding = ((PaymentQrDialogFragment) target).binding;
                    if (binding != null) {
                        ((TvCustomTextView) binding.tvTimer).setText((min + ":" + secStr));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                break;
            case 1:
                String secStr2;
                long min2, sec2;
                // Uses the same minute and second arithmetic as case 0, but targets mode 1's
                // dialog, calls hideQrDetails under one second and writes to that dialog's own
                // binding.
                if (millisUntilFinished / 1000 < 1) {
                    JuspayQrPackInfoDialog.hideQrDetails((JuspayQrPackInfoDialog) target);
                } else {
                    min2 = millisUntilFinished / (60 * 1000);
                    sec2 = (millisUntilFinished % (60 * 1000)) / 1000;
                    if (sec2 <= 9) secStr2 = v6_2.j("0", sec2);
                    else secStr2 = String.valueOf(sec2);
                    FragmentBinding binding = ((JuspayQrPackInfoDialog) target).binding;
                    if (binding != null) {
                        ((TvCustomTextView) binding.tvTimer).setText((min2 + ":" + secStr2));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                break;
            case 2:
                // Integer division truncates, so 4300 ms shows 4. The stretch under 1000 ms hides
                // the timer text and the clock icon instead.
                seconds = millisUntilFinished / 1000;
                if (seconds < 1) {
                    ConfirmPinBinding binding = ((PlanSuccessFragment) target).binding;
                    if (binding != null) {
                        ((TvCustomTextView) binding.tvTimer).setVisibility(View.INVISIBLE);
                        ((AppCompatImageView) binding.ivClock).setVisibility(View.INVISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    ConfirmPinBinding binding = ((PlanSuccessFragment) target).binding;
                    if (binding != null) {
                        ((TvCustomTextView) binding.tvTimer).setText(((PlanSuccessFragment) target).getString(R.string.redirected_to_homepage_in_seconds, seconds));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                break;
            case 3:
                seconds = millisUntilFinished / 1000;
                // Under one second, setErrorViewsVisible is called with true. Otherwise the resend
                // label is rebuilt with the current seconds.
                if (seconds < 1) {
                    LoginOtpFragment.setErrorViewsVisible((LoginOtpFragment) target, true);
                } else {
                    AddProfileBinding binding = ((LoginOtpFragment) target).binding;
                    if (binding != null) {
                        int configFlags = CryptoConstants.keySizeBits;
                        Context mContext = ((LoginOtpFragment) target).requireContext();
                        Intrinsics.checkNotNullExpressionValue(mContext, "requireContext(...)");
                        // With seconds 45 the text is 43 characters, and index 35 is where the two
                        // spaces before the number begin. The end bound is measured on a copy with
                        // one space, and the + 1 brings it back to the real length of 43.
                        SpannableString spanString = ContentHelper.greenSpan(mContext, ("Didn’t Receive OTP? \n" + "Resend OTP in " + "  " + seconds + " Sec"), 35, ("Didn’t Receive OTP? \n" + "Resend OTP in " + " " + seconds + " Sec").length() + 1);
                        binding.tvResendOtpTimer.setText(spanString);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                break;
            case 4:
                seconds = millisUntilFinished / 1000;
                if (seconds < 1) {
                    // Under one second, setResendVisible(true) runs. Otherwise the label is
                    // rebuilt.
                    SmsFragment.setResendVisible((SmsFragment) target, true);
                } else {
                    DeleteAccountOtpBinding binding = ((SmsFragment) target).binding;
                    if (binding != null) {
                        int configFlags = CryptoConstants.keySizeBits;
                        Context mContext = ((SmsFragment) target).requireContext();
                        Intrinsics.checkNotNullExpressionValue(mContext, "requireContext(...)");
                        // The prefix up to "in " is 34 characters, so 34 is where the seconds
                        // start. For 45 seconds the end bound is 40.
                        SpannableString spanString = ContentHelper.greenSpan(mContext, "Didn’t receive OTP? Resend OTP in " + seconds + " Sec", 34, ("Didn’t receive OTP? Resend OTP in " + seconds + " Sec").length());
                        binding.tvResendOtpTimer.setText(spanString);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                break;
            case 5:
                seconds = millisUntilFinished / 1000;
                if (seconds < 1) {
                    // Under one second, toggleProgress(true) runs. Otherwise the two-line label is
                    // rebuilt.
                    OtpVerificationFragment.toggleProgress((OtpVerificationFragment) target, true);
                } else {
                    DeleteAccountOtpBinding binding = ((OtpVerificationFragment) target).binding;
                    if (binding != null) {
                        int configFlags = CryptoConstants.keySizeBits;
                        Context mContext2 = ((OtpVerificationFragment) target).requireContext();
                        Intrinsics.checkNotNullExpressionValue(mContext2, "requireContext(...)");
                        // The first line with its newline plus "Resend OTP in " makes 35
                        // characters, so 34 is the space just before the seconds. For 45 seconds
                        // the bounds are 34 and 41.
                        SpannableString spanString2 = ContentHelper.greenSpan(mContext2, ("Didn’t Receive OTP? " + '\n' + "Resend OTP in " + seconds + " sec"), 34, ("Didn’t Receive OTP? " + '\n' + "Resend OTP in " + seconds + " sec").length());
                        binding.tvResendOtpTimer.setText(spanString2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                break;
            case 6:
                seconds = millisUntilFinished / 1000;
                if (seconds < 1) {
                    // Under one second, setLoadingVisible(true) runs. Otherwise the label uses the
                    // same text and bounds as case 4.
                    OtpFragment2.setLoadingVisible((OtpFragment2) target, true);
                } else {
                     DeleteAccountOtpBinding binding = ((OtpFragment2) target).binding;
                    if (binding != null) {
                        int configFlags = CryptoConstants.keySizeBits;
                        Context mContext2 = ((OtpFragment2) target).requireContext();
                        Intrinsics.checkNotNullExpressionValue(mContext2, "requireContext(...)");
                        SpannableString spanString3 = ContentHelper.greenSpan(mContext2, ("Didn’t receive OTP? Resend OTP in " + seconds + " Sec"), 34, ("Didn’t receive OTP? Resend OTP in " + seconds + " Sec").length());
                        binding.tvResendOtpTimer.setText(spanString3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                break;
            case 7:
                seconds = millisUntilFinished / 1000;
                if (seconds < 1) {
                    // Under one second, updateErrorVisibility(true) runs. Otherwise the label is
                    // written to a different view.
                    OtpFragment.updateErrorVisibility((OtpFragment) target, true);
                } else {
                    HomeBinding binding = ((OtpFragment) target).binding;
                    if (binding != null) {
                        // The label here is binding.spinnerView, cast to TvCustomTextView, so that
                        // field must hold that text view type. The text and bounds are the same as
                        // in case 4.
                        TextView tvview = ((TvCustomTextView) binding.spinnerView);
                        int configFlags = CryptoConstants.keySizeBits;
                        Context mContext2 = ((OtpFragment) target).requireContext();
                        Intrinsics.checkNotNullExpressionValue(mContext2, "requireContext(...)");
                        SpannableString spanString2 = ContentHelper.greenSpan(mContext2, "Didn’t receive OTP? Resend OTP in " + seconds + " Sec", 34, ("Didn’t receive OTP? Resend OTP in " + seconds + " Sec").length());
                        tvview.setText(spanString2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                break;
            case 8:
                seconds = millisUntilFinished / 1000;
                if (seconds < 1) {
                    // Under one second, setResendVisible(true) runs. Otherwise the label goes to
                    // the payment binding's noteText, with the same text and bounds as case 4.
                    OtpDialogFragment.setResendVisible((OtpDialogFragment) target, true);
                } else {
                    PaymentBinding binding = ((OtpDialogFragment) target).binding;
                    if (binding != null) {
                        int configFlags = CryptoConstants.keySizeBits;
                        Context mContext2 = ((OtpDialogFragment) target).requireContext();
                        Intrinsics.checkNotNullExpressionValue(mContext2, "requireContext(...)");
                        SpannableString spanString2 = ContentHelper.greenSpan(mContext2, "Didn’t receive OTP? Resend OTP in " + seconds + " Sec", 34, ("Didn’t receive OTP? Resend OTP in " + seconds + " Sec").length());
                        binding.noteText.setText(spanString2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                break;
            case 9:
                // Adds one whole second after truncation. For example, 2300 ms gives 2 + 1 = 3 and
                // remainingMillis 3000, so the stored value is always above millisUntilFinished.
                int seconds2 = (int) (millisUntilFinished / TimeUnit.SECONDS.toMillis(1)) + 1;
                ((CustomTimerButton) this.target).remainingMillis = (seconds2 * 1000L);
                return;
            default:
                // The same rounding as case 9, applied to a TimerButton target.
                int seconds3 = (int) (millisUntilFinished / TimeUnit.SECONDS.toMillis(1)) + 1;
                ((TimerButton) this.target).remainingMillis = (seconds3 * 1000L);
        }
    }

    @Override
    public final void onFinish() {
        // Modes 0, 1 and 3 to 8 repeat the action their tick takes below one second, so the end
        // state is applied whether or not such a tick happened.
        switch (mode) {
            case 0:
                PaymentQrDialogFragment.hideOverlayViews((PaymentQrDialogFragment) target);
                break;
            case 1:
                JuspayQrPackInfoDialog.hideQrDetails((JuspayQrPackInfoDialog) target);
                break;
            case 2:
                // This holds the onSubscription callback that the dialog was built with, copied in
                // onViewCreated before the timer starts.
                NullaryFunction subscriptionAction = ((PlanSuccessFragment) target).subscriptionAction;
                if (subscriptionAction != null) {
                    subscriptionAction.invoke();
                }
                break;
            case 3:
                LoginOtpFragment.setErrorViewsVisible((LoginOtpFragment) target, true);
                break;
            case 4:
                SmsFragment.setResendVisible((SmsFragment) target, true);
                break;
            case 5:
                OtpVerificationFragment.toggleProgress((OtpVerificationFragment) target, true);
                break;
            case 6:
                OtpFragment2.setLoadingVisible((OtpFragment2) target, true);
                break;
            case 7:
                OtpFragment.updateErrorVisibility((OtpFragment) target, true);
                break;
            case 8:
                OtpDialogFragment.setResendVisible((OtpDialogFragment) target, true);
                break;
            case 9:
                CustomTimerButton cbtn = (CustomTimerButton) target;
                // If the button's animation is still running, its animation is cleared and its own
                // countDownTimer cancelled before remainingMillis goes back to totalMillis.
                if (cbtn.animation != null && !cbtn.animation.hasEnded()) {
                    cbtn.timerView.clearAnimation();
                    cbtn.countDownTimer.cancel();
                }
                cbtn.remainingMillis = cbtn.totalMillis;
                KeyboardCallback listener = cbtn.listener;
                // Buttons that are locked or have no listener skip the play request. Otherwise the
                // listener must be a SubtitleSettingsListener or the cast throws, and
                // onPlayRequested runs only when recommendationHost is set.
                if (listener != null && !cbtn.isLocked) {
                    VideoPlayerImpl overlayController = ((SubtitleSettingsListener) listener).controls.recommendationHost;
                    if (overlayController != null) {
                        overlayController.onPlayRequested();
                    }
                }
                break;
            default:
                // The same stop-and-reset as case 9, applied to a TimerButton. Only the listener
                // action that follows differs.
                TimerButton tcbtn = (TimerButton) target;
                if (tcbtn.animation != null && !tcbtn.animation.hasEnded()) {
                    tcbtn.timerView.clearAnimation();
                    tcbtn.countDownTimer.cancel();
                }
                tcbtn.remainingMillis = tcbtn.totalMillis;
                KeyboardCallback handler = tcbtn.listener;
                if (handler != null && !tcbtn.isLocked) {
                    // The handler must be a ButtonAnimationListener. Playback is paused only when a
                    // player is attached, and the overlay is dismissed either way.
                    PlayerOverlay overlay = ((ButtonAnimationListener) handler).controller;
                    ExoPlayer exoPlayer = overlay.player;
                    if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
                    overlay.dismiss();
                }
        }
    }
}

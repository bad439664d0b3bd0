/*
 * Mirrors focus changes on the OTP screen into a label's selected state and swaps an icon between
 * a black and a plain drawable. One listener class serves three views. The type passed at
 * construction picks which label and icon pair is touched, and the fragment supplies the shared
 * binding through which both are reached. Each branch reads the fragment's binding at the moment
 * focus changes, so the listener must only fire while that binding is set.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.binding.HomeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OtpFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects the branch in onFocusChange. Only 0 and 1 have their own cases; every other value,
     * negatives included, falls to the default case.
     */
    public final int type;
    /**
     * Fragment whose binding is read on every focus change. Each branch checks only that this
     * reference is non-null before using it.
     */
    public final OtpFragment fragment;

    public OtpFocusListener(OtpFragment otpFragment, int i) {
        this.type = i;
        this.fragment = otpFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.type;
        OtpFragment otpFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = OtpFragment.INITIAL_STATE;
                // Throws if the listener was built with a null fragment, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                HomeBinding homeBinding = otpFragment.binding;
                // A null binding means the fragment's views are not available. The branch then
                // throws UninitializedPropertyAccessException naming mBinding rather than skipping
                // the update.
                if (homeBinding != null) {
                    ((TvCustomTextView) homeBinding.overlay).setSelected(z);
                    // Example: gaining focus puts ic_sms_black on iconThree, and losing focus
                    // restores ic_sms. The overlay text view's selected state follows the same
                    // flag.
                    if (z) {
                        HomeBinding homeBinding2 = otpFragment.binding;
                        if (homeBinding2 != null) {
                            ((AppCompatImageView) homeBinding2.iconThree).setImageResource(R.drawable.ic_sms_black);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        HomeBinding homeBinding3 = otpFragment.binding;
                        if (homeBinding3 != null) {
                            ((AppCompatImageView) homeBinding3.iconThree).setImageResource(R.drawable.ic_sms);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            // Type 1 pairs labelOne with iconOne and uses the call drawables instead of the sms
            // ones.
            case 1:
                int i3 = OtpFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                HomeBinding homeBinding4 = otpFragment.binding;
                if (homeBinding4 != null) {
                    homeBinding4.labelOne.setSelected(z);
                    if (z) {
                        HomeBinding homeBinding5 = otpFragment.binding;
                        if (homeBinding5 != null) {
                            ((AppCompatImageView) homeBinding5.iconOne).setImageResource(R.drawable.ic_call_black);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        HomeBinding homeBinding6 = otpFragment.binding;
                        if (homeBinding6 != null) {
                            ((AppCompatImageView) homeBinding6.iconOne).setImageResource(R.drawable.ic_call);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            // Any type other than 0 or 1 lands here, pairing labelSix with iconTwo and the sms
            // drawables.
            default:
                int i4 = OtpFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                HomeBinding homeBinding7 = otpFragment.binding;
                if (homeBinding7 != null) {
                    homeBinding7.labelSix.setSelected(z);
                    if (z) {
                        HomeBinding homeBinding8 = otpFragment.binding;
                        if (homeBinding8 != null) {
                            ((AppCompatImageView) homeBinding8.iconTwo).setImageResource(R.drawable.ic_sms_black);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        HomeBinding homeBinding9 = otpFragment.binding;
                        if (homeBinding9 != null) {
                            ((AppCompatImageView) homeBinding9.iconTwo).setImageResource(R.drawable.ic_sms);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
        }
    }
}

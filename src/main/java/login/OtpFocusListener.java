/*
 * Changes the look of the SMS and call controls on the OTP screen as they gain or lose focus, with
 * one instance per control and the constructor int choosing which. Kind 0 flips the selected state
 * of the SMS label and swaps its icon, kind 1 does the same for the call label and icon, and any
 * other kind swaps the drawable at the left of the SMS button. In each case the focused state gets
 * the black icon and the unfocused state the plain one. Every branch reads the fragment's binding,
 * so a focus event must not arrive before that binding is set.
 */
package login;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.binding.AddProfileBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OtpFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final LoginOtpFragment fragment;

    public OtpFocusListener(LoginOtpFragment loginOtpFragment, int i) {
        this.kind = i;
        this.fragment = loginOtpFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Used only by the default branch, to hold the drawable loaded for the SMS button.
        Drawable b;
        // 0 and 1 pick the label-and-icon pairs; every other value targets the SMS button, since
        // the value is not range-checked.
        switch (this.kind) {
            case 0: {
                int i3 = LoginOtpFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                AddProfileBinding addProfileBinding = this.fragment.binding;
                if (addProfileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TvCustomTextView) addProfileBinding.smsText).setSelected(z);
                // Focus gets icon_sms_black and loss of focus gets icon_sms, so each change of
                // focus restores the matching pair.
                if (z) {
                    AddProfileBinding addProfileBinding2 = this.fragment.binding;
                    if (addProfileBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((AppCompatImageView) addProfileBinding2.smsIcon).setImageResource(R.drawable.icon_sms_black);
                } else {
                    AddProfileBinding addProfileBinding2 = this.fragment.binding;
                    if (addProfileBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((AppCompatImageView) addProfileBinding2.smsIcon).setImageResource(R.drawable.icon_sms);
                }
                return;
            }
            case 1: {
                int i4 = LoginOtpFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                AddProfileBinding addProfileBinding = this.fragment.binding;
                if (addProfileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Same pattern as kind 0, applied to callText and callIcon.
                addProfileBinding.callText.setSelected(z);
                if (z) {
                    AddProfileBinding addProfileBinding2 = this.fragment.binding;
                    if (addProfileBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    addProfileBinding2.callIcon.setImageResource(R.drawable.icon_call_black);
                } else {
                    AddProfileBinding addProfileBinding2 = this.fragment.binding;
                    if (addProfileBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    addProfileBinding2.callIcon.setImageResource(R.drawable.icon_call);
                }
                return;
            }
            default: {
                int i5 = LoginOtpFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (z) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when focus changes.
                    b = ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.icon_sms_black);
                    AddProfileBinding addProfileBinding3 = this.fragment.binding;
                    if (addProfileBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((AppCustomButton) addProfileBinding3.smsButton).setCompoundDrawablesWithIntrinsicBounds(b, (Drawable) null, (Drawable) null, (Drawable) null);
                } else {
                    b = ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.icon_sms);
                    AddProfileBinding addProfileBinding4 = this.fragment.binding;
                    if (addProfileBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((AppCustomButton) addProfileBinding4.smsButton).setCompoundDrawablesWithIntrinsicBounds(b, (Drawable) null, (Drawable) null, (Drawable) null);
                }
                return;
            }
        }
    }
}

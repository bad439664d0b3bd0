package app.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.htlabs.fenvivan.R;

import app.binding.HomeBinding;

/**
 * Focus look of the device-limit OTP dialog's resend options, as the sign-in OTP screen has it: the
 * option's text is selected while it has focus and its icon turns black. Kind 0 is the SMS option,
 * 1 the call option and any other kind the resend row.
 */
public final class OtpFocusChangeListener implements View.OnFocusChangeListener {
    public final OtpFragment fragment;
    public final int kind;

    public OtpFocusChangeListener(OtpFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        HomeBinding binding = fragment.binding;
        switch (kind) {
            case 0:
                binding.overlay.setSelected(hasFocus);
                ((AppCompatImageView) binding.iconThree).setImageResource(hasFocus ? R.drawable.icon_sms_black : R.drawable.icon_sms);
                return;
            case 1:
                binding.labelOne.setSelected(hasFocus);
                ((AppCompatImageView) binding.iconOne).setImageResource(hasFocus ? R.drawable.icon_call_black : R.drawable.icon_call);
                return;
            default:
                binding.labelSix.setSelected(hasFocus);
                ((AppCompatImageView) binding.iconTwo).setImageResource(hasFocus ? R.drawable.icon_sms_black : R.drawable.icon_sms);
        }
    }
}

/*
 * Keeps one option row of an OtpDialogFragment in step with focus: when a watched view gains or
 * loses focus, the row's text view is marked selected or not, and its icon swaps between a dark
 * drawable and a plain one. The mode fixed at construction picks the row. The dialog's binding is
 * read anew on each event, so the dialog must have set it before any focus change arrives.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.PaymentBinding;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import kotlin.jvm.internal.Intrinsics;

public final class FocusIconListener implements View.OnFocusChangeListener {
    // 0 styles the SMS option, any other value the call option.
    public final int mode;

    public final OtpDialogFragment dialog;

    /**
     * Both fields are final, so one instance always styles the same row of the same dialog.
     */
    public FocusIconListener(OtpDialogFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }



    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int mode = this.mode;
        OtpDialogFragment dialogFrag = this.dialog;
        if (mode != 0) {
            // Throws NullPointerException when the listener was built with a null dialog, so that
            // mistake shows up on the first focus change rather than at construction.
            Intrinsics.checkNotNullParameter(dialogFrag, "this$0");
            PaymentBinding binding = dialogFrag.binding;
            // A null binding raises UninitializedPropertyAccessException naming mBinding; that
            // call always throws, so the throw null after it is never reached.
            if (binding != null) {
                binding.titleText.setSelected(hasFocus);
                // Example: gaining focus gives selected true and ic_call_black; losing it gives
                // selected false and ic_call.
                if (hasFocus) {
                    binding = dialogFrag.binding;
                    if (binding != null) {
                        binding.logoImage.setImageResource(R.drawable.ic_call_black);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    binding = dialogFrag.binding;
                    if (binding != null) {
                        binding.logoImage.setImageResource(R.drawable.ic_call);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(dialogFrag, "this$0");
            PaymentBinding binding = dialogFrag.binding;
            if (binding != null) {
                ((TvCustomTextView)binding.statusText).setSelected(hasFocus);
                if (hasFocus) {
                    binding = dialogFrag.binding;
                    if (binding != null) {
                        ((AppCompatImageView)binding.fieldTwo).setImageResource(R.drawable.ic_sms_black);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    binding = dialogFrag.binding;
                    if (binding != null) {
                        ((AppCompatImageView)binding.fieldTwo).setImageResource(R.drawable.ic_sms);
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

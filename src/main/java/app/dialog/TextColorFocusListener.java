/*
 * Recolors the text of one of two option labels in an EpgFilterDialog as focus changes: black
 * while focused, white after focus leaves. mode 0 targets option1Text and any other value targets
 * option2Text. Colors are resolved through ContextCompat with the dialog's requireContext(), so
 * the dialog must still be attached to a context and its binding must be set, or the call throws.
 */
package app.dialog;

import android.view.View;
import androidx.core.content.ContextCompat;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import kotlin.jvm.internal.Intrinsics;
import app.binding.ConfirmPinBinding;

public final class TextColorFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final EpgFilterDialog dialog;

    public TextColorFocusListener(EpgFilterDialog epgFilterDialog, int i) {
        this.mode = i;
        this.dialog = epgFilterDialog;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Worked case: with mode 1 and hasFocus false, the default branch runs and option2Text
        // turns colorWhite.
        int i = this.mode;
        EpgFilterDialog epgFilterDialog = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(epgFilterDialog, "this$0");
                if (hasFocus) {
                    ConfirmPinBinding confirmPinBinding = epgFilterDialog.binding;
                    if (confirmPinBinding != null) {
                        ((TvCustomTextView) confirmPinBinding.option1Text).setTextColor(ContextCompat.getColor(epgFilterDialog.requireContext(), R.color.colorBlack));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ConfirmPinBinding confirmPinBinding2 = epgFilterDialog.binding;
                if (confirmPinBinding2 != null) {
                    ((TvCustomTextView) confirmPinBinding2.option1Text).setTextColor(ContextCompat.getColor(epgFilterDialog.requireContext(), R.color.colorWhite));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(epgFilterDialog, "this$0");
                if (hasFocus) {
                    ConfirmPinBinding confirmPinBinding3 = epgFilterDialog.binding;
                    if (confirmPinBinding3 != null) {
                        ((TvCustomTextView) confirmPinBinding3.option2Text).setTextColor(ContextCompat.getColor(epgFilterDialog.requireContext(), R.color.colorBlack));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ConfirmPinBinding confirmPinBinding4 = epgFilterDialog.binding;
                if (confirmPinBinding4 != null) {
                    ((TvCustomTextView) confirmPinBinding4.option2Text).setTextColor(ContextCompat.getColor(epgFilterDialog.requireContext(), R.color.colorWhite));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
        }
    }
}

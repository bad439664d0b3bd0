/*
 * Recolors one of two option labels of the filter dialog as focus changes: mode 0 handles the
 * first option's text and any other mode handles the second's. A focused option gets black text
 * and an unfocused one white. The color is resolved through requireContext, which throws if the
 * fragment is not attached, and an unassigned binding throws before that.
 */
package app.contenttype;

import android.view.View;
import androidx.core.content.ContextCompat;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.binding.ConfirmPinBinding;


import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the fragment, not the label, so the binding is read at each focus change.
 */
public final class TextFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final FilterDialogFragment fragment;

    public TextFocusListener(FilterDialogFragment filterDialogFragment, int i) {
        this.mode = i;
        this.fragment = filterDialogFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Mode 0 handles the first option label; every other value handles the second.
        int i = this.mode;
        FilterDialogFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int state = FilterDialogFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Focus gained gives black text, and focus lost falls through to the white text
                // below.
                if (hasFocus) {
                    ConfirmPinBinding confirmPinBinding = fragment.binding;
                    if (confirmPinBinding != null) {
                        ((TvCustomTextView) confirmPinBinding.firstOptionText).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorBlack));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                ConfirmPinBinding confirmPinBinding2 = fragment.binding;
                if (confirmPinBinding2 != null) {
                    ((TvCustomTextView) confirmPinBinding2.firstOptionText).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorWhite));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            default:
                int currentState = FilterDialogFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The second option follows the same black/white rule as the first.
                if (hasFocus) {
                    ConfirmPinBinding confirmPinBinding3 = fragment.binding;
                    if (confirmPinBinding3 != null) {
                        ((TvCustomTextView) confirmPinBinding3.secondOptionText).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorBlack));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                ConfirmPinBinding confirmPinBinding4 = fragment.binding;
                if (confirmPinBinding4 != null) {
                    ((TvCustomTextView) confirmPinBinding4.secondOptionText).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorWhite));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
        }
    }
}

/*
 * Swaps the typeface of one of a TellUsWhatDialog's two buttons as focus moves: semibold while the
 * button has focus, regular once it loses focus. mode 0 targets the primary button and any other
 * value targets the secondary one. Fonts are loaded through FontLoader with the changed view's
 * context. The dialog's binding must already be set, otherwise each branch throws
 * UninitializedPropertyAccessException.
 */
package app.dialog;

import android.view.View;

import app.binding.ActivateTvBinding;
import app.tasks.FontLoader;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import kotlin.jvm.internal.Intrinsics;

public final class FontFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final TellUsWhatDialog dialog;

    public FontFocusListener(TellUsWhatDialog tellUsWhatDialog, int i) {
        this.mode = i;
        this.dialog = tellUsWhatDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.mode;
        TellUsWhatDialog tellUsWhatDialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = TellUsWhatDialog.dialogStyle;
                Intrinsics.checkNotNullParameter(tellUsWhatDialog, "this$0");
                // Worked case: focus enters the primary button in mode 0, so hasFocus is true and
                // the button gets outfit_semibold. Moving focus away calls this again with false
                // and restores outfit_regular.
                if (hasFocus) {
                    ActivateTvBinding activateTvBinding = tellUsWhatDialog.binding;
                    if (activateTvBinding != null) {
                        ((AppCustomButton) activateTvBinding.primaryButton).setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_semibold));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ActivateTvBinding activateTvBinding2 = tellUsWhatDialog.binding;
                if (activateTvBinding2 != null) {
                    ((AppCustomButton) activateTvBinding2.primaryButton).setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_regular));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            default:
                int i3 = TellUsWhatDialog.dialogStyle;
                Intrinsics.checkNotNullParameter(tellUsWhatDialog, "this$0");
                if (hasFocus) {
                    ActivateTvBinding activateTvBinding3 = tellUsWhatDialog.binding;
                    if (activateTvBinding3 != null) {
                        ((AppCustomButton) activateTvBinding3.secondaryButton).setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_semibold));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ActivateTvBinding activateTvBinding4 = tellUsWhatDialog.binding;
                if (activateTvBinding4 != null) {
                    ((AppCustomButton) activateTvBinding4.secondaryButton).setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_regular));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
        }
    }
}

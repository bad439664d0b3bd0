/*
 * Highlights one of two rows of a NeedHelpDialog while it holds focus, with one class serving both
 * rows through the index chosen at construction. Index 0 repaints the view the binding holds as
 * endGuideline; any other index repaints firstButton. Gaining focus sets the focusable popup
 * drawable as background and losing it sets the transparent colour.
 */
package app.dialog;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MultiLayoutBinding2;

import com.htlabs.fenvivan.R;

import kotlin.jvm.internal.Intrinsics;

public final class PopupFocusChangeListener implements View.OnFocusChangeListener {
    public final int index;
    public final NeedHelpDialog owner;

    /**
     * The index is fixed for the listener's life, so each row needs its own instance.
     */
    public PopupFocusChangeListener(NeedHelpDialog obj, int i) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.index;
        NeedHelpDialog needHelpDialog = this.owner;
        switch (i) {
            case 0:
                int i2 = NeedHelpDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(needHelpDialog, "this$0");
                // The state is taken from view.hasFocus(), which is also true when a child of the
                // view holds focus.
                if (view.hasFocus()) {
                    MultiLayoutBinding2 multiLayoutBinding2 = needHelpDialog.mBinding;
                    if (multiLayoutBinding2 != null) {
                        ((ConstraintLayout) multiLayoutBinding2.endGuideline).setBackgroundResource(R.drawable.shape_player_popup_items_focusable);
                        return;
                    } else {
                        // mBinding must be assigned before any focus event reaches this listener;
                        // otherwise Kotlin's uninitialized-property exception is thrown, naming
                        // mBinding.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    MultiLayoutBinding2 multiLayoutBinding22 = needHelpDialog.mBinding;
                    if (multiLayoutBinding22 != null) {
                        ((ConstraintLayout) multiLayoutBinding22.endGuideline).setBackgroundResource(R.color.colorTransparent);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            default:
                int i3 = NeedHelpDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(needHelpDialog, "this$0");
                // Same toggle as index 0, applied to the firstButton view.
                if (view.hasFocus()) {
                    MultiLayoutBinding2 multiLayoutBinding23 = needHelpDialog.mBinding;
                    if (multiLayoutBinding23 != null) {
                        ((ConstraintLayout) multiLayoutBinding23.firstButton).setBackgroundResource(R.drawable.shape_player_popup_items_focusable);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    MultiLayoutBinding2 multiLayoutBinding24 = needHelpDialog.mBinding;
                    if (multiLayoutBinding24 != null) {
                        ((ConstraintLayout) multiLayoutBinding24.firstButton).setBackgroundResource(R.color.colorTransparent);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
        }
    }
}

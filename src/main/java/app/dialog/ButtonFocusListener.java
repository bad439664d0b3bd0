/*
 * Swaps the font of one of the two buttons in a NewFeaturesAnimationDialog as focus moves:
 * semibold while focused, light otherwise. buttonIndex 0 targets the binding's d button and every
 * other index targets c, matching how onViewCreated attaches index 0 to d and index 1 to c. The
 * owner's binding is read on each focus change, so it must already be set by then.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.widget.w_2;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomButton;

import app.tasks.p_2;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 selects button d; any other value selects button c.
     */
    public final int buttonIndex;
    public final NewFeaturesAnimationDialog owner;

    public ButtonFocusListener(NewFeaturesAnimationDialog dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.owner = dialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        w_2 binding;
        switch (buttonIndex) {
            case 0:
                int requestCode1 = NewFeaturesAnimationDialog.requestCode;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Focus gained uses R.font.outfit_semibold and focus lost uses
                // R.font.outfit_light, both loaded with the focused view's own context.
                if (hasFocus) {
                    binding = owner.binding;
                    // A null binding means the dialog view was never created; the Kotlin helper
                    // throws UninitializedPropertyAccessException naming mBinding, so throw null
                    // is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((TvCustomButton) binding.d).setTypeface(p_2.b(view.getContext(), R.font.outfit_semibold));
                } else {
                    binding = owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((TvCustomButton) binding.d).setTypeface(p_2.b(view.getContext(), R.font.outfit_light));
                }
                break;
            // Index 1 and any other non-zero index get the same handling, applied to button c.
            default:
                int requestCode2 = NewFeaturesAnimationDialog.requestCode;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (hasFocus) {
                    binding = owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((TvCustomButton) binding.c).setTypeface(p_2.b(view.getContext(), R.font.outfit_semibold));
                } else {
                    binding = owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((TvCustomButton) binding.c).setTypeface(p_2.b(view.getContext(), R.font.outfit_light));
                }
                break;
        }
    }
}

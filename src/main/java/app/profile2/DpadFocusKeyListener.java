/*
 * Moves D-pad focus between views of the profile selection fragment's binding, with kind choosing
 * which keys and which targets apply. Each branch reacts only to the key-down event (action 0). It
 * returns true when it requested focus, so the event is consumed, and false otherwise, so the view
 * system's default focus handling still runs.
 */
package app.profile2;

import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import app.binding.MultiLayoutBinding;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import kotlin.jvm.internal.Intrinsics;

public final class DpadFocusKeyListener implements View.OnKeyListener {
    /**
     * Selects the branch in onKey: 0 handles up and 1 handles down, both toward trackingOptOut.
     * Any other value handles up toward dataRegion and down toward cardConfig.
     */
    public final int kind;
    public final ProfileSelectionFragment fragment;

    public DpadFocusKeyListener(ProfileSelectionFragment profileSelectionFragment, int i) {
        this.kind = i;
        this.fragment = profileSelectionFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Stays false unless a branch requests focus, so unhandled keys and key-up events are
        // passed on.
        boolean z = false;

        switch (this.kind) {
            // Only key code 19 with action 0 is handled here. The key-up of the same press returns
            // false.
            case 0:
                // D-pad up moves focus to the text view
                if (i == 19 && keyEvent.getAction() == 0) {
                    MultiLayoutBinding multiLayoutBinding = this.fragment.binding;
                    if (multiLayoutBinding != null) {
                        ((TvCustomTextView) multiLayoutBinding.trackingOptOut).requestFocus();
                        z = true;
                    } else {
                        // A null binding means the fragment's views are not bound yet. This call
                        // throws, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                break;

            // Mirrors case 0 for key code 20. An up press here is not consumed.
            case 1:
                // D-pad down moves focus to the text view
                if (i == 20 && keyEvent.getAction() == 0) {
                    MultiLayoutBinding multiLayoutBinding = this.fragment.binding;
                    if (multiLayoutBinding != null) {
                        ((TvCustomTextView) multiLayoutBinding.trackingOptOut).requestFocus();
                        z = true;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                break;

            // Up and down are checked as exclusive branches, so one event moves focus at most
            // once. Any other key returns false.
            default:
                // D-pad up moves focus to the BrowseFrameLayout, down to the button
                if (i == 19 && keyEvent.getAction() == 0) {
                    MultiLayoutBinding multiLayoutBinding = this.fragment.binding;
                    if (multiLayoutBinding != null) {
                        ((BrowseFrameLayout) multiLayoutBinding.dataRegion).requestFocus();
                        z = true;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else if (i == 20 && keyEvent.getAction() == 0) {
                    MultiLayoutBinding multiLayoutBinding = this.fragment.binding;
                    if (multiLayoutBinding != null) {
                        ((AppCustomButton) multiLayoutBinding.cardConfig).requestFocus();
                        z = true;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                break;
        }

        return z;
    }
}

/*
 * Swaps a control's icon as focus moves onto or off it, so the selected control is visible. The
 * kind field, fixed at construction, picks the icon: kind 0 changes the keyboard clear button and
 * any other value changes the voice search button. Each focus event reads the owner's binding
 * again and throws if it is still unset, so this listener must only see focus events once the
 * owner's views are bound.
 */
package app.search;

import android.view.View;

import com.htlabs.fenvivan.R;

import app.binding.SearchFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

// Handles focus icon changes
public class FocusIconListener implements View.OnFocusChangeListener {

    // 0: clear button of the keyboard, otherwise: voice search button
    public final int kind;
    /**
     * Fragment that holds the binding. It is read on every focus change and never cached, so a
     * rebound view is picked up.
     */
    public final SearchFragment2 owner;

    public FocusIconListener(SearchFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Example: kind 0 with hasFocus true sets the focused delete icon, while kind 1 with
        // hasFocus false puts back the plain voice icon.
        switch (kind) {
            case 0:
                String[] audioPerms = SearchFragment2.RECORD_AUDIO_PERMS;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (hasFocus) {
                    SearchFragmentBinding binding3 = owner.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding3.keyboardBinding.clearButton.setImageResource(R.drawable.deleteonselect);
                } else {
                    SearchFragmentBinding binding4 = owner.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding4.keyboardBinding.clearButton.setImageResource(R.drawable.deletnormal);
                }
                return;

            default:
                String[] audioPerms2 = SearchFragment2.RECORD_AUDIO_PERMS;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (hasFocus) {
                    SearchFragmentBinding binding6 = owner.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding6.searchVoiceBtn.setImageResource(R.drawable.voice_icon_focus);
                } else {
                    SearchFragmentBinding binding7 = owner.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding7.searchVoiceBtn.setImageResource(R.drawable.voice_icon);
                }
                return;
        }
    }
}

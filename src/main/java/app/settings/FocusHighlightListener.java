/*
 * Changes how views on the settings screen look as D-pad focus moves over them. A
 * NewSettingFragment creates one listener per view, and the index chosen at construction decides
 * which view is restyled. Each focus change reads the fragment's shared mBinding, so the binding
 * must exist before any attached view can gain or lose focus. Gaining focus applies the highlight
 * style, and losing it restores the idle style.
 */
package app.settings;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.htlabs.fenvivan.R;

import app.binding.FragmentNewSettingBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FocusHighlightListener implements View.OnFocusChangeListener {
    /**
     * Selects the target. 0, 1 and any value not listed restyle the first, second and third switch
     * button backgrounds. 2 recolors the plain label text. 3 recolors the icon label text and
     * tints its icon.
     */
    public final int index;
    /**
     * The fragment whose binding and context are read on every focus change. The listener does not
     * own the views; it only restyles them.
     */
    public final NewSettingFragment owner;

    public FocusHighlightListener(NewSettingFragment newSettingFragment, int index) {
        this.index = index;
        this.owner = newSettingFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Reading both fields into locals once keeps each branch working on the same index and
        // owner for the whole call.
        int kind = this.index;
        NewSettingFragment newSettingFragment = this.owner;
        switch (kind) {
            case 0:
                int firstState = NewSettingFragment.DEFAULT_STATE;
                // Throws if the listener was constructed with a null owner. The same check appears
                // at the start of every branch.
                Intrinsics.checkNotNullParameter(newSettingFragment, "this$0");
                if (hasFocus) {
                    FragmentNewSettingBinding fragmentNewSettingBinding = newSettingFragment.mBinding;
                    if (fragmentNewSettingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The switch buttons use a background drawable as their highlight. Losing
                    // focus sets a transparent color, so an unfocused switch shows no frame.
                    fragmentNewSettingBinding.firstSwitchButton.setBackgroundResource(R.drawable.switch_buttons_bg);
                    return;
                }
                FragmentNewSettingBinding fragmentNewSettingBinding2 = newSettingFragment.mBinding;
                if (fragmentNewSettingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                fragmentNewSettingBinding2.firstSwitchButton.setBackgroundResource(R.color.colorTransparent);
                return;
            case 1:
                int secondState = NewSettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(newSettingFragment, "this$0");
                if (hasFocus) {
                    FragmentNewSettingBinding fragmentNewSettingBinding3 = newSettingFragment.mBinding;
                    if (fragmentNewSettingBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    fragmentNewSettingBinding3.secondSwitchButton.setBackgroundResource(R.drawable.switch_buttons_bg);
                    return;
                }
                FragmentNewSettingBinding fragmentNewSettingBinding4 = newSettingFragment.mBinding;
                if (fragmentNewSettingBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                fragmentNewSettingBinding4.secondSwitchButton.setBackgroundResource(R.color.colorTransparent);
                return;
            case 2:
                int thirdState = NewSettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(newSettingFragment, "this$0");
                if (hasFocus) {
                    FragmentNewSettingBinding fragmentNewSettingBinding5 = newSettingFragment.mBinding;
                    if (fragmentNewSettingBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // requireContext throws if the fragment is no longer attached. A focus change
                    // that arrives after detaching therefore raises an exception instead of being
                    // ignored.
                    fragmentNewSettingBinding5.plainLabelText.setTextColor(ContextCompat.getColor(newSettingFragment.requireContext(), R.color.colorBlack));
                    return;
                }
                FragmentNewSettingBinding fragmentNewSettingBinding6 = newSettingFragment.mBinding;
                if (fragmentNewSettingBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The idle label color is colorLanguageGenreText, not white. This differs from the
                // icon in case 3, which returns to white.
                fragmentNewSettingBinding6.plainLabelText.setTextColor(ContextCompat.getColor(newSettingFragment.requireContext(), R.color.colorLanguageGenreText));
                return;
            case 3:
                int fourthState = NewSettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(newSettingFragment, "this$0");
                if (hasFocus) {
                    FragmentNewSettingBinding fragmentNewSettingBinding7 = newSettingFragment.mBinding;
                    if (fragmentNewSettingBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Both the text and the icon turn black on focus, presumably over a light
                    // focused background. The text color and the icon tint are set separately
                    // because setTextColor does not affect the icon.
                    fragmentNewSettingBinding7.iconLabelText.setTextColor(ContextCompat.getColor(newSettingFragment.requireContext(), R.color.colorBlack));
                    FragmentNewSettingBinding fragmentNewSettingBinding8 = newSettingFragment.mBinding;
                    if (fragmentNewSettingBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    int focusedIconColor = ContextCompat.getColor(newSettingFragment.requireContext(), R.color.colorBlack);
                    // setColorFilter tints the icon's drawable with the color, so the icon takes
                    // the text's black instead of its own colors.
                    fragmentNewSettingBinding8.labelIcon.setColorFilter(focusedIconColor);
                    return;
                }
                FragmentNewSettingBinding fragmentNewSettingBinding9 = newSettingFragment.mBinding;
                if (fragmentNewSettingBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                fragmentNewSettingBinding9.iconLabelText.setTextColor(ContextCompat.getColor(newSettingFragment.requireContext(), R.color.colorLanguageGenreText));
                FragmentNewSettingBinding fragmentNewSettingBinding10 = newSettingFragment.mBinding;
                if (fragmentNewSettingBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // When unfocused, the icon is tinted white while the text next to it uses
                // colorLanguageGenreText, so the two do not share a color when idle.
                int iconColor = ContextCompat.getColor(newSettingFragment.requireContext(), R.color.colorWhite);
                fragmentNewSettingBinding10.labelIcon.setColorFilter(iconColor);
                return;
            // Any index other than 0 to 3 lands here, so an unexpected index silently restyles the
            // third switch button.
            default:
                int otherState = NewSettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(newSettingFragment, "this$0");
                if (hasFocus) {
                    FragmentNewSettingBinding fragmentNewSettingBinding11 = newSettingFragment.mBinding;
                    if (fragmentNewSettingBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    fragmentNewSettingBinding11.thirdSwitchButton.setBackgroundResource(R.drawable.switch_buttons_bg);
                    return;
                }
                FragmentNewSettingBinding fragmentNewSettingBinding12 = newSettingFragment.mBinding;
                if (fragmentNewSettingBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                fragmentNewSettingBinding12.thirdSwitchButton.setBackgroundResource(R.color.colorTransparent);
                return;
        }
    }
}

/*
 * Recolours a label of an AddProfileFragment as focus moves. The colorIndex fixed at construction
 * picks one of four texts, which turns colorWhite when the watched view gains focus and
 * colorPurpleLight1 when it loses it. The view passed in is not read; the text that changes always
 * comes from the fragment's binding, so each watched view needs its own instance with the matching
 * index. The colour and the binding are both resolved at the moment of each focus change.
 */
package app.profile2;

import android.view.View;

import app.binding.AddProfileBinding;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class FocusColorListener implements View.OnFocusChangeListener {
    /**
     * 0 targets firstFocusText, 1 secondFocusText and 2 thirdFocusText; any other value targets
     * fourthFocusText.
     */
    public final int colorIndex;
    public final AddProfileFragment fragment;

    public FocusColorListener(AddProfileFragment addProfileFragment, int index) {
        this.colorIndex = index;
        this.fragment = addProfileFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int index = this.colorIndex;
        // Both fields are final, so the branch taken never changes for a given instance.
        AddProfileFragment profileFragment = this.fragment;
        switch (index) {
            case 0:
                int firstCaseFlag = AddProfileFragment.DEFAULT_FLAG;
                // Fails at once if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // requireContext throws IllegalStateException when the fragment has no context, so
                // a focus change after detach would fail here before any colour is set.
                if (hasFocus) {
                    AddProfileBinding binding = profileFragment.binding;
                    if (binding != null) {
                        binding.firstFocusText.setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.colorWhite));
                        return;
                    } else {
                        // An unset binding throws UninitializedPropertyAccessException naming
                        // mBinding; the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    AddProfileBinding binding = profileFragment.binding;
                    if (binding != null) {
                        // Unfocused colour; all four cases use the same white and purple pair, so
                        // every label follows one focus style.
                        binding.firstFocusText.setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.colorPurpleLight1));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            case 1:
                int secondCaseFlag = AddProfileFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                if (hasFocus) {
                    AddProfileBinding binding = profileFragment.binding;
                    if (binding != null) {
                        binding.secondFocusText.setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.colorWhite));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    AddProfileBinding binding = profileFragment.binding;
                    if (binding != null) {
                        binding.secondFocusText.setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.colorPurpleLight1));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            case 2:
                int thirdCaseFlag = AddProfileFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                if (hasFocus) {
                    AddProfileBinding binding = profileFragment.binding;
                    // thirdFocusText is cast to TvCustomTextView before its colour is set, while
                    // the other three labels are used as declared; a view of another type would
                    // throw ClassCastException.
                    if (binding != null) {
                        ((TvCustomTextView) binding.thirdFocusText).setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.colorWhite));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    AddProfileBinding binding = profileFragment.binding;
                    if (binding != null) {
                        ((TvCustomTextView) binding.thirdFocusText).setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.colorPurpleLight1));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            default:
                // Reached for any index other than 0, 1 or 2. Example: index 3 with focus lost
                // sets fourthFocusText to colorPurpleLight1.
                AddProfileFragment currentFragment = profileFragment;
                int defaultCaseFlag = AddProfileFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(currentFragment, "this$0");
                // The focused and unfocused branches differ only in the colour resource passed to
                // ContextCompat.getColor.
                if (hasFocus) {
                    AddProfileBinding binding = currentFragment.binding;
                    if (binding != null) {
                        binding.fourthFocusText.setTextColor(ContextCompat.getColor(currentFragment.requireContext(), R.color.colorWhite));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    AddProfileBinding binding = currentFragment.binding;
                    if (binding != null) {
                        binding.fourthFocusText.setTextColor(ContextCompat.getColor(currentFragment.requireContext(), R.color.colorPurpleLight1));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
        }
    }
}

/*
 * Recolours labels and a lock background on a profile edit screen as views gain or lose focus,
 * with the target chosen by an integer given at construction. Types 0 to 3 each drive one label
 * (first, second, third, fourth), setting colorWhite on focus and colorPurpleLight1 on loss. Any
 * other type switches layoutLockBg between two background drawables. Each branch reads the
 * fragment's binding when the event arrives and throws UninitializedPropertyAccessException if it
 * is null. Colours are resolved through requireContext, so events must come while the fragment is
 * attached and its binding is set.
 */
package app.profile2;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.AddProfileBinding;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 to 3 map to the four labels in order; every other value, negatives included, selects the
     * lock-background branch.
     */
    public final int listenerType;
    /**
     * Fragment whose binding and context are read on each event; it is fixed for the life of the
     * listener.
     */
    public final EditProfileFragment fragment;

    public ProfileFocusListener(EditProfileFragment editProfileFragment, int i) {
        this.listenerType = i;
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // z2 is hasFocus; each branch returns right after its single change, so the focused and
        // unfocused steps never both run.
        boolean z2 = z;
        switch (this.listenerType) {
            case 0:
                EditProfileFragment editProfileFragment2 = this.fragment;
                int i2 = EditProfileFragment.DEFAULT_PROFILE_TYPE;
                // Throws if the fragment given to the constructor was null, before the binding is
                // read.
                Intrinsics.checkNotNullParameter(editProfileFragment2, "this$0");
                if (z2) {
                    AddProfileBinding addProfileBinding3 = editProfileFragment2.binding;
                    if (addProfileBinding3 != null) {
                        // The unfocused branch below sets colorPurpleLight1, so the label goes
                        // back to that colour as soon as focus moves away.
                        addProfileBinding3.firstFocusLabel.setTextColor(ContextCompat.getColor(editProfileFragment2.requireContext(), R.color.colorWhite));
                        return;
                    } else {
                        // A null binding throws here; the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    AddProfileBinding addProfileBinding4 = editProfileFragment2.binding;
                    if (addProfileBinding4 != null) {
                        addProfileBinding4.firstFocusLabel.setTextColor(ContextCompat.getColor(editProfileFragment2.requireContext(), R.color.colorPurpleLight1));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            // Cases 1 to 3 repeat case 0 on the second, third and fourth labels, so a change to
            // the colour pair has to be made in all four cases to keep them alike.
            case 1:
                EditProfileFragment editProfileFragment3 = this.fragment;
                int i3 = EditProfileFragment.DEFAULT_PROFILE_TYPE;
                Intrinsics.checkNotNullParameter(editProfileFragment3, "this$0");
                if (z2) {
                    AddProfileBinding addProfileBinding5 = editProfileFragment3.binding;
                    if (addProfileBinding5 != null) {
                        addProfileBinding5.secondFocusLabel.setTextColor(ContextCompat.getColor(editProfileFragment3.requireContext(), R.color.colorWhite));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    AddProfileBinding addProfileBinding6 = editProfileFragment3.binding;
                    if (addProfileBinding6 != null) {
                        addProfileBinding6.secondFocusLabel.setTextColor(ContextCompat.getColor(editProfileFragment3.requireContext(), R.color.colorPurpleLight1));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            // Third label: same colour pair and the same null-binding rule as the cases before it.
            case 2:
                EditProfileFragment editProfileFragment4 = this.fragment;
                int i4 = EditProfileFragment.DEFAULT_PROFILE_TYPE;
                Intrinsics.checkNotNullParameter(editProfileFragment4, "this$0");
                if (z2) {
                    AddProfileBinding addProfileBinding7 = editProfileFragment4.binding;
                    if (addProfileBinding7 != null) {
                        addProfileBinding7.thirdFocusLabel.setTextColor(ContextCompat.getColor(editProfileFragment4.requireContext(), R.color.colorWhite));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    AddProfileBinding addProfileBinding8 = editProfileFragment4.binding;
                    if (addProfileBinding8 != null) {
                        addProfileBinding8.thirdFocusLabel.setTextColor(ContextCompat.getColor(editProfileFragment4.requireContext(), R.color.colorPurpleLight1));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            // Fourth label: same colour pair, with the binding field cast to TvCustomTextView
            // before setTextColor.
            case 3:
                EditProfileFragment editProfileFragment5 = this.fragment;
                int i5 = EditProfileFragment.DEFAULT_PROFILE_TYPE;
                Intrinsics.checkNotNullParameter(editProfileFragment5, "this$0");
                if (z2) {
                    AddProfileBinding addProfileBinding9 = editProfileFragment5.binding;
                    if (addProfileBinding9 != null) {
                        ((TvCustomTextView) addProfileBinding9.fourthFocusLabel).setTextColor(ContextCompat.getColor(editProfileFragment5.requireContext(), R.color.colorWhite));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    AddProfileBinding addProfileBinding10 = editProfileFragment5.binding;
                    if (addProfileBinding10 != null) {
                        ((TvCustomTextView) addProfileBinding10.fourthFocusLabel).setTextColor(ContextCompat.getColor(editProfileFragment5.requireContext(), R.color.colorPurpleLight1));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            // The default branch swaps a background drawable instead of a text colour: the
            // bordered drawable on focus, the plain one on loss.
            default:
                EditProfileFragment editProfileFragment = this.fragment;
                int i = EditProfileFragment.DEFAULT_PROFILE_TYPE;
                Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                if (z2) {
                    AddProfileBinding addProfileBinding = editProfileFragment.binding;
                    if (addProfileBinding != null) {
                        // Returning right after the change means no other view is restyled by this
                        // event.
                        addProfileBinding.layoutLockBg.setBackgroundResource(R.drawable.shape_rect_white_alpha_30_round_with_white_border);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    AddProfileBinding addProfileBinding2 = editProfileFragment.binding;
                    if (addProfileBinding2 != null) {
                        // Focus lost brings back the plain drawable, so the border only shows
                        // while this view holds focus.
                        addProfileBinding2.layoutLockBg.setBackgroundResource(R.drawable.shape_rect_white_alpha_30_round);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
        }
    }
}

/*
 * Restyles the add-profile item and a second text-and-image pair on a profile selection screen as
 * they gain or lose focus, picking one of two behaviours from an integer given at construction.
 * Type 0 sets a bold font, a second border drawable and an animate-in on focus, and a light font,
 * the first border drawable and an animate-out on loss. Any other type changes trackingOptOut's
 * text colour and animates ivSwitch in or out. Each step reads the fragment's binding again and
 * throws UninitializedPropertyAccessException if it is null, so focus events must only arrive once
 * the fragment has set its binding.
 */
package app.profile2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.animation.CardAnimationUtils;
import app.binding.MultiLayoutBinding;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import kotlin.jvm.internal.Intrinsics;

public final class AddProfileFocusListener implements View.OnFocusChangeListener {
    /**
     * Picks the branch in onFocusChange: 0 selects the add-profile styling, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int listenerType;
    /**
     * Fragment whose binding and context are read on every focus event; it is fixed for the life
     * of the listener.
     */
    public final ProfileSelectionFragment fragment;

    public AddProfileFocusListener(ProfileSelectionFragment profileSelectionFragment, int i) {
        this.listenerType = i;
        this.fragment = profileSelectionFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        boolean z2 = z;
        switch (this.listenerType) {
            case 0:
                ProfileSelectionFragment profileSelectionFragment2 = this.fragment;
                int i2 = ProfileSelectionFragment.DEFAULT_INDEX;
                // Throws if the fragment passed to the constructor was null, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(profileSelectionFragment2, "this$0");
                // z2 is the hasFocus flag; the focused path ends with its own return, so the code
                // after this block runs only when focus is lost.
                if (z2) {
                    MultiLayoutBinding multiLayoutBinding5 = profileSelectionFragment2.binding;
                    if (multiLayoutBinding5 != null) {
                        ((TvCustomTextView) multiLayoutBinding5.tvAddProfile).setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.outfit_bold));
                    } else {
                        // A null binding throws UninitializedPropertyAccessException here; the
                        // throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    MultiLayoutBinding multiLayoutBinding6 = profileSelectionFragment2.binding;
                    if (multiLayoutBinding6 != null) {
                        ((View) multiLayoutBinding6.addProfileBorder).setBackgroundResource(R.drawable.shape_circle_white_border2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    MultiLayoutBinding multiLayoutBinding7 = profileSelectionFragment2.binding;
                    if (multiLayoutBinding7 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) multiLayoutBinding7.layoutAddProfile;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutAddProfile");
                        // The animation starts after the font and border have changed, and the
                        // return keeps the focus-lost steps below from also running.
                        CardAnimationUtils.animateIn(constraintLayout);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Focus lost: the same three steps run in the same order, with the light font, the
                // first border drawable and animateOut in place of their focused counterparts.
                MultiLayoutBinding multiLayoutBinding8 = profileSelectionFragment2.binding;
                if (multiLayoutBinding8 != null) {
                    ((TvCustomTextView) multiLayoutBinding8.tvAddProfile).setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.outfit_light));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                MultiLayoutBinding multiLayoutBinding9 = profileSelectionFragment2.binding;
                if (multiLayoutBinding9 != null) {
                    ((View) multiLayoutBinding9.addProfileBorder).setBackgroundResource(R.drawable.shape_circle_white_border);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                MultiLayoutBinding multiLayoutBinding10 = profileSelectionFragment2.binding;
                if (multiLayoutBinding10 != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) multiLayoutBinding10.layoutAddProfile;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutAddProfile");
                    CardAnimationUtils.animateOut(constraintLayout2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            // Serves every listener type other than 0 and works only on the trackingOptOut text
            // and the ivSwitch image.
            default:
                ProfileSelectionFragment profileSelectionFragment = this.fragment;
                int i = ProfileSelectionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileSelectionFragment, "this$0");
                // The text colour is set first: colorWhite when focused, colorWhite_70 otherwise.
                // It is resolved through requireContext, which throws if the fragment is not
                // attached.
                if (z2) {
                    MultiLayoutBinding multiLayoutBinding = profileSelectionFragment.binding;
                    if (multiLayoutBinding != null) {
                        ((TvCustomTextView) multiLayoutBinding.trackingOptOut).setTextColor(ContextCompat.getColor(profileSelectionFragment.requireContext(), R.color.colorWhite));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    MultiLayoutBinding multiLayoutBinding2 = profileSelectionFragment.binding;
                    if (multiLayoutBinding2 != null) {
                        ((TvCustomTextView) multiLayoutBinding2.trackingOptOut).setTextColor(ContextCompat.getColor(profileSelectionFragment.requireContext(), R.color.colorWhite_70));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                // hasFocus is tested a second time to choose the animation, so each event on this
                // branch changes both the colour and the animation state of the pair.
                if (z2) {
                    MultiLayoutBinding multiLayoutBinding3 = profileSelectionFragment.binding;
                    if (multiLayoutBinding3 != null) {
                        CustomImageView customImageView = (CustomImageView) multiLayoutBinding3.ivSwitch;
                        Intrinsics.checkNotNullExpressionValue(customImageView, "ivSwitch");
                        CardAnimationUtils.animateIn(customImageView);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                MultiLayoutBinding multiLayoutBinding4 = profileSelectionFragment.binding;
                if (multiLayoutBinding4 != null) {
                    CustomImageView customImageView2 = (CustomImageView) multiLayoutBinding4.ivSwitch;
                    Intrinsics.checkNotNullExpressionValue(customImageView2, "ivSwitch");
                    // Unfocused case: ivSwitch animates out after its text has already been
                    // dimmed.
                    CardAnimationUtils.animateOut(customImageView2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
        }
    }
}

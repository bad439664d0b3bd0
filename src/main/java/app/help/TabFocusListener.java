/*
 * Focus listener for the two tabs of the support screen: variant 0 is the FAQ tab and any other
 * variant is the Troubleshooting tab. When a tab gains focus, it records focusTarget, shows its
 * own RecyclerView and hides the other, selects its own header and deselects the other, and
 * reports the switch through trackClick. Losing focus changes nothing, so the last focused tab's
 * list stays on screen.
 */
package app.help;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeSectionViews;

import kotlin.jvm.internal.Intrinsics;

public final class TabFocusListener implements View.OnFocusChangeListener {
    public final int variant;

    public final SupportFaqFragment fragment;

    public TabFocusListener(SupportFaqFragment supportFaqFragment, int i) {
        variant = i;
        fragment = supportFaqFragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (variant) {
            // FAQ tab: iconView is shown and rootLayout, the list SupportLambda fills with
            // troubleshooting items, is hidden; primaryButton acts as this tab's header.
            case 0: {
                int n = SupportFaqFragment.STABLE;
                // Throws if the listener was built with a null fragment, before the focus change
                // is handled.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    fragment.focusTarget = "FAQ";
                    // binding is read again before each view change; if it is null, the read
                    // throws UninitializedPropertyAccessException before any view is touched.
                    HomeSectionViews homeSectionViews = fragment.binding;
                    if (homeSectionViews != null) {
                        ((RecyclerView)homeSectionViews.iconView).setVisibility(View.VISIBLE);
                        homeSectionViews = fragment.binding;
                        if (homeSectionViews != null) {
                            ((RecyclerView)homeSectionViews.rootLayout).setVisibility(View.GONE);
                            homeSectionViews = fragment.binding;
                            if (homeSectionViews != null) {
                                ((ConstraintLayout)homeSectionViews.primaryButton).setSelected(true);
                                homeSectionViews = fragment.binding;
                                if (homeSectionViews != null) {
                                    ((ConstraintLayout)homeSectionViews.headerLayout).setSelected(false);
                                    // trackClick gets true for the FAQ tab; the Troubleshooting
                                    // branch passes false.
                                    fragment.trackClick(true);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            }
            // Troubleshooting tab: mirrors the FAQ branch with every visibility and selection
            // flipped, so after either branch one list is visible and one header is selected.
            default: {
                int n = SupportFaqFragment.STABLE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    // Along with "FAQ", this is one of the two values this listener writes to
                    // focusTarget.
                    fragment.focusTarget = "Troubleshooting";
                    HomeSectionViews homeSectionViews = fragment.binding;
                    if (homeSectionViews != null) {
                        ((RecyclerView)homeSectionViews.iconView).setVisibility(View.GONE);
                        homeSectionViews = fragment.binding;
                        if (homeSectionViews != null) {
                            ((RecyclerView)homeSectionViews.rootLayout).setVisibility(View.VISIBLE);
                            homeSectionViews = fragment.binding;
                            if (homeSectionViews != null) {
                                ((ConstraintLayout)homeSectionViews.primaryButton).setSelected(false);
                                homeSectionViews = fragment.binding;
                                if (homeSectionViews != null) {
                                    ((ConstraintLayout)homeSectionViews.headerLayout).setSelected(true);
                                    // false tells trackClick the Troubleshooting tab was chosen.
                                    fragment.trackClick(false);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            }
        }
    }
}

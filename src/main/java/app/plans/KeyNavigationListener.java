/*
 * Handles D-pad key presses for views on the plans screen, with the constructor's index choosing
 * one of five behaviours for the given PlansFragment. Four branches send left presses to the
 * host's side menu when the host is a TvNewHomeActivity. Other presses move focus to the
 * subscription button or the renewal card, or scroll the detail content to its top or bottom.
 * Returning true consumes the key so the framework's default handling does not also run; returning
 * false lets it go on.
 */
package app.plans;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base2.TimeoutActivity;
import app.binding.PlanDetailBinding;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * D-pad key handling for the plans screen (19 up, 20 down, 21 left, 22 right); {@code caseIndex} selects the view.
 */
public final class KeyNavigationListener implements android.view.View.OnKeyListener {
    /**
     * Chooses the branch in onKey; values 0 to 3 pick a specific view, and any other value uses
     * the scroll branch.
     */
    public final int caseIndex;
    public final PlansFragment fragment;

    public KeyNavigationListener(PlansFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(android.view.View view, int i, KeyEvent keyEvent) {
        switch (caseIndex) {
            case 0: {
                PlansFragment this$0 = fragment;
                int i2 = PlansFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                boolean z = false;
                // Only key-down events (action 0 is ACTION_DOWN) are handled; key-up events, and a
                // null event, reach the final else and return false.
                if (keyEvent != null && keyEvent.getAction() == 0) {
                    z = true;
                }
                if (z && keyEvent.getKeyCode() == 21) {
                    TimeoutActivity hostActivity = this$0.hostActivity;
                    // A host that is not a TvNewHomeActivity, or no host at all, still consumes
                    // the left press without opening anything.
                    TvNewHomeActivity tvHomeActivity = hostActivity instanceof TvNewHomeActivity ? (TvNewHomeActivity) hostActivity : null;
                    if (tvHomeActivity != null) {
                        tvHomeActivity.openSideMenu();
                    }
                } else if (keyEvent != null && keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 19) {
                    PlanDetailBinding planDetailBinding = this$0.binding;
                    if (planDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    View btnMySubscription = planDetailBinding.btnMySubscription;
                    Intrinsics.checkNotNullExpressionValue(btnMySubscription, "btnMySubscription");
                    // Up moves focus to the subscription button only while it is visible (0 is
                    // View.VISIBLE). When the button is hidden, the press is still consumed and
                    // focus stays where it was.
                    if (btnMySubscription.getVisibility() == 0) {
                        PlanDetailBinding planDetailBinding2 = this$0.binding;
                        if (planDetailBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        planDetailBinding2.btnMySubscription.requestFocus();
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 1: {
                PlansFragment this$02 = fragment;
                int i3 = PlansFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Left opens the side menu and is always consumed, even without a suitable host;
                // every other key, and every key-up, is left to the framework.
                if (keyEvent != null && keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 21) {
                    TimeoutActivity hostActivity2 = this$02.hostActivity;
                    TvNewHomeActivity tvHomeActivity2 = hostActivity2 instanceof TvNewHomeActivity ? (TvNewHomeActivity) hostActivity2 : null;
                    if (tvHomeActivity2 != null) {
                        tvHomeActivity2.openSideMenu();
                        return true;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                PlansFragment this$03 = fragment;
                int i4 = PlansFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Same handling as the previous branch, attached to a different view of the plans
                // screen.
                if (keyEvent != null && keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 21) {
                    TimeoutActivity hostActivity3 = this$03.hostActivity;
                    TvNewHomeActivity tvHomeActivity3 = hostActivity3 instanceof TvNewHomeActivity ? (TvNewHomeActivity) hostActivity3 : null;
                    if (tvHomeActivity3 != null) {
                        tvHomeActivity3.openSideMenu();
                        return true;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                PlansFragment this$04 = fragment;
                int i5 = PlansFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                boolean z2 = false;
                if (keyEvent != null && keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 21) {
                    TimeoutActivity hostActivity4 = this$04.hostActivity;
                    TvNewHomeActivity tvHomeActivity4 = hostActivity4 instanceof TvNewHomeActivity ? (TvNewHomeActivity) hostActivity4 : null;
                    if (tvHomeActivity4 != null) {
                        tvHomeActivity4.openSideMenu();
                    }
                } else {
                    boolean z3 = false;
                    if (keyEvent != null && keyEvent.getAction() == 0) {
                        z3 = true;
                    }
                    // Right moves focus to the post-expiry renew card when it is visible. When the
                    // card is hidden, the press is still consumed, so focus does not move to a
                    // neighbouring view.
                    if (z3 && keyEvent.getKeyCode() == 22) {
                        PlanDetailBinding planDetailBinding5 = this$04.binding;
                        if (planDetailBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        View clPostExpiryRenewCard = (ConstraintLayout) planDetailBinding5.clPostExpiryRenewCard;
                        Intrinsics.checkNotNullExpressionValue(clPostExpiryRenewCard, "clPostExpiryRenewCard");
                        if (clPostExpiryRenewCard.getVisibility() == 0) {
                            z2 = true;
                        }
                        if (z2) {
                            PlanDetailBinding planDetailBinding6 = this$04.binding;
                            if (planDetailBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            ((ConstraintLayout) planDetailBinding6.clPostExpiryRenewCard).requestFocus();
                            return true;
                        }
                        return true;
                    }
                    return false;
                }
                return true;
            }
            default: {
                PlansFragment this$05 = fragment;
                int i6 = PlansFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Up scrolls the detail content to the top, and down scrolls it to a y equal to
                // the scroll view's bottom edge. Both react only on key-down, and their key-up
                // events are reported as unhandled. Any other key code returns false at once.
                if (keyEvent.getKeyCode() == 19) {
                    if (keyEvent.getAction() != 0) {
                        return false;
                    }
                    PlanDetailBinding planDetailBinding = this$05.binding;
                    if (planDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((ScrollView) planDetailBinding.contentScrollView).scrollTo(0, 0);
                    return true;
                } else if (keyEvent.getKeyCode() != 20) {
                    return false;
                } else {
                    if (keyEvent.getAction() != 0) {
                        return false;
                    }
                    PlanDetailBinding planDetailBinding2 = this$05.binding;
                    if (planDetailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ScrollView scrollView = (ScrollView) planDetailBinding2.contentScrollView;
                    // Scrolls to a y equal to the scroll view's own bottom coordinate.
                    scrollView.scrollTo(0, scrollView.getBottom());
                    return true;
                }
            }
        }
    }
}

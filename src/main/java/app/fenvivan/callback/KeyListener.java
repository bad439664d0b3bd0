/*
 * Handles D-pad keys on the subscription screen to move focus between its parts and back to the
 * home navigation menu. Mode 0 serves the current-plan area, and any other mode serves the
 * upgrade-plan area. Both modes send left to the home activity's navigation menu. Mode 0 then
 * sends down to the upgrade tab and right to the action buttons, while the other mode sends right
 * into the upgrade plan list. onKey returns true to consume a handled key and false to let the
 * framework run its normal focus search.
 */
package app.fenvivan.callback;

import android.view.KeyEvent;
import android.view.View;

import app.base2.TimeoutActivity;

import app.binding.SubscriptionBinding;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class KeyListener implements View.OnKeyListener {
    public final int mode;
    public final MySubscriptionFragment owner;

    public KeyListener(MySubscriptionFragment subscriptionFragment, int i) {
        this.mode = i;
        this.owner = subscriptionFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Starts as consumed; only the final else branch clears it.
        boolean z10 = true;
        MySubscriptionFragment subscriptionFragment = this.owner;
        TvNewHomeActivity tvNewHomeActivity = null;
        switch (this.mode) {
            case 0:
                int i11 = MySubscriptionFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                // 21 is KEYCODE_DPAD_LEFT and action 0 is ACTION_DOWN. Key-up events fall through
                // to the else branch and return false.
                if (i == 21 && keyEvent.getAction() == 0) {
                    TimeoutActivity timeoutActivity = subscriptionFragment.baseActivity;
                    // If the host is not a TvNewHomeActivity, the left key is still consumed but
                    // focus does not move.
                    if (timeoutActivity instanceof TvNewHomeActivity) {
                        tvNewHomeActivity = (TvNewHomeActivity) timeoutActivity;
                    }
                    if (tvNewHomeActivity != null) {
                        tvNewHomeActivity.focusNavigationMenu();
                    }
                } else if (i == 20 && keyEvent.getAction() == 0) {
                    // Handles KEYCODE_DPAD_DOWN (20). The upgrade tab takes focus only when it is
                    // VISIBLE (0), a state UpgradeObserver sets once plan data arrives; otherwise
                    // the key is consumed and focus stays.
                    SubscriptionBinding subscriptionBinding = subscriptionFragment.binding;
                    if (subscriptionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    if (subscriptionBinding.upgradePlanTab.getVisibility() == 0) {
                        SubscriptionBinding subscriptionBinding2 = subscriptionFragment.binding;
                        if (subscriptionBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        subscriptionBinding2.upgradePlanTab.requestFocus();
                    }
                } else if (i == 22 && keyEvent.getAction() == 0) {
                    // Handles KEYCODE_DPAD_RIGHT (22). The upgrade and renew buttons are tried in
                    // that order; if both are visible, the renew request runs last and ends up
                    // with focus.
                    SubscriptionBinding subscriptionBinding3 = subscriptionFragment.binding;
                    if (subscriptionBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    if (subscriptionBinding3.upgradeButton.getVisibility() == 0) {
                        SubscriptionBinding subscriptionBinding4 = subscriptionFragment.binding;
                        if (subscriptionBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        subscriptionBinding4.upgradeButton.requestFocus();
                    }
                    SubscriptionBinding subscriptionBinding5 = subscriptionFragment.binding;
                    if (subscriptionBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    if (subscriptionBinding5.renewButton.getVisibility() == 0) {
                        SubscriptionBinding subscriptionBinding6 = subscriptionFragment.binding;
                        if (subscriptionBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        subscriptionBinding6.renewButton.requestFocus();
                    }
                } else {
                    // Other keys, and key-up events of the handled keys, are not consumed.
                    z10 = false;
                }
                return z10;
            default:
                int i12 = MySubscriptionFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                if (i == 21 && keyEvent.getAction() == 0) {
                    TimeoutActivity timeoutActivity2 = subscriptionFragment.baseActivity;
                    if (timeoutActivity2 instanceof TvNewHomeActivity) {
                        tvNewHomeActivity = (TvNewHomeActivity) timeoutActivity2;
                    }
                    if (tvNewHomeActivity != null) {
                        tvNewHomeActivity.focusNavigationMenu();
                    }
                } else if (i == 22 && keyEvent.getAction() == 0) {
                    // Right moves into the plan list only when upgradePlansList holds at least one
                    // plan. With a null or empty list, the key is still consumed and focus stays
                    // where it is.
                    Collection collection = subscriptionFragment.upgradePlansList;
                    if (!(collection == null || collection.isEmpty())) {
                        SubscriptionBinding subscriptionBinding7 = subscriptionFragment.binding;
                        if (subscriptionBinding7 != null) {
                            subscriptionBinding7.upgradePlanRecyclerView.requestFocus();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                } else {
                    // This mode has no down handling, so down presses reach the default focus
                    // search.
                    z10 = false;
                }
                return z10;
        }
    }
}

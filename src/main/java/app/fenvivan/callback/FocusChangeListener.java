/*
 * Switches the subscription screen between its current-plan and upgrade-plan tabs when one of them
 * gains focus. Mode 0 selects the current-plan view, and any other mode selects the upgrade-plan
 * view. Each records the focused view on the fragment, calls onTabFocused, and then updates the
 * shared binding's layout visibility and the selected state of both tabs, leaving one selected and
 * the other not. Losing focus is ignored, so the last tab to gain focus keeps its look until the
 * other one gains focus.
 */
package app.fenvivan.callback;

import android.view.View;

import app.binding.SubscriptionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * 0 gives the current-plan behaviour; any other value gives the upgrade-plan behaviour.
     */
    public final int mode;
    public final MySubscriptionFragment owner;

    public FocusChangeListener(MySubscriptionFragment subscriptionFragment, int i) {
        this.mode = i;
        this.owner = subscriptionFragment;
    }


    @Override
    public final void onFocusChange(View view, boolean z10) {
        int noFlags = 0;
        switch (this.mode) {
            case 0:
                noFlags = MySubscriptionFragment.NO_FLAGS;
                MySubscriptionFragment subscriptionFragment = this.owner;
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                // Only a gain of focus acts. z10 is false when focus leaves, and then nothing
                // changes.
                if (z10) {
                    // The focused view is stored on the fragment as rootView before the tab
                    // callback runs.
                    subscriptionFragment.rootView = view;
                    subscriptionFragment.onTabFocused(true);
                    SubscriptionBinding subscriptionBinding = subscriptionFragment.binding;
                    if (subscriptionBinding != null) {
                        // 8 is View.GONE, so the upgrade plan area is removed from layout, not
                        // just hidden, while the current plan tab is active.
                        subscriptionBinding.upgradePlanLayout.setVisibility(8);
                        SubscriptionBinding subscriptionBinding2 = subscriptionFragment.binding;
                        if (subscriptionBinding2 != null) {
                            // Selecting the current tab and clearing the upgrade tab happen
                            // together, keeping the two in opposite states.
                            subscriptionBinding2.currentPlanTab.setSelected(true);
                            SubscriptionBinding subscriptionBinding3 = subscriptionFragment.binding;
                            if (subscriptionBinding3 != null) {
                                subscriptionBinding3.upgradePlanTab.setSelected(false);
                                return;
                            } else {
                                // Thrown when the binding is not set; the throw null after it is
                                // never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                return;
            default:
                noFlags = MySubscriptionFragment.NO_FLAGS;
                MySubscriptionFragment subscriptionFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(subscriptionFragment2, "this$0");
                if (z10) {
                    subscriptionFragment2.rootView = view;
                    // Passes false to onTabFocused, the opposite flag to mode 0.
                    subscriptionFragment2.onTabFocused(false);
                    SubscriptionBinding subscriptionBinding4 = subscriptionFragment2.binding;
                    if (subscriptionBinding4 != null) {
                        // 0 is View.VISIBLE, which brings back the area that mode 0 removed from
                        // layout.
                        subscriptionBinding4.upgradePlanLayout.setVisibility(0);
                        SubscriptionBinding subscriptionBinding5 = subscriptionFragment2.binding;
                        if (subscriptionBinding5 != null) {
                            subscriptionBinding5.currentPlanTab.setSelected(false);
                            SubscriptionBinding subscriptionBinding6 = subscriptionFragment2.binding;
                            if (subscriptionBinding6 != null) {
                                subscriptionBinding6.upgradePlanTab.setSelected(true);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                return;
        }
    }
}

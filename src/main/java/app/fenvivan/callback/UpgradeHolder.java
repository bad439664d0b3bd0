/*
 * Plain holder tying together the fragment, the upgrade plan data and the adapter that shows it.
 * UpgradeObserver sets one as the adapter's callback after posting the plans.
 */
package app.fenvivan.callback;

import app.model.UpgradePlanData;

import app.plans2.UpgradePlanAdapter;

public final class UpgradeHolder {

   public final MySubscriptionFragment owner;
    public final UpgradePlanAdapter adapter;
    public final UpgradePlanData upgradePlanData;


    public UpgradeHolder(MySubscriptionFragment subscriptionFragment, UpgradePlanData upgradePlanData, UpgradePlanAdapter upgradePlanAdapter) {
        this.owner = subscriptionFragment;this.upgradePlanData = upgradePlanData;
        this.adapter = upgradePlanAdapter;
    }

}

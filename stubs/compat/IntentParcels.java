// Stands in for androidx core's IntentCompat.getParcelableExtra (the typed read of API 33 and
// later) under the names the purchase page calls, one for each plan extra that it reads.
package compat;

import android.content.Intent;

import androidx.core.content.IntentCompat;

import app.model.SubscriptionPlan;
import app.model.UpgradePlan;

public final class IntentParcels {
    private IntentParcels() {
    }

    public static SubscriptionPlan getSubscriptionPlanExtra(Intent intent) {
        return IntentCompat.getParcelableExtra(intent, "subscription_plan", SubscriptionPlan.class);
    }

    public static UpgradePlan getUpgradePlanExtra(Intent intent) {
        return IntentCompat.getParcelableExtra(intent, "upgrade_plan", UpgradePlan.class);
    }
}

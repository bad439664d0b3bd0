/*
 * Carries a new upgrade-plan list and four values captured at construction. When run, it writes
 * them into an UpgradePlanAdapter and then calls its e() method; nothing touches the adapter until
 * run().
 */
package app.plans2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyUpgradePlansTask implements Runnable {

    public final List upgradePlans;
    public final String currentPlanName;
    public final UpgradePlanAdapter owner;
    public final int planIndex;
    public final int selectedIndex;
    public final boolean showDialog;

    public ApplyUpgradePlansTask(UpgradePlanAdapter upgradePlanAdapter, List list, int i, String str, int i2, boolean z) {
        this.owner = upgradePlanAdapter;
        this.upgradePlans = list;
        this.planIndex = i;
        this.currentPlanName = str;
        this.selectedIndex = i2;
        this.showDialog = z;
    }

    @Override
    public final void run() {
        UpgradePlanAdapter owner = this.owner;
        // All three null checks run before the first field write, so a null owner, list or plan
        // name throws and leaves the adapter unchanged.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        List upgradePlansList = this.upgradePlans;
        Intrinsics.checkNotNullParameter(upgradePlansList, "$upgradePlansList");
        String currentPlanName = this.currentPlanName;
        Intrinsics.checkNotNullParameter(currentPlanName, "$currentPlanName");
        owner.plans = upgradePlansList;
        owner.creditAmount = this.planIndex;
        owner.balance = currentPlanName;
        owner.daysLeft = this.selectedIndex;
        owner.showMoreValuePlans = this.showDialog;
        owner.e();
    }
}

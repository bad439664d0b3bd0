/*
 * Builds four constraint trackers in one constructor, each from the application context and the
 * shared task executor. Three are AnalyticsHelper instances told apart only by their final integer
 * argument. The class of the network tracker depends on the platform API level.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import app.tasks.TaskExecutorProvider;

/**
 * Holds the constraint trackers created for the application context.
 */
public final class Trackers {

    /**
     * Typed as ConstraintTracker yet assigned an AnalyticsHelper, so AnalyticsHelper must be a
     * ConstraintTracker subtype.
     */
    public final ConstraintTracker batteryChargingTracker;

    public final AnalyticsHelper batteryNotLowTracker;

    public final ConstraintTracker networkStateTracker;

    public final ConstraintTracker storageNotLowTracker;

    public Trackers(Context context, TaskExecutorProvider taskExecutor) {
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // The trailing 0, 1 and 2 are the only difference between the three AnalyticsHelper
        // trackers, so each value is tied to the field it is finally assigned to.
        AnalyticsHelper batteryChargingTracker = new AnalyticsHelper(applicationContext, taskExecutor, 0);
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        AnalyticsHelper batteryNotLowTracker = new AnalyticsHelper(applicationContext2, taskExecutor, 1);
        Context applicationContext3 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "context.applicationContext");
        String networkTag = NetworkStates.TAG;
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        // On API 24 and above a NetworkApi24Tracker is created, otherwise a NetworkLegacyTracker.
        // Both end up in the same ConstraintTracker field.
        ConstraintTracker networkStateTracker = Build.VERSION.SDK_INT >= 24 ? new NetworkApi24Tracker(applicationContext3, taskExecutor) : new NetworkLegacyTracker(applicationContext3, taskExecutor);
        Context applicationContext4 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext4, "context.applicationContext");
        AnalyticsHelper storageNotLowTracker = new AnalyticsHelper(applicationContext4, taskExecutor, 2);
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        this.batteryChargingTracker = batteryChargingTracker;
        this.batteryNotLowTracker = batteryNotLowTracker;
        this.networkStateTracker = networkStateTracker;
        this.storageNotLowTracker = storageNotLowTracker;
    }

}

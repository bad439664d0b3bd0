/*
 * Supplies the fixed set of four fully qualified activity class names that OptOutConfig copies
 * into each new instance.
 */
package config;


import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class DefaultOptOutActivities {
    public static final Set defaultActivities = SetsKt.setOf(new String[]{"com.moengage.pushbase.activities.PushTracker", "com.moengage.pushbase.activities.SnoozeTracker", "com.moengage.integrationverifier.internal.IntegrationVerificationActivity", "com.moengage.pushbase.internal.activity.PermissionActivity"});
}

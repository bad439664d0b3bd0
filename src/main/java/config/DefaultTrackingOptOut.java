/*
 * Holds the single permission activity name that DataTrackingConfig always adds to its opted-out
 * names.
 */
package config;


import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class DefaultTrackingOptOut {
    public static final Set permissionActivityNames = SetsKt.setOf("com.moengage.pushbase.internal.activity.PermissionActivity");
}

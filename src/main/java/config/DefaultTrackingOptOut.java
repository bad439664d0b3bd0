package config;

import com.google.android.gms.internal.measurement.SetFactory;

import java.util.Set;

public abstract class DefaultTrackingOptOut {
    /**
     * This single name is added to every DataTrackingConfig's opted-out names.
     */
    public static final Set permissionActivityNames = SetFactory.singleSet("com.moengage.pushbase.internal.activity.PermissionActivity");
}

/*
 * Holds one snapshot of remote configuration: an app-enabled flag, per-area config objects and a
 * sync interval, all set once in the constructor and never reassigned. equals and hashCode both
 * cover all ten fields, so two snapshots built from the same values count as equal. toString lists
 * every field in declaration order.
 */
package app.remoteconfig;

import config.LogConfig;

import config.RttConfig;

import config.PushConfig;

import analytics.AnalyticsConfig;
import config.DataTrackingConfig;
import configmodel.ModuleConfig;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfig {

    public final boolean isAppEnabled;

    public final ModuleConfig moduleStatus;

    public final DataTrackingConfig dataTrackingConfig;

    public final AnalyticsConfig analyticsConfig;

    public final PushConfig pushConfig;

    public final LogConfig logConfig;

    public final RttConfig rttConfig;

    public final ModuleConfig inAppConfig;

    public final ModuleConfig networkConfig;

    /**
     * Kept as a raw long; no unit is applied or checked here.
     */
    public final long syncInterval;

    public RemoteConfig(boolean isAppEnabled, ModuleConfig moduleStatus, DataTrackingConfig dataTrackingConfig, AnalyticsConfig analyticsConfig, PushConfig pushConfig, LogConfig logConfig, RttConfig rttConfig, ModuleConfig inAppConfig, ModuleConfig networkConfig, long syncInterval) {
        this.isAppEnabled = isAppEnabled;
        this.moduleStatus = moduleStatus;
        this.dataTrackingConfig = dataTrackingConfig;
        this.analyticsConfig = analyticsConfig;
        this.pushConfig = pushConfig;
        this.logConfig = logConfig;
        this.rttConfig = rttConfig;
        this.inAppConfig = inAppConfig;
        this.networkConfig = networkConfig;
        this.syncInterval = syncInterval;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; the field-by-field checks below only run for distinct objects.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof RemoteConfig)) {
            return false;
        }
        RemoteConfig remoteConfig = (RemoteConfig) obj;
        if (this.isAppEnabled != remoteConfig.isAppEnabled) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise, so this
        // comparison tolerates null fields.
        if (!Intrinsics.areEqual(this.moduleStatus, remoteConfig.moduleStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataTrackingConfig, remoteConfig.dataTrackingConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsConfig, remoteConfig.analyticsConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushConfig, remoteConfig.pushConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logConfig, remoteConfig.logConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rttConfig, remoteConfig.rttConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inAppConfig, remoteConfig.inAppConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkConfig, remoteConfig.networkConfig)) {
            return false;
        }
        // The interval is the last field checked; reaching it means all nine earlier fields
        // matched.
        if (this.syncInterval == remoteConfig.syncInterval) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int enabled = this.isAppEnabled ? 1 : 0;
        // Maps the flag to 1 or 0 and multiplies by 31: true gives 31, false gives 0.
        int i = (enabled != 0 ? 1 : enabled) * 31;
        // Each step adds the next field's hash and multiplies by 31, so field order changes the
        // result.
        int i1 = (this.moduleStatus.hashCode() + i) * 31;
        int i2 = (this.dataTrackingConfig.hashCode() + i1) * 31;
        int i3 = (this.analyticsConfig.hashCode() + i2) * 31;
        int i4 = (this.pushConfig.hashCode() + i3) * 31;
        int i5 = (this.logConfig.hashCode() + i4) * 31;
        int i6 = (this.rttConfig.hashCode() + i5) * 31;
        int i7 = (this.inAppConfig.hashCode() + i6) * 31;
        int i8 = (this.networkConfig.hashCode() + i7) * 31;
        long interval = this.syncInterval;
        // Folds the long's high 32 bits into its low ones before narrowing; for syncInterval
        // 3600000 the high half is 0, so the XOR leaves 3600000 and that is added to i8.
        return i8 + (int) (interval ^ interval >>> 32);
    }

    @Override
    public final String toString() {
        return "RemoteConfig(isAppEnabled=" + this.isAppEnabled + ", moduleStatus=" + this.moduleStatus + ", dataTrackingConfig=" + this.dataTrackingConfig + ", analyticsConfig=" + this.analyticsConfig + ", pushConfig=" + this.pushConfig + ", logConfig=" + this.logConfig + ", rttConfig=" + this.rttConfig + ", inAppConfig=" + this.inAppConfig + ", networkConfig=" + this.networkConfig + ", syncInterval=" + this.syncInterval + ')';
    }
}

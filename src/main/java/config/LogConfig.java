/*
 * Stores a log level and a release-build switch given at construction, and renders both as
 * LogConfig(level=…, isEnabledForReleaseBuild=…).
 */
package config;

import app.text.ToStringHelper;

public final class LogConfig {
    public final boolean isEnabledForReleaseBuild;
    public final int level;

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("LogConfig(level=");
        sb2.append(this.level);
        sb2.append(", isEnabledForReleaseBuild=");
        return ToStringHelper.endWithBoolean(sb2, this.isEnabledForReleaseBuild, ')');
    }

    /**
     * The level is stored as given with no range check, so any int is accepted.
     */
    public LogConfig(int i, boolean z) {
        this.level = i;
        this.isEnabledForReleaseBuild = z;
    }
}

/*
 * Builds the log text for a failed schema upgrade by joining a fixed prefix with the old version
 * and the next version the upgrade tried to reach.
 */
package app.core.db;

import kotlin.jvm.functions.Function0;

public final class UpgradeFailedMessage implements Function0<String> {
    public final int $oldVersion;
    public final int $nextDatabaseVersion;

    public UpgradeFailedMessage(int oldVersion, int nextDatabaseVersion) {
        this.$oldVersion = oldVersion;
        this.$nextDatabaseVersion = nextDatabaseVersion;
    }

    @Override
    public final String invoke() {
        return "Core_MoEDatabaseHelperFailed to upgrade from DB version" + this.$oldVersion + "to DB version" + this.$nextDatabaseVersion;
    }
}

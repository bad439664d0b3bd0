/*
 * Builds a log prefix naming the failed schema upgrade step of DbHelper, only when invoked: the
 * helper's tag followed by a step name chosen by index.
 */
package app.core.db;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpgradeLogMessage extends Lambda<String> implements Function0<String> {
    public final int index;
    public final DbHelper this$0;

    /**
     * upgradeDao is the DbHelper whose tag is read each time invoke runs.
     */
    public UpgradeLogMessage(DbHelper upgradeDao, int index) {
        super(0);
        this.index = index;
        this.this$0 = upgradeDao;
    }

    @Override
    public final String invoke() {
        // Indexes 1 and 2 both give portUserAttributeUniqueId, and 4 and 5 both give
        // upgradeToVersion18, so the step name alone does not tell those pairs apart. Index 0
        // names createAttributeCacheTableIfRequired, 3 names upgradeToVersion14, 6 names
        // upgradeToVersion5, and any other index names upgradeToVersion7.
        switch (this.index) {
            case 0:
                StringBuilder sb = new StringBuilder();
                DbHelper upgradeDao = this.this$0;
                sb.append(upgradeDao.tag);
                sb.append(" createAttributeCacheTableIfRequired() : ");
                return sb.toString();
            case 1:
                StringBuilder sb2 = new StringBuilder();
                DbHelper upgradeDao2 = this.this$0;
                sb2.append(upgradeDao2.tag);
                sb2.append(" portUserAttributeUniqueId() : ");
                return sb2.toString();
            case 2:
                StringBuilder sb3 = new StringBuilder();
                DbHelper upgradeDao3 = this.this$0;
                sb3.append(upgradeDao3.tag);
                sb3.append(" portUserAttributeUniqueId() : ");
                return sb3.toString();
            case 3:
                StringBuilder sb4 = new StringBuilder();
                DbHelper upgradeDao4 = this.this$0;
                sb4.append(upgradeDao4.tag);
                sb4.append(" upgradeToVersion14() : ");
                return sb4.toString();
            case 4:
                StringBuilder sb5 = new StringBuilder();
                DbHelper upgradeDao5 = this.this$0;
                sb5.append(upgradeDao5.tag);
                sb5.append(" upgradeToVersion18() : ");
                return sb5.toString();
            case 5:
                StringBuilder sb6 = new StringBuilder();
                DbHelper upgradeDao6 = this.this$0;
                sb6.append(upgradeDao6.tag);
                sb6.append(" upgradeToVersion18() : ");
                return sb6.toString();
            case 6:
                StringBuilder sb7 = new StringBuilder();
                DbHelper upgradeDao7 = this.this$0;
                sb7.append(upgradeDao7.tag);
                // Unlike the earlier cases, this text and the default one end without the " : "
                // separator; for example, this one is the tag plus " upgradeToVersion5() ".
                sb7.append(" upgradeToVersion5() ");
                return sb7.toString();
            default:
                StringBuilder sb8 = new StringBuilder();
                DbHelper upgradeDao8 = this.this$0;
                sb8.append(upgradeDao8.tag);
                sb8.append(" upgradeToVersion7() ");
                return sb8.toString();
        }
    }
}

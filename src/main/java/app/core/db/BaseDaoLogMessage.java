/*
 * Builds the prefix of a log message for a failed database operation only when invoked: the dao's
 * tag followed by the operation's name, picked by index. DatabaseManager passes 0 from deleteRows,
 * 1 from insertRow, 2 from queryTable and 3 from getRowCount.
 */
package app.core.db;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BaseDaoLogMessage extends Lambda<String> implements Function0<String> {
    public final int index;
    public final BaseDao this$0;

    public BaseDaoLogMessage(BaseDao baseDao, int index) {
        super(0);
        this.index = index;
        this.this$0 = baseDao;
    }

    @Override
    public final String invoke() {
        // Any index other than 0 to 3 falls to the update() text. For example, index 1 gives the
        // tag followed by " insert() : ", which with the tag in BaseDao reads Core_BaseDao
        // insert() : .
        switch (this.index) {
            case 0:
                StringBuilder sb = new StringBuilder();
                BaseDao baseDao = this.this$0;
                sb.append(baseDao.tag);
                sb.append(" delete() : ");
                return sb.toString();
            case 1:
                StringBuilder sb2 = new StringBuilder();
                BaseDao baseDao2 = this.this$0;
                sb2.append(baseDao2.tag);
                sb2.append(" insert() : ");
                return sb2.toString();
            case 2:
                StringBuilder sb3 = new StringBuilder();
                BaseDao baseDao3 = this.this$0;
                sb3.append(baseDao3.tag);
                sb3.append(" query() : ");
                return sb3.toString();
            case 3:
                StringBuilder sb4 = new StringBuilder();
                BaseDao baseDao4 = this.this$0;
                sb4.append(baseDao4.tag);
                sb4.append(" queryNumEntries() : ");
                return sb4.toString();
            default:
                StringBuilder sb5 = new StringBuilder();
                BaseDao baseDao5 = this.this$0;
                sb5.append(baseDao5.tag);
                sb5.append(" update() : ");
                return sb5.toString();
        }
    }
}

/*
 * Holds the database helper and log tag that DatabaseManager reads for each of its operations.
 */
package app.core.db;

public final class BaseDao {
    public final Object dbHelper;
    public final String tag = "Core_BaseDao";

    public BaseDao(DbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}

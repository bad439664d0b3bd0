/*
 * Keeps the search history in Room's search_history table, one row per seoUrl. insertAdapter and
 * deleteAdapter bind an item's fields into their SQL, and sharedStatement clears the table. getAll
 * reads every row back into SearchHistoryItem objects in rowid order.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * The search history DAO, written as Room would generate it. Saving a result the list already
 * holds moves it to the end; getAll gives the oldest first.
 */
public final class ContentDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SearchHistoryItem> insertAdapter;
    public final app.util.r_2<SearchHistoryItem> deleteAdapter;
    /** Deletes the whole history. */
    public final SharedSQLiteStatement sharedStatement;

    public ContentDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SearchHistoryItem>(database) {
            @Override
            protected String createQuery() {
                // REPLACE deletes any row holding the same seoUrl and inserts a fresh one with a
                // new rowid, which is what moves a repeated result to the end.
                return "INSERT OR REPLACE INTO `search_history` (`seoUrl`,`query`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SearchHistoryItem entity) {
                // seoUrl is the non-null primary key, so it is bound without a null check.
                statement.bindString(1, entity.seoUrl);
                if (entity.query == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.query);
                }
            }
        };
        this.deleteAdapter = new app.util.r_2<SearchHistoryItem>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `search_history` WHERE `seoUrl` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SearchHistoryItem entity) {
                statement.bindString(1, entity.seoUrl);
            }
        };
        this.sharedStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `search_history`";
            }
        };
    }

    public ArrayList<SearchHistoryItem> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `search_history` ORDER BY rowid", 0);
        // Room rejects this blocking read when it runs inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int seoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seoUrl");
            int queryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "query");
            // The list is sized to the row count so it never grows; an empty table gives an empty
            // list.
            ArrayList<SearchHistoryItem> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL query column becomes a null query.
                items.add(new SearchHistoryItem(cursor.getString(seoUrlIndex), cursor.isNull(queryIndex) ? null : cursor.getString(queryIndex)));
            }
            return items;
        } finally {
            // Runs even when reading throws, closing the cursor and returning the query to Room's
            // pool.
            cursor.close();
            query.release();
        }
    }
}

/*
 * Wraps delete, insert, query and row-count calls on a SQLite helper built in the constructor and
 * reached through a BaseDao. Every operation catches any Throwable and hands it to m_2.X with a
 * BaseDaoLogMessage whose index names the operation. It then returns a fallback instead of
 * throwing: -1 for insert and count, a null Cursor for query, and nothing for delete. Callers
 * learn of a failure only through these values.
 */
package app.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import config.StorageConfig;

import app.adapters.q3_2;

import im.c_2;

import kotlin.jvm.internal.Intrinsics;

import mg.m_2;

import v4.f0_2;

import yj.f_2;

import zj.l_2;

public final class DatabaseManager {
    public final BaseDao dao;

    /**
     * A null where clause makes SQLiteDatabase.delete remove every row of the table.
     */
    public final void deleteRows(String tableName) {
        BaseDao baseDao = this.dao;
        // Called outside the try, so a null dao surfaces as a NullPointerException rather than
        // being swallowed by the catch.
        baseDao.getClass();
        try {
            ((SQLiteOpenHelper) baseDao.dbHelper).getWritableDatabase().delete(tableName, null, null);
        } catch (Throwable th) {
            q3_2 logger = f_2.d;
            m_2.X(1, th, new BaseDaoLogMessage(baseDao, 0));
        }
    }

    public final long insertRow(String tableName, ContentValues contentValues) {
        long insert;
        BaseDao baseDao = this.dao;
        baseDao.getClass();
        try {
            insert = ((SQLiteOpenHelper) baseDao.dbHelper).getWritableDatabase().insert(tableName, null, contentValues);
        } catch (Throwable th) {
            q3_2 logger = f_2.d;
            m_2.X(1, th, new BaseDaoLogMessage(baseDao, 1));
            // SQLiteDatabase.insert also returns -1 on its own errors, so -1 covers both ways of
            // failing; otherwise the result is the new row id.
            insert = -1L;
        }
        return insert;
    }

    /**
     * Callers must check for a null Cursor, which is returned when the query throws, and must
     * close a non-null one.
     */
    public final Cursor queryTable(String tableName, androidx.appcompat.widget.s query) {
        Cursor cursor = null;
        BaseDao baseDao = this.dao;
        baseDao.getClass();
        try {
            SQLiteDatabase writableDatabase = ((SQLiteOpenHelper) baseDao.dbHelper).getWritableDatabase();
            String[] columns = (String[]) query.c;
            c_2 whereClause = (c_2) query.d;
            // Without a where clause, both the selection and its arguments stay null, so every row
            // matches.
            String selection = whereClause != null ? (String) whereClause.a : null;
            String[] selectionArgs = whereClause != null ? (String[]) whereClause.b : null;
            String groupBy = (String) query.e;
            String having = (String) query.f;
            String orderBy = (String) query.g;
            // For example, a limit of 20 is passed to the query as the string "20".
            int limit = query.b;
            // A limit of -1 means no limit
            cursor = writableDatabase.query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy, limit != -1 ? String.valueOf(limit) : null);
        } catch (Throwable th) {
            q3_2 logger = f_2.d;
            m_2.X(1, th, new BaseDaoLogMessage(baseDao, 2));
        }
        return cursor;
    }

    public final long getRowCount() {
        long queryNumEntries;
        BaseDao baseDao = this.dao;
        Object dbHelper = baseDao.dbHelper;
        try {
            // Counts only the BATCH_DATA table. SQLiteOpenHelper hands back its cached database,
            // shared with the other operations, so it stays open. If counting throws, -1 is
            // returned.
            queryNumEntries = DatabaseUtils.queryNumEntries(((SQLiteOpenHelper) dbHelper).getReadableDatabase(), "BATCH_DATA");
        } catch (Throwable th) {
            q3_2 logger = f_2.d;
            m_2.X(1, th, new BaseDaoLogMessage(baseDao, 3));
            queryNumEntries = -1L;
        }
        return queryNumEntries;
    }

    public DatabaseManager(Context context, l_2 sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        ((StorageConfig) sdkInstance.b.m).storageEncryptionConfig.getClass();
        DbHelper dbHelper = new DbHelper(context, sdkInstance, f0_2.p(sdkInstance.a));
        this.dao = new BaseDao(dbHelper);
    }
}

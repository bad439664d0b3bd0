/*
 * Opens the app's SQLite database through RoomOpenHelper at schema version 1, with two tables:
 * search_history, keyed by seoUrl, and dislike_table, whose id autoincrements. On a new file the
 * delegate creates both tables and writes IDENTITY_HASH into room_master_table. On every open it
 * stores the database and sets up the invalidation tracker, and only then runs the registered
 * callbacks. Each of the three DAOs is built lazily, once per instance. clearAllTables empties
 * both tables in one transaction, then checkpoints and vacuums the file.
 */
package com.selbeto.fenvivan.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.CardHolderBinding;
import app.dao.ContentDao;
import app.dao.UserDao;

/**
 * What Room's annotation processor would generate for AppDatabase (it is not run in this build):
 * the schema, the open helper and the DAOs. Room.databaseBuilder finds this class by name.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked null checks in the getters below see a DAO only once its
     * construction is visible; each field is written once, inside synchronized (this).
     */
    private volatile ContentDao contentDao;
    private volatile UserDao userDao;
    private volatile CardHolderBinding dislikeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version, and IDENTITY_HASH is passed both as the identity hash and
        // as the legacy hash that RoomOpenHelper compares with the one stored in the file.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`seoUrl` TEXT NOT NULL, `query` TEXT, PRIMARY KEY(`seoUrl`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `dislike_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentType` TEXT, `seoUrl` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps room_master_table at one row even where that row already
                // exists.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `search_history`");
                db.execSQL("DROP TABLE IF EXISTS `dislike_table`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and the tracker set up before any callback's onOpen runs,
                // so a callback that queries already has change tracking in place.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views; the watched tables are
        // exactly search_history and dislike_table.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "search_history", "dislike_table");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `search_history`");
            db.execSQL("DELETE FROM `dislike_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction whether the deletes committed or rolled back, so the WAL
            // is flushed into the main file. VACUUM then rebuilds the file, but only outside a
            // transaction, because SQLite refuses VACUUM inside one, for instance when the caller
            // already holds an outer transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * This schema has no type converters, auto-migration specs or auto-migrations, so each of
     * these three methods returns a new, empty collection.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return new HashMap<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    /**
     * Returns this database's single ContentDao: the first caller creates it under the lock, and
     * later calls return the cached one. p() and dislikeDao() follow the same pattern for UserDao
     * and CardHolderBinding.
     */
    @Override
    public ContentDao r() {
        if (contentDao == null) {
            synchronized (this) {
                if (contentDao == null) {
                    contentDao = new ContentDao(this);
                }
            }
        }
        return contentDao;
    }

    @Override
    public UserDao p() {
        if (userDao == null) {
            synchronized (this) {
                if (userDao == null) {
                    userDao = new UserDao(this);
                }
            }
        }
        return userDao;
    }

    @Override
    public CardHolderBinding dislikeDao() {
        if (dislikeDao == null) {
            synchronized (this) {
                if (dislikeDao == null) {
                    dislikeDao = new CardHolderBinding(this);
                }
            }
        }
        return dislikeDao;
    }

    /**
     * Stored in room_master_table when the tables are created and checked on each open; a file
     * that holds a different hash fails that check.
     */
    private static final String IDENTITY_HASH = "5d8a7c0e3b1f4a2c9e6d0b7a8f3c2e1d";
}

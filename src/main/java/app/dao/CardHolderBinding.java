package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DislikeEntity;

/**
 * The disliked-titles DAO, written as Room would generate it. The detail screen counts rows with
 * "select count(*) from dislike_table WHERE seoUrl =?", deletes through statement and inserts
 * through insertAdapter.
 */
public final class CardHolderBinding {
    public final Object db;
    /** Deletes the rows of one seoUrl. */
    public final Object statement;
    public final Object insertAdapter;

    public CardHolderBinding(RoomDatabase database) {
        this.db = database;
        this.statement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `dislike_table` WHERE `seoUrl` = ?";
            }
        };
        this.insertAdapter = new EntityInsertionAdapter<DislikeEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `dislike_table` (`id`,`contentType`,`seoUrl`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DislikeEntity entity) {
                statement.bindLong(1, entity.id);
                if (entity.contentType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.contentType);
                }
                if (entity.seoUrl == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.seoUrl);
                }
            }
        };
    }
}

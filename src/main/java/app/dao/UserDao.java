package app.dao;

import androidx.room.RoomDatabase;

/** The settings screen's DAO; it holds no query of its own. */
public final class UserDao {
    public final RoomDatabase database;

    public UserDao(RoomDatabase database) {
        this.database = database;
    }
}

// Stands in for Room's EntityDeletionOrUpdateAdapter under the name the search history job calls
// it by: c = acquire (the statement), o = bind (an entity's key into it), h = release.
package app.util;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class r_2<T> extends EntityDeletionOrUpdateAdapter<T> {

    public r_2(RoomDatabase database) {
        super(database);
    }

    public final SupportSQLiteStatement c() {
        return acquire();
    }

    public final void o(SupportSQLiteStatement statement, T entity) {
        bind(statement, entity);
    }

    public final void h(SupportSQLiteStatement statement) {
        release(statement);
    }
}

// Stands in for androidx.tvprovider's WatchNextProgram under the name the code calls: a watch-next
// row's column values, built from its builder or read from a cursor (b = fromCursor).
package p4;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import tvprovider.WatchNextProgramBuilder;

public final class l_2 {
    public final ContentValues values;

    public l_2(WatchNextProgramBuilder builder) {
        this.values = new ContentValues(builder.values);
    }

    private l_2(ContentValues values) {
        this.values = values;
    }

    public final ContentValues toContentValues() {
        return new ContentValues(values);
    }

    public static l_2 b(Cursor cursor) {
        ContentValues values = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(cursor, values);
        return new l_2(values);
    }
}

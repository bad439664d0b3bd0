// Stands in for the marketing and push SDK's database helper (the SDK is not served): the
// instance's SQLite database, holding the batches of data waiting to be sent.
package app.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DbHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    public final String tag = "Core_MoEDatabaseHelper";

    public DbHelper(Context context, Object sdkInstance, String name) {
        super(context, name, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS BATCH_DATA (_id INTEGER PRIMARY KEY AUTOINCREMENT, batch_data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

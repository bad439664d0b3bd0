// Stands in for androidx.tvprovider's Channel (the library is not served): a channel row's column
// values, read from a cursor or built from a ChannelBuilder.
package tvprovider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import channel.ChannelBuilder;

public final class PreviewProgramData {
    public static final String[] PROJECTION = {"_id", "type", "display_name", "internal_provider_id",
            "app_link_intent_uri", "browsable"};

    public final ContentValues values;

    public PreviewProgramData(ChannelBuilder builder) {
        this.values = new ContentValues(builder.values);
    }

    private PreviewProgramData(ContentValues values) {
        this.values = values;
    }

    public static PreviewProgramData fromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(cursor, values);
        return new PreviewProgramData(values);
    }

    public final long channelId() {
        Long id = values.getAsLong("_id");
        return id == null ? -1 : id;
    }

    /** The values to write, less the row id. */
    public final ContentValues toContentValues() {
        ContentValues copy = new ContentValues(values);
        copy.remove("_id");
        return copy;
    }
}

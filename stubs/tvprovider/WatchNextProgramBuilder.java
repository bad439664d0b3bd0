// Stands in for androidx.tvprovider's WatchNextProgram.Builder (the library is not served): the
// column values of a watch-next row.
package tvprovider;

import android.content.ContentValues;
import android.net.Uri;

public final class WatchNextProgramBuilder {
    public final ContentValues values = new ContentValues();

    public final WatchNextProgramBuilder setType(int type) {
        values.put("type", type);
        return this;
    }

    public final WatchNextProgramBuilder setPosterArtUri(Uri uri) {
        values.put("poster_art_uri", uri == null ? null : uri.toString());
        return this;
    }

    public final WatchNextProgramBuilder setIntentUri(Uri uri) {
        values.put("intent_uri", uri == null ? null : uri.toString());
        return this;
    }
}

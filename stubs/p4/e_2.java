// Stands in for androidx.tvprovider's PreviewProgram.Builder under the name the code calls: T holds
// the column values, p sets the type, i the poster art URI and o the intent URI.
package p4;

import android.content.ContentValues;
import android.net.Uri;

public final class e_2 {
    public final Object T = new ContentValues();

    public final e_2 p(int type) {
        ((ContentValues) T).put("type", type);
        return this;
    }

    public final e_2 i(Uri posterArtUri) {
        ((ContentValues) T).put("poster_art_uri", posterArtUri == null ? null : posterArtUri.toString());
        return this;
    }

    public final e_2 o(Uri intentUri) {
        ((ContentValues) T).put("intent_uri", intentUri == null ? null : intentUri.toString());
        return this;
    }
}

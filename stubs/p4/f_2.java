// Stands in for androidx.tvprovider's PreviewProgram under the name the code calls (b = the row's
// column values, to insert).
package p4;

import android.content.ContentValues;

public final class f_2 {
    public final ContentValues values;

    public f_2(e_2 builder) {
        this.values = new ContentValues((ContentValues) builder.T);
    }

    public final ContentValues b() {
        return new ContentValues(values);
    }
}

// Stands in for androidx core's ResourcesCompat under its obfuscated name: b is getFont.
package b0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class p_2 {
    private p_2() {
    }

    public static Typeface b(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }
}

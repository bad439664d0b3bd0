package app.tasks;

import android.content.Context;
import android.graphics.Typeface;

/** FontLoader under the obfuscated name that some focus listeners call (p_2.b(context, R.font.x)). */
public final class p_2 {

    private p_2() {
    }

    public static Typeface b(Context context, int id) {
        return FontLoader.getFont(context, id);
    }
}

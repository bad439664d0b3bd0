// Stands in for androidx core's ContextCompat.getColor under the name ContentHelper calls (hands on to it).
package app.colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}

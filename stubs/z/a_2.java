// Stands in for ContextCompat's drawable look-up under the name the code calls: b(context, id) is getDrawable.
package z;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}

// Stands in for ContextCompat's colour look-up under the name the code calls: a(context, id) is getColor.
package z;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class b_2 {
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}

// Stands in for ContextCompat.getDrawable under the name the player's live tag calls.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class Drawables {
    private Drawables() {
    }

    public static Drawable get(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}

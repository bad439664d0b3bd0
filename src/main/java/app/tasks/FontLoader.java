package app.tasks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import java.util.WeakHashMap;

/**
 * Loads the app's font resources for the custom text views and focus listeners, and holds the
 * colour state list cache that ResourceUtils.loadColorStateList reads and fills.
 */
public final class FontLoader {
    /** Guards cache. */
    public static final Object lock = new Object();
    /** Inflated colour state lists by resources and theme, then by resource id. */
    public static final WeakHashMap<ResourcesKey, SparseArray<ColorStateListEntry>> cache = new WeakHashMap<>(0);
    /** One TypedValue per thread for resource look-ups. */
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();

    private FontLoader() {
    }

    /** The typeface of a font resource (R.font.*), loaded once and then served from the library's cache. */
    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    public static Typeface loadFont(Context context, int id) {
        return getFont(context, id);
    }

    /** Keeps an inflated list with the configuration and theme it was made for. */
    public static void addToCache(ResourcesKey key, int id, ColorStateList list, Resources.Theme theme) {
        synchronized (lock) {
            SparseArray<ColorStateListEntry> entries = cache.get(key);
            if (entries == null) {
                entries = new SparseArray<>();
                cache.put(key, entries);
            }
            entries.append(id, new ColorStateListEntry(list, key.resources.getConfiguration(), theme));
        }
    }
}

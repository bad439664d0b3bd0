package app.lookup;

import com.google.android.gms.internal.play_billing.k0_2;

/** The preference store's stored objects (k0_2.l: a key's JSON read as a class) under the name the delete-account step reads them by. */
public final class TypedLookup {
    private TypedLookup() {
    }

    public static <T> T get(Class<T> type, String key) {
        return k0_2.l(type, key);
    }
}

// Stands in for Dagger's dagger.internal.Preconditions under this obfuscated name (h: a provided
// value must not be null).
package app.util;

public final class f_2 {
    private f_2() {
    }

    public static <T> T h(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}

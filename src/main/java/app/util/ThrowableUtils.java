package app.util;

/** Keeps a second failure with the first, as closing several resources does. */
public final class ThrowableUtils {

    private ThrowableUtils() {
    }

    public static void addSuppressed(Throwable first, Throwable other) {
        if (first != other) {
            first.addSuppressed(other);
        }
    }
}

package util;

/** Text helper of the network clients. */
public final class StringUtils {

    private StringUtils() {
    }

    /** Whether text holds other, in any letter case when ignoreCase is set. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return app.util.StringUtils.contains(text, other, ignoreCase);
    }
}

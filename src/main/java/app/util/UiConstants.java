package app.util;

/** Defaults of the payment page's layout; the page reads defaultValue before building its footer. */
public final class UiConstants {
    public static final int defaultValue = 0;

    private UiConstants() {
    }
}

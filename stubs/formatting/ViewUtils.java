package formatting;

/**
 * Stands in for the class that holds the app's dp conversion, whose static field the compiled card
 * animation reads before each conversion (the read only loads the class); it holds no state.
 */
public final class ViewUtils {
    public static int baseValue;

    private ViewUtils() {
    }
}

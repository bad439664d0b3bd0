package unnamed;

/**
 * The log texts' tag + text concatenation under the name that the SDK pieces call it by;
 * WindowUtils.concat does the work.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(StringBuilder builder, String tag, String text) {
        return WindowUtils.concat(builder, tag, text);
    }
}

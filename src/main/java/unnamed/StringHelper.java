package unnamed;

/**
 * The log and label texts' builder + tag + text concatenation under the name that the SDK pieces
 * call it by; WindowUtils.concat does the work.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String appendAndToString(StringBuilder builder, String tag, String text) {
        return WindowUtils.concat(builder, tag, text);
    }
}

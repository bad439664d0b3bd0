package unnamed;

/**
 * The log and label texts' builder + tag + text concatenation under the name that the SDK pieces
 * call it by; WindowUtils.concat does the work.
 */
public final class TextJoiner {

    private TextJoiner() {
    }

    public static String join(StringBuilder builder, String tag, String text) {
        return WindowUtils.concat(builder, tag, text);
    }
}

// Stands in for the string building that the Kotlin compiler writes for string templates, under
// the names that the code calls: a value and a closing character appended to a builder, or a
// builder started with two texts.
package app.text;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String endWithString(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String endWithBoolean(StringBuilder builder, boolean value, char end) {
        return endWithString(builder, value, end);
    }

    public static String closeBuilder(StringBuilder builder, Object value, char end) {
        return endWithString(builder, value, end);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return endWithString(builder, value, end);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return endWithString(builder, value, end);
    }

    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}

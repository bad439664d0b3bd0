package io;

/** Joins a tag and a message into the builder, as the log suppliers build their lines. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}

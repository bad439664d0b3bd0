package app.util;

/** Two texts joined, e.g. "/" and a coupon code into a path. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String of(String first, String second) {
        return first + second;
    }
}

// Stands in for kotlin.jvm.internal.Intrinsics under this name (requireParam, checkNotNullValue,
// throwUninitialized, valuesEqual beside the readable names); each hands on to it.
package app.checks;

public class Checks extends ja.Intrinsics {
    public static void requireParam(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return areEqual(first, second);
    }
}

// Stands in for kotlin.jvm.internal.Intrinsics under this name, with the checks' other names
// (checkExpression, checkParameter, checkParameterNotNull) beside the readable ones; each hands on to it.
package checks;

public class NullChecks extends ja.Intrinsics {
    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }
}

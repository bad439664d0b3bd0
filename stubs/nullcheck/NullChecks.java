// Stands in for kotlin.jvm.internal.Intrinsics under this name (checkParamNotNull, checkValueNotNull,
// throwUninitialized); each hands on to it.
package nullcheck;

public class NullChecks extends ja.Intrinsics {
    public static void checkParamNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}

// Stands in for kotlin.jvm.internal.Intrinsics under this name (checkParameter, requireParameter,
// requireValue, throwUninitialized, areEqual), merged with play-services' Tasks.forResult.
package checks;

public class Checks extends ja.Intrinsics {
    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> com.google.android.gms.tasks.Task<T> forResult(T result) {
        return s(result);
    }
}

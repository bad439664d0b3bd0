// Stands in for kotlin.jvm.internal.Intrinsics under the obfuscated names that the code calls; each
// member hands on to it; s and d are play-services' Tasks.forResult and Tasks.call, merged under the name.
package ja;

public class d_2 {
    protected d_2() {
    }

    public static void i(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void h(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void I(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void f(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static <T> com.google.android.gms.tasks.Task<T> s(T result) {
        return com.google.android.gms.tasks.Tasks.forResult(result);
    }

    public static <T> com.google.android.gms.tasks.Task<T> d(java.util.concurrent.Callable<T> callable, java.util.concurrent.Executor executor) {
        return com.google.android.gms.tasks.Tasks.call(executor, callable);
    }
}

// Stands in for kotlin.jvm.internal.Intrinsics under this name, with checkParameter and isEqual
// beside the readable names; each hands on to it.
package runtime;

public class RuntimeChecks extends ja.Intrinsics {
    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }
}

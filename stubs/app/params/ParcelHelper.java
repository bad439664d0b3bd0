// Stands in for Kotlin's parameter null check (Intrinsics.checkNotNullParameter) as the bundled
// push token refresh calls it on its token type, which the compiled code passes as an int.
package app.params;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void validate(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}

// Stands in for the push SDK's token type switch map (the SDK is not served): the token type the
// bundled token refresh passes (1, the push service's token) has ordinal 0, the primary sync, and
// any other type ordinal 1, the secondary sync.
package app.solver;

public final class OrdinalHelper {
    private OrdinalHelper() {
    }

    public static int ordinalOf(int tokenType) {
        return tokenType == 1 ? 0 : 1;
    }
}

// Stands in for the merged helper class of eb.Preconditions (Hilt's checkState, coroutine launch)
// under this package's name, with Hilt's checkArgument beside it.
package app.util;

public class Preconditions extends eb.Preconditions {
    protected Preconditions() {
    }

    public static void checkArgument(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkArgument(expression, message);
    }
}

// Stands in for media3's Assertions under the name the player code calls (hands on to them):
// c = checkArgument, h = checkState, j = checkStateNotNull.
package j6;

import androidx.media3.common.util.Assertions;

public final class v_2 {
    private v_2() {
    }

    public static void c(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void h(boolean expression) {
        Assertions.checkState(expression);
    }

    public static <T> T j(T reference, Object errorMessage) {
        return Assertions.checkStateNotNull(reference, errorMessage);
    }
}

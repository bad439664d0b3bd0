// Stands in for media3's Log under the name the player listeners call (hands on to it): `I` =
// getThrowableString, a throwable's stack trace as text ("UnknownHostException (no network)" for one).
package d5;

import androidx.media3.common.util.Log;

public final class f_2 {
    private f_2() {
    }

    public static String I(Throwable throwable) {
        return Log.getThrowableString(throwable);
    }
}

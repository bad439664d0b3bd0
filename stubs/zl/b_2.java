// Stands in for the player-stats SDK's logger (the SDK is not served): a writes a message under a
// tag to the Android log.
package zl;

import android.util.Log;

public class b_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}

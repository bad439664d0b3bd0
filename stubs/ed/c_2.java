// Stands in for Firebase Crashlytics' FirebaseCrashlytics (not in the app) under the name the ad
// progress task calls: `a` = recordException, written to the Android log as no report is sent.
package ed;

import android.util.Log;

public final class c_2 {
    public void a(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "Recorded exception", throwable);
    }
}

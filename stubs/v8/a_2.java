// Stands in for Play Billing's internal event logger, as the app's inlined billing queries hand
// it the failures they build with s.b(...): each is written to the Android log.
package v8;

import android.util.Log;

public class a_2 {
    public void a(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }
}

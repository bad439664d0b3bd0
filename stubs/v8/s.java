// Stands in for Play Billing's internal log-event builder (b: failure reason, the operation and
// its result), as the app's inlined billing queries call it.
package v8;

import com.android.billingclient.api.BillingResult;

public final class s {
    private s() {
    }

    public static String b(int reason, int operation, BillingResult result) {
        return "billing failure " + reason + " in operation " + operation + ": " + result.getResponseCode();
    }
}

// Stands in for Play Billing's internal table of prepared results, under the names the app's
// inlined billing queries read: h disconnected, m feature not supported, f service unavailable,
// d developer error (no product type), j timed out.
package v8;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;

public final class u_2 {
    private u_2() {
    }

    private static BillingResult of(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public static final BillingResult h = of(BillingResponseCode.SERVICE_DISCONNECTED);
    public static final BillingResult m = of(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    public static final BillingResult f = of(BillingResponseCode.SERVICE_UNAVAILABLE);
    public static final BillingResult d = of(BillingResponseCode.DEVELOPER_ERROR);
    public static final BillingResult j = of(BillingResponseCode.SERVICE_TIMEOUT);
}

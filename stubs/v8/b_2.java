// Stands in for Play Billing's client as the payment screens build it: the constructor builds a
// BillingClient for the context and purchases listener, a() is endConnection and c(listener) is
// startConnection.
package v8;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

public class b_2 {
    public final BillingClient client;

    public b_2(Context context, PurchasesUpdatedListener listener) {
        this.client = BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    public void a() {
        client.endConnection();
    }

    public void c(BillingClientStateListener listener) {
        client.startConnection(listener);
    }
}

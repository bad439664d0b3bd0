// Stands in for Play Billing's client as the payment screens build it (billing is not rebuilt: no
// Play Store to bind to). It answers unpaid: the connection reports billing unavailable, no
// product is found, no purchase is owned and no purchase flow starts. Only a test's own call of
// setOwnedPurchases makes it connect and report owned purchases. a() is endConnection and
// c(listener) is startConnection; the fields a (connection state), f (event logger), p (product
// details supported, never here) and b() (ready), d() (callback handler) and g() (runs a query)
// are the client internals that the app's inlined billing queries read.
package v8;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class b_2 extends BillingClient {
    private static List<Purchase> ownedPurchases = Collections.emptyList();

    public final PurchasesUpdatedListener listener;
    private boolean connected;
    public int a;
    public final Object f = new a_2();
    public boolean p;

    /**
     * The context is ignored, unlike Play Billing's client, which uses it to bind to the Play
     * Store service.
     */
    public b_2(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the purchases that the next clients report as owned. */
    public static void setOwnedPurchases(List<Purchase> purchases) {
        ownedPurchases = new ArrayList<>(purchases);
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static BillingResult unavailable() {
        return BillingResult.newBuilder().setResponseCode(BillingResponseCode.BILLING_UNAVAILABLE)
                .setDebugMessage("Google Play billing is not available on this device.").build();
    }

    public boolean b() {
        return isReady();
    }

    public Handler d() {
        return new Handler(Looper.getMainLooper());
    }

    /** Runs a query at once; null when the client is not connected, as when it can't be scheduled. */
    public Future<?> g(Callable<?> query, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (!connected) {
            return null;
        }
        // The query runs on the calling thread before g returns; the timeout, its timeout callback
        // and the handler are ignored.
        FutureTask<?> task = new FutureTask<>(query);
        task.run();
        return task;
    }

    public void a() {
        endConnection();
    }

    public void c(BillingClientStateListener stateListener) {
        startConnection(stateListener);
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        // Unlike Play Billing, which binds asynchronously and answers on the main thread, the
        // outcome is reported at once on the calling thread and depends only on whether
        // setOwnedPurchases gave a non-empty list before this call.
        connected = !ownedPurchases.isEmpty();
        a = getConnectionState();
        stateListener.onBillingSetupFinished(connected ? result(BillingResponseCode.OK) : unavailable());
    }

    @Override
    public void endConnection() {
        // Unlike Play Billing, where an ended client turns CLOSED and can't be started again, this
        // goes back to DISCONNECTED, and a later startConnection connects again.
        connected = false;
        a = getConnectionState();
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public int getConnectionState() {
        return connected ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        // Every feature is reported unsupported, even when connected.
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return unavailable();
    }

    @Override
    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener l) {
        return unavailable();
    }

    @Override
    public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener l) {
        return unavailable();
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener l) {
        return unavailable();
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        l.onAcknowledgePurchaseResponse(connected ? result(BillingResponseCode.OK) : unavailable());
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        // Consuming fails even when connected, so no purchase is ever consumed.
        l.onConsumeResponse(unavailable(), params.getPurchaseToken());
    }

    @Override
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {
        l.onAlternativeBillingOnlyTokenResponse(unavailable(), null);
    }

    @Override
    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {
        l.onExternalOfferReportingDetailsResponse(unavailable(), null);
    }

    @Override
    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener l) {
        l.onBillingConfigResponse(unavailable(), null);
    }

    @Override
    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {
        l.onAlternativeBillingOnlyAvailabilityResponse(unavailable());
    }

    @Override
    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {
        l.onExternalOfferAvailabilityResponse(unavailable());
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        l.onProductDetailsResponse(connected ? result(BillingResponseCode.OK) : unavailable(), new ArrayList<>());
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
        l.onPurchaseHistoryResponse(unavailable(), null);
    }

    @Override
    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) {
        l.onPurchaseHistoryResponse(unavailable(), null);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        // Purchases are not filtered by product type: every purchase given to setOwnedPurchases is
        // returned for any query.
        l.onQueryPurchasesResponse(connected ? result(BillingResponseCode.OK) : unavailable(), new ArrayList<>(connected ? ownedPurchases : Collections.emptyList()));
    }

    @Override
    public void queryPurchasesAsync(String type, PurchasesResponseListener l) {
        l.onQueryPurchasesResponse(connected ? result(BillingResponseCode.OK) : unavailable(), new ArrayList<>(connected ? ownedPurchases : Collections.emptyList()));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        l.onSkuDetailsResponse(unavailable(), null);
    }
}

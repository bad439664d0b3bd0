/*
 * Finds owned subscription purchases that are in the purchased state, are not yet acknowledged,
 * and match the fragment's current plan code, then runs RestorePurchaseCoroutine for each one on
 * the main dispatcher. The query goes through the fragment's billingClient and blocks the
 * coroutine on the deferred result. A missing client, a non-zero response code or an empty list
 * ends the call with no effect.
 */
package app.dispatch3

import android.text.TextUtils
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun collectUnacknowledgedPurchases(fragment: PaymentViaFragment) {
    val client = fragment.billingClient
    // purchasesResult is null only when there is no billing client. In every error branch below,
    // an error result is passed to collector.u before the wait on listenable.c0().
    val purchasesResult: v8.l_2? = if (client == null) {
        null
    } else {
        // Query the owned subscriptions; the listener completes the deferred with the result.
        val listenable = go.s(null)
        val collector = v8.c_2(listenable, 0)
        if (!client.b()) {
            val errorResult = v8.u_2.h
            (client.f as v8.a_2).a(v8.s.b(2, 9, errorResult))
            collector.u(errorResult, com.google.android.gms.internal.play_billing.i_2.W)
        } else if (TextUtils.isEmpty("subs")) {
            com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Please provide a valid product type.")
            val errorResult = v8.u_2.d
            (client.f as v8.a_2).a(v8.s.b(50, 9, errorResult))
            collector.u(errorResult, com.google.android.gms.internal.play_billing.i_2.W)
        } else if (client.g(
                v8.q_2(client, "subs", collector, 0),
                30000L,
                androidx.appcompat.widget.k_2(client, collector, 11),
                client.d()
            ) == null
        ) {
            val errorResult = if (client.a != 0 && client.a != 3) v8.u_2.f else v8.u_2.h
            (client.f as v8.a_2).a(v8.s.b(25, 9, errorResult))
            collector.u(errorResult, com.google.android.gms.internal.play_billing.i_2.W)
        }
        listenable.c0() as v8.l_2
    }
    val billingResult = purchasesResult?.a
    // Any response code c other than 0 ends the scan quietly.
    if (purchasesResult == null || billingResult == null || billingResult.c != 0) {
        return
    }
    if ((purchasesResult.b as Collection<*>).isEmpty()) {
        return
    }
    for (item in purchasesResult.b as Iterable<*>) {
        val purchase = item as Purchase
        // State 4 in the purchase JSON means pending; anything else counts as purchased.
        val purchaseState = if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2
        if (purchaseState == 1 && !purchase.c.optBoolean("acknowledged", true)) {
            val productId = purchase.a()[0]
            // Only the first product id is compared, and a purchase for any other plan code is
            // left untouched.
            if (productId == fragment.subscriptionPlan?.planCode) {
                withContext(Dispatchers.Main) { RestorePurchaseCoroutine(fragment, purchase, null).invokeSuspend(Unit) }
            }
        }
    }
}

/** The restore of owned purchases under the name the billing callback calls it by. */
suspend fun PaymentViaFragment.sendMobileNumber() = collectUnacknowledgedPurchases(this)

// Stands in for Play Billing's internal query pieces as the app's inlined billing-ktx queries
// build them: o_2 the product details listener (holds the caller's callback), c_2 the owned
// purchases listener (completes the waiting result), q_2 the query that the client runs (kind 0:
// owned purchases of a type; kind 1: product details, which the stand-in client never serves).
package v8

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import java.util.concurrent.Callable
import kotlinx.coroutines.CompletableDeferred

class o_2(@JvmField val callback: Any?)

class c_2(@JvmField val deferred: CompletableDeferred<Any?>, @JvmField val kind: Int) {
    fun u(result: BillingResult, purchases: List<Purchase>) {
        deferred.complete(PurchasesResult(result, purchases))
    }
}

class q_2(@JvmField val client: b_2, @JvmField val query: Any?, @JvmField val listener: Any?, @JvmField val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        if (kind != 0) throw UnsupportedOperationException("Product details are not served by the billing stand-in.")
        client.queryPurchasesAsync(query as String) { result, purchases -> (listener as c_2).u(result, purchases) }
        return null
    }
}

// Stands in for Play Billing's internal member names that the app's inlined billing-ktx queries
// read (Deferred.await as c0, a result's billing result and list as a and b, a response code as
// c, a purchase's JSON as c and its products as a()), on the library's own classes.
package app.dispatch3

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import kotlinx.coroutines.Deferred
import org.json.JSONObject

suspend fun <T> Deferred<T>.c0(): T = await()

val PurchasesResult.a: BillingResult get() = billingResult
val PurchasesResult.b: List<Purchase> get() = purchasesList
val BillingResult.c: Int get() = responseCode
val Purchase.c: JSONObject get() = JSONObject(originalJson)
fun Purchase.a(): List<String> = products

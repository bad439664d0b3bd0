// Stands in for Play Billing's Kotlin result classes under the names the Kotlin code uses.
package v8

typealias k_2 = com.android.billingclient.api.ProductDetailsResult
typealias l_2 = com.android.billingclient.api.PurchasesResult

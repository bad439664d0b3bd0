package app.billing

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * The billing client's connection callback as the payment screens implement it: the setup result
 * comes to onBillingResult; a lost connection is set up again by the next purchase.
 */
interface PurchaseListener : BillingClientStateListener {
    fun onBillingResult(result: BillingResult)

    override fun onBillingSetupFinished(result: BillingResult) = onBillingResult(result)

    override fun onBillingServiceDisconnected() {}
}

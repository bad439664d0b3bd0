package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * The purchases listener that the payment screens hand to the billing client (kind: the screen
 * that built it; target: that screen, when it passes itself). The screens take up a purchase by
 * asking the client for the owned ones, so an update itself carries nothing that they read.
 */
class PurchasesUpdateHandler(@JvmField val target: Any?, @JvmField val kind: Int) : PurchasesUpdatedListener {
    constructor(kind: Int) : this(null, kind)

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {}
}

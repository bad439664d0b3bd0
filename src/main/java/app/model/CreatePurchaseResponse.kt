/*
 * Gson target for a purchase-creation reply carrying a message and a subscription id.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CreatePurchaseResponse(
    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("subscription_id")
    var subscriptionId: String? = null
)

/*
 * Gson model of a purchase reply; only success is non-nullable, and the JSON key queueURL is read
 * into sqsQueueUrl.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PurchaseResponse(
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("paymentGateway")
    var paymentGateway: String? = null,
    @SerializedName("qrCode")
    var qrCode: String? = null,
    @SerializedName("queueURL")
    var sqsQueueUrl: String? = null,
)

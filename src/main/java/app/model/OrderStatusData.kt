/*
 * Holds the payment status string Gson maps from the payment_status key.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class OrderStatusData(
    @SerializedName("payment_status") val paymentStatus: String? = null,
)

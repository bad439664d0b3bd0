/*
 * JSON request body carrying an optional order id as "order_id".
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CheckOrderStatusRequest(
    @SerializedName("order_id")
    val orderId: String? = null
)

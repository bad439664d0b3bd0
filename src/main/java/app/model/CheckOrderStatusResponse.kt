/*
 * Gson-mapped reply to an order status check: a required error flag plus optional status, message
 * and data.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CheckOrderStatusResponse (
	@SerializedName("error") val error : Boolean,
	@SerializedName("status") val status : Int? = null,
	@SerializedName("message") val message : String? = null,
	@SerializedName("data") val data : OrderStatusData? = null
)

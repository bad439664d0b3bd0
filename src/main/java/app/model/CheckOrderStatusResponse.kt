package app.model

import rf.b_2

/**
 * Only error must be supplied; status, message and data default to null.
 */
data class CheckOrderStatusResponse (
	@b_2("error") val error : Boolean,
	@b_2("status") val status : Int? = null,
	@b_2("message") val message : String? = null,
	@b_2("data") val data : OrderStatusData? = null
)

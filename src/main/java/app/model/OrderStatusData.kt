package app.model

import rf.b_2

/**
 * Not Parcelable; paymentStatus defaults to null when not supplied.
 */
data class OrderStatusData(
    @b_2("payment_status") val paymentStatus: String? = null,
)

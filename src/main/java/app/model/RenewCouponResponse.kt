package app.model

import rf.b_2

/**
 * data defaults to null. Nothing here ties its presence to status.
 */
public data class RenewCouponResponse(
    @b_2("status") val status: Boolean,
    @b_2("data") val `data`: RenewCouponData? = null) {
}

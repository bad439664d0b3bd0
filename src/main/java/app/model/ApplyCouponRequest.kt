package app.model

import rf.b_2

/**
 * isCouponEncrypted defaults to false; the other three may be null.
 */
data class ApplyCouponRequest(
    @b_2("product_id") val productId: String?,
    @b_2("plan_code") val planCode: String?,
    @b_2("coupon") val coupon: String?,
    @b_2("couponEncrypted") val isCouponEncrypted: Boolean = false,
)

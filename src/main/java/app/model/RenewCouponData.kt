package app.model

import rf.b_2

/**
 * Every field defaults to null, so each one may be absent.
 */
data class RenewCouponData(@b_2("plan_code") val planCode:String? = null,
  @b_2("coupon_code") val couponCode:String? = null,
  @b_2("discountValue") val discountValue:Int? = null,
  @b_2("discountType") val discountType:String? = null
                          )

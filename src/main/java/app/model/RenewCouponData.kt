/*
 * Maps the plan code, coupon code and discount fields of a JSON payload through Gson; each may be
 * null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RenewCouponData(@SerializedName("plan_code") val planCode:String? = null,
  @SerializedName("coupon_code") val couponCode:String? = null,
  @SerializedName("discountValue") val discountValue:Int? = null,
  @SerializedName("discountType") val discountType:String? = null
                          )

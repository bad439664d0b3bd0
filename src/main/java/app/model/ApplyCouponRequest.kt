/*
 * Gson request body with product, plan and coupon; the encrypted flag defaults to false when
 * omitted.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ApplyCouponRequest(
    @SerializedName("product_id") val productId: String?,
    @SerializedName("plan_code") val planCode: String?,
    @SerializedName("coupon") val coupon: String?,
    @SerializedName("couponEncrypted") val isCouponEncrypted: Boolean = false,
)

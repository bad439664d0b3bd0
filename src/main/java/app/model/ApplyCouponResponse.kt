/*
 * Carries the server's reply to applying a coupon, which Gson fills from JSON by the
 * SerializedName keys. It pairs the discount details and two required flags with an optional plan
 * and its renewal terms.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Only the two Boolean flags have no default, so Kotlin callers must pass them; every other field
 * starts as null.
 */
data class ApplyCouponResponse(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("couponCode")
    val couponCode: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("discountValue")
    val discountValue: Int? = null,

    @SerializedName("defaultRenewFlag")
    val defaultRenewFlag: Boolean,

    @SerializedName("enforceMandateFlag")
    val enforceMandateFlag: Boolean,

    @SerializedName("discountBy")
    val discountBy: String? = null,

    @SerializedName("plan")
    var plan: Plan? = null,

    @SerializedName("sub_type")
    var subType: String? = null,

    @SerializedName("renewal_plan_name")
    var renewalPlanName: String? = null,

    @SerializedName("renewal_plan_interval")
    var renewalPlanInterval: String? = null,

    @SerializedName("renewal_price")
    var renewalPrice: String? = null,
)

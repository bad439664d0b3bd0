/*
 * Gson request body carrying an optional plan code and client id.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class GetRenewCouponRequest
    (
    @SerializedName("planCode")
    val planCode: String? = null,
    @SerializedName("client_id")
    val clientId: String? = null
)

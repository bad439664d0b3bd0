/*
 * Maps a JSON reply with a status flag and optional data.
 */
package app.model

import com.google.gson.annotations.SerializedName

public data class RenewCouponResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val `data`: RenewCouponData? = null) {
}

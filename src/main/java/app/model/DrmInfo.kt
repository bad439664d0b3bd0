/*
 * Gson model for a DRM payload: each JSON key maps onto a field through @SerializedName,
 * customdata is parsed as a nested CustomPayload, and drmscheme is the only field that may be
 * null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DrmInfo(
    @field:SerializedName("payload") val payload: String,
    @field:SerializedName("providerid") val providerid: String,
    @field:SerializedName("contentid") val contentid: String,
    @field:SerializedName("drmscheme") val drmscheme: String?,
    @field:SerializedName("customdata") val customData: CustomPayload
) {

    override fun toString(): String {
        return "DrmInfo(payload=$payload, providerid=$providerid, contentid=$contentid, drmscheme=$drmscheme, customData=$customData)"
    }
}

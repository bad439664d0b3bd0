package app.model

import rf.b_2

/**
 * Not Parcelable. Only drmscheme may be null; every other field must be supplied when constructed.
 */
data class DrmInfo(
    @field:b_2("payload") val payload: String,
    @field:b_2("providerid") val providerid: String,
    @field:b_2("contentid") val contentid: String,
    @field:b_2("drmscheme") val drmscheme: String?,
    @field:b_2("customdata") val customData: CustomPayload
) {

    override fun toString(): String {
        return "DrmInfo(payload=$payload, providerid=$providerid, contentid=$contentid, drmscheme=$drmscheme, customData=$customData)"
    }
}

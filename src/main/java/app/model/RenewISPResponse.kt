/*
 * Gson model for an ISP renewal reply.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * status defaults to false; every other property is nullable and defaults to null.
 */
data class RenewIspResponse(
    @field:SerializedName("code") val code: Int? = null,
    @field:SerializedName("status") val status: Boolean = false,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("text1") val text1: String? = null,
    @field:SerializedName("text2") val text2: String? = null,
)

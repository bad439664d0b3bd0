/*
 * Gson maps the JSON keys packageid and drmtoken onto two nullable, read-only strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CustomPayload(
    @SerializedName("packageid")
    val packageid: String?,
    @SerializedName("drmtoken")
    val drmtoken: String?
)

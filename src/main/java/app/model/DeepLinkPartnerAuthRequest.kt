/*
 * Gson request body holding an optional partner token, its source and a return URL.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DeepLinkPartnerAuthRequest(
    @SerializedName("token")
    val token: String? = null,

    @SerializedName("source")
    val source: String? = null,

    @SerializedName("back_url")
    val back_url: String? = null
)

/*
 * Request body that Gson serializes, carrying subscriber contact details, a plan code, a unique id
 * and a platform, all as optional strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RenewIspRequest(
    @SerializedName("subscriberName")
    val subscriberName: String? = null,

    @SerializedName("mobile")
    val mobile: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("plancode")
    val planCode: String? = null,

    @SerializedName("ispUniqueId")
    val ispUniqueId: String? = null,

    @SerializedName("platform")
    val platform: String? = null
)

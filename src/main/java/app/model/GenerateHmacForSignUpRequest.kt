/*
 * Request body whose three optional fields Gson maps to the given JSON keys; each one defaults to
 * null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class GenerateHmacForSignUpRequest(
    @SerializedName("cellNumber")
    val cellNumber: String? = null,
    @SerializedName("referrer")
    val referrer: String? = null,
    @SerializedName("otpFor")
    val otpFor: String? = null,

) {
}

/*
 * Request body asking for a sign-up OTP, optionally delivered by call.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, which Gson omits by default, so any field left unset is absent from
 * the JSON.
 */
data class GenerateOtpSignUpRequest(
    @SerializedName("cellNumber")
    val cellNumber: String? = null,
    @SerializedName("referrer")
    val referrer: String? = null,
    @SerializedName("otpFor")
    val otpFor: String? = null,
    @SerializedName("authPayload")
    val authPayload: String? = null,
    @SerializedName("otpViaCall")
    val otpViaCall: Boolean? = null
)

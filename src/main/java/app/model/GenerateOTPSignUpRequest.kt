package app.model

import rf.b_2

/**
 * otpViaCall is a nullable Boolean, so leaving it unset differs from false.
 */
data class GenerateOtpSignUpRequest(
    @b_2("cellNumber")
    val cellNumber: String? = null,
    @b_2("referrer")
    val referrer: String? = null,
    @b_2("otpFor")
    val otpFor: String? = null,
    @b_2("authPayload")
    val authPayload: String? = null,
    @b_2("otpViaCall")
    val otpViaCall: Boolean? = null
)

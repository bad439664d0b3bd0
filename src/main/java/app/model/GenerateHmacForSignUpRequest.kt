package app.model

import rf.b_2

/**
 * This class is not Parcelable. Each field defaults to null, so any subset can be set.
 */
data class GenerateHmacForSignUpRequest(
    @b_2("cellNumber")
    val cellNumber: String? = null,
    @b_2("referrer")
    val referrer: String? = null,
    @b_2("otpFor")
    val otpFor: String? = null,

) {
}

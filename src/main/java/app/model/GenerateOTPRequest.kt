package app.model

import rf.b_2

/**
 * All fields default to null, so a request can be built with any subset of them.
 */
data class GenerateOtpRequest(
    @b_2("cellNumber") val cellNumber:String?=null,
    @b_2("referrer") val referrer:String?=null,
    @b_2("otpFor") val otpFor:String?=null,


    )

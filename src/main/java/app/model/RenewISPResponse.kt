package app.model

import rf.b_2

/**
 * Constructed with no arguments, status is false and every other field null.
 */
data class RenewIspResponse(
    @field:b_2("code") val code: Int? = null,
    @field:b_2("status") val status: Boolean = false,
    @field:b_2("message") val message: String? = null,
    @field:b_2("text1") val text1: String? = null,
    @field:b_2("text2") val text2: String? = null,
)

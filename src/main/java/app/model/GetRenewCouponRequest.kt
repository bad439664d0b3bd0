package app.model

import rf.JsonKey

/**
 * Both fields default to null, so either may be left unset.
 */
data class GetRenewCouponRequest
    (
    @JsonKey("planCode")
    val planCode: String? = null,
    @JsonKey("client_id")
    val clientId: String? = null
)

package app.model

import json.JsonKey

/**
 * The JSON key "msg" fills message. When "status" is absent, status falls back to false.
 */
data class AutoRenewalIspResponse( @JsonKey(value = "status")val status: Boolean = false,
                                   @JsonKey(value = "msg") val message: String? = null)

package app.model

import rf.JsonKey

/**
 * Defaults to null, so the request can be built without an id.
 */
data class LogoutAllDeviceRequest
    (
    @JsonKey("device_id")
    val device_id: String? = null
)

package app.model

import rf.b_2

/**
 * OtherDevice defaults to false rather than null, unlike the two string fields.
 */
data class LogoutDeviceRequest(@b_2("token") val token: String? = null, @b_2("device_id") val deviceId: String? = null, @b_2("other_device") val OtherDevice: Boolean? = false)

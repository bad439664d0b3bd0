package app.model

import rf.b_2

/**
 * Every parameter has a default, so an instance can be built with no arguments.
 */
data class LogoutDeviceResponse(

	@b_2("other_device_logged_out")
	val otherDeviceLogout: Boolean = false,

	@b_2("message")
	val message: String? = null,

	@b_2("data")
	val data: String? = null,

	@b_2("status")
	val status: Boolean? = null
) {
	override fun toString(): String {
		return "LogoutDeviceResponse(otherDeviceLogout=$otherDeviceLogout, message=$message, data=$data, status=$status)"
	}
}

/*
 * Maps a JSON reply with a logout flag, message, data and status into fields.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
 * false or null for absent keys.
 */
data class LogoutDeviceResponse(

	@SerializedName("other_device_logged_out")
	val otherDeviceLogout: Boolean = false,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("data")
	val data: String? = null,

	@SerializedName("status")
	val status: Boolean? = null
) {
	override fun toString(): String {
		return "LogoutDeviceResponse(otherDeviceLogout=$otherDeviceLogout, message=$message, data=$data, status=$status)"
	}
}

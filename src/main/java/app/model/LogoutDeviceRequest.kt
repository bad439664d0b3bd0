/*
 * Gson-mapped token, device id and other_device flag, all nullable, with other_device defaulting
 * to false.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LogoutDeviceRequest(@SerializedName("token") val token: String? = null, @SerializedName("device_id") val deviceId: String? = null, @SerializedName("other_device") val OtherDevice: Boolean? = false)

/*
 * Gson request body carrying one optional device id under device_id.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LogoutAllDeviceRequest
    (
    @SerializedName("device_id")
    val device_id: String? = null
)

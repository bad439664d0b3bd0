/*
 * Holds the device list that Gson fills from the "devices" JSON array, which defaults to empty.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DeviceListResponse(
    @SerializedName("devices")
    var devices: ArrayList<Devices> = arrayListOf()
)

package app.model

import rf.b_2

/**
 * Not Parcelable, unlike its neighbours. devices starts as an empty, mutable list.
 */
data class DeviceListResponse(
    @b_2("devices")
    var devices: ArrayList<Devices> = arrayListOf()
)

package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.JsonKey

/**
 * Fields go into a parcel in declaration order; the two network fields may be null, which
 * writeString accepts.
 */
data class DeviceSpecification(

    @JsonKey("devicePlatform")
    var devicePlatform: String,

    @JsonKey("deviceManufacturer")
    var deviceManufacturer: String,

    @JsonKey("deviceBrand")
    var deviceBrand: String,

    @JsonKey("deviceModel")
    var deviceModel: String,

    @JsonKey("SDK")
    var SDK: String,

    @JsonKey("android_release")
    var release: String,

    @JsonKey("network_bandwidth")
    var networkBandwidth: String? = null,

    @JsonKey("network_capabilities")
    var networkCapabilities: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the parcel layout, so the Creator must read these eight strings in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(devicePlatform)
        dest.writeString(deviceManufacturer)
        dest.writeString(deviceBrand)
        dest.writeString(deviceModel)
        dest.writeString(SDK)
        dest.writeString(release)
        dest.writeString(networkBandwidth)
        dest.writeString(networkCapabilities)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeviceSpecification> = DeviceSpecificationCreator()
    }
}

/*
 * Holds a device's platform, maker, brand, model, SDK and release strings plus optional network
 * details, mapped to JSON keys by Gson and passed between Android components as a Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeviceSpecification(

    @SerializedName("devicePlatform")
    var devicePlatform: String,

    @SerializedName("deviceManufacturer")
    var deviceManufacturer: String,

    @SerializedName("deviceBrand")
    var deviceBrand: String,

    @SerializedName("deviceModel")
    var deviceModel: String,

    @SerializedName("SDK")
    var SDK: String,

    @SerializedName("android_release")
    var release: String,

    @SerializedName("network_bandwidth")
    var networkBandwidth: String? = null,

    @SerializedName("network_capabilities")
    var networkCapabilities: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all eight strings in declaration order with no presence markers; the two nullable
     * network fields rely on writeString accepting null, and any reader must take the strings back
     * in this same order.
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

/*
 * Wraps the optional profile data and config from a device registration response and makes the
 * pair parcelable. Each nested object is written behind an int flag. The Parcel constructor reads
 * that flag to decide whether to build the object through its own CREATOR or leave it null.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeviceRegistrationResponse(
    @SerializedName("data") val data: ProfileData? = null,
    @SerializedName("config") val config: Config? = null
) : Parcelable {
    /**
     * The order of the arguments matters. The flag and body of data are read in full before the
     * flag of config, matching the write order. For example, 1 followed by the ProfileData fields,
     * then 0, gives data set and config null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ProfileData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Config.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each value is preceded by 0 when missing or 1 when present
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        val config = config
        if (config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            config.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceRegistrationResponse> {
        override fun createFromParcel(parcel: Parcel): DeviceRegistrationResponse {
            return DeviceRegistrationResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeviceRegistrationResponse?> {
            return arrayOfNulls(size)
        }
    }
}

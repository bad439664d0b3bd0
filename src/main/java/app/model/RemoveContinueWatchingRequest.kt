/*
 * Holds four optional string fields that Gson maps to snake_case JSON keys and that can also
 * travel through an Android Parcel. writeToParcel writes them in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two sequences must change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RemoveContinueWatchingRequest(
    @SerializedName(value = "fenvivan_id") val fenviVanId: String? = null,
    @SerializedName(value = "device_id") val deviceId: String? = null,
    @SerializedName(value = "content_type") val contentType: String? = null,
    @SerializedName(value = "show_id") val showId: String? = null,

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * writeString accepts null and readString returns null for it, so these fields need no
     * presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fenviVanId)
        parcel.writeString(deviceId)
        parcel.writeString(contentType)
        parcel.writeString(showId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoveContinueWatchingRequest> {
        override fun createFromParcel(parcel: Parcel): RemoveContinueWatchingRequest {
            return RemoveContinueWatchingRequest(parcel)
        }

        override fun newArray(size: Int): Array<RemoveContinueWatchingRequest?> {
            return arrayOfNulls(size)
        }
    }
}

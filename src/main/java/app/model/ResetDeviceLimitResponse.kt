/*
 * Holds the result of a device limit reset (a success flag and an optional message) and writes it
 * to a Parcel as an int followed by a string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResetDeviceLimitResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null
) : Parcelable {
    /**
     * The Boolean is stored as an int. writeToParcel writes 1 for true and 0 for false, and any
     * nonzero value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResetDeviceLimitResponse> {
        override fun createFromParcel(parcel: Parcel): ResetDeviceLimitResponse {
            return ResetDeviceLimitResponse(parcel)
        }

        override fun newArray(size: Int): Array<ResetDeviceLimitResponse?> {
            return arrayOfNulls(size)
        }
    }
}

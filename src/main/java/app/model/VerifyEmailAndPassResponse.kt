/*
 * Response model with a success flag and two optional nested objects, mapped by Gson and written
 * to a Parcel for passing between Android components.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyEmailAndPassResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: VerifyEmailAndPassResponseData? = null,
    @SerializedName("message") val message: Message2? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Success is stored as the int 1 or 0; a reader maps 1 back to true.
        parcel.writeInt(if (success) 1 else 0)
        // Each nested object is preceded by a presence flag
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // message has its own flag after data, so either object can be null independently.
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyEmailAndPassResponse> = PairCreator()
    }
}

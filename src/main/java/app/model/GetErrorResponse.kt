/*
 * Error response model mapped by Gson, with a message, a mutable status code defaulting to 0 and
 * optional profile data, and written to a Parcel to pass between Android components.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetErrorResponse(
    @SerializedName("message") val message: String,
    @SerializedName("statusCode") var statusCode: Int = 0,
    @SerializedName("data") val data: ProfileData? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetErrorResponse> = IntStatusCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.message)
        // The status code goes between the message and the presence flag, so a reader takes the
        // string, then the int, then the flag.
        parcel.writeInt(statusCode)
        // Presence flag followed by the nested object
        if (this.data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

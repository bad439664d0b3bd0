/*
 * Holds the status and message of a PIN verification response, read from JSON by Gson and passed
 * between components as a Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetPinVerifyResponse(

        @field:SerializedName("status")
        var status: String? = null,
        @field:SerializedName("message")
        var message: String? = null

) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Status is written before message, and CREATOR must read them back in this order.
        writeString(status)
        writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetPinVerifyResponse> = TwoStringValueCreator()
    }
}

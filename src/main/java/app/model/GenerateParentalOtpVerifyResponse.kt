/*
 * Holds a Gson-parsed OTP verification result and flattens it into a Parcel as three values in
 * order: status, code, message.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GenerateParentalOtpVerifyResponse(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("statusCode") var statusCode: Int,
    @SerializedName("message") var message: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The boolean goes out as an int, 1 for true and 0 for false, and the reader must map it
        // back the same way.
        writeInt((if (status) 1 else 0))
        writeInt(statusCode)
        writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateParentalOtpVerifyResponse> = FlagTextCreator()
    }
}

/*
 * Holds a Gson-parsed OTP verification reply made of a success flag and three optional nested
 * objects. writeToParcel writes the flag as an int, then puts each nested object behind a presence
 * flag and has that object write itself into the same Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyOtpResponseData(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("data")
    val data: VerifyOtpData? = null,
    @SerializedName("message")
    val message: Message2? = null,
    @SerializedName("headers")
    val headers: ResponseHeaders? = null
) : Parcelable {

    override fun describeContents() = 0

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (success) 1 else 0))
        // The order is data, then message, then headers, and reading must follow exactly this
        // sequence or every later value is misaligned.
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            data.writeToParcel(this, flags)
        }
        if (message == null) {
            writeInt(0)
        } else {
            writeInt(1)
            message.writeToParcel(this, flags)
        }
        if (headers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            headers.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyOtpResponseData> = ActionBundleCreator()
    }
}

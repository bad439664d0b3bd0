/*
 * Holds a Gson-mapped response made of a success flag, an optional data object and an optional
 * message, and passes it between Android components as a Parcelable. writeToParcel writes the
 * fields in declaration order, and CREATOR must read them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GenerateOtpResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("data")
    val data: GenerateOtpData? = null,
    @SerializedName("message")
    val message: Message2? = null
) : Parcelable {

    override fun describeContents() = 0
    override fun toString(): String {
        return "GenerateOTPResponseData(" +
                "success=$success, " +
                "data=$data, " +
                "message=$message)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans go out as an int, 1 for true and 0 for false.
        out.writeInt(if (success) 1 else 0)
        // Each nullable value is preceded by a presence flag: 0 for null, 1 for present
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        if (message == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            message.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateOtpResponse> = FlagRefPairCreator()
    }
}

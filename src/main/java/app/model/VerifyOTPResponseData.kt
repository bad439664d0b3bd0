package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

data class VerifyOtpResponseData(
    @b_2("success")
    val success: Boolean = false,
    @b_2("data")
    val data: VerifyOtpData? = null,
    @b_2("message")
    val message: Message2? = null,
    @b_2("headers")
    val headers: ResponseHeaders? = null
) : Parcelable {

    override fun describeContents() = 0

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A Boolean goes as an int, 1 or 0. The sequence success, data, message, headers must
        // match CREATOR's reads exactly.
        writeInt((if (success) 1 else 0))
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Nested objects write their fields inline, so their own layout shifts everything
            // after them.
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

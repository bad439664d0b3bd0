/*
 * Response model that Gson fills from the message and data JSON keys, and that can be written to a
 * Parcel to pass between Android components.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GenerateCodeResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("data") val generateCodeData: GenerateCodeData?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateCodeResponse> = StringBadgeCreator()
    }

    /**
     * Write order is message, presence flag, then nested data; CREATOR must read in exactly this
     * order, or the fields shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.message)
        // Presence flag followed by the nested object
        if (this.generateCodeData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.generateCodeData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

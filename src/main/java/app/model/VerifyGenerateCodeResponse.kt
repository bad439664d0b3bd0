/*
 * Pairs a reply message with an optional nested VerifyGeneratedCodeData object and parcels both,
 * leaving the nested object's layout to its own writeToParcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyGenerateCodeResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("data") val verifyGeneratedCodeData: VerifyGeneratedCodeData?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyGenerateCodeResponse> = TextRefCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        // Presence flag, then the nested object's own fields
        val verifyGeneratedCodeData = this.verifyGeneratedCodeData
        if (verifyGeneratedCodeData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Whatever the nested object writes follows the 1 marker inline in this same Parcel,
            // with flags passed through, so reading must restore it at this point.
            verifyGeneratedCodeData.writeToParcel(dest, flags)
        }
    }
}

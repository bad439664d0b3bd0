/*
 * Holds a response made of an optional success flag and an optional data payload, and writes it to
 * a Parcel with presence markers so that null and false stay distinct; its creator instance is a
 * FlaggedItemCreator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeleteAccountProductResponse(
    @SerializedName("success")
    val success: Boolean?,

    @SerializedName("data")
    val `data`: DeleteAccountProductsData?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value.
        val success = this.success
        // A null success writes only 0, false writes 1 then 0, and true writes 1 then 1, so a
        // reader must check the first int before reading a second.
        if (success == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (success) 1 else 0)
        }
        val data = this.data
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The payload writes itself inline after its marker and receives the same flags.
            data.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteAccountProductResponse> = FlaggedItemCreator()
    }
}

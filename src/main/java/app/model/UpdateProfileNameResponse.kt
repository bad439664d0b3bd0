/*
 * Holds a Gson-parsed profile-name update reply. It parcels the message string and then the
 * optional nested data, which writes its own fields into the same Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateProfileNameResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: UpdateProfileData? = null
) : Parcelable {

    override fun describeContents() = 0

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeString accepts null directly, so the message needs no presence flag.
        writeString(message)
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            data.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateProfileNameResponse> = LabeledRefCreator()
    }
}

/*
 * Holds an avatar's URL and id from Gson, plus a local selection flag, and writes them to a
 * Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileAvatar (
    @SerializedName("avatar_url")
    var avatarUrl: String? = null,
    @SerializedName("_id")
    var avatarId: String? = null,
    var isSelected: Boolean = false
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(avatarId)
        // Stored as int 1 or 0; the reading side must convert it back to a boolean.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileAvatar> = TextFlagCreator2()
    }
}

/*
 * Maps a profile category code, a name and a status flag from JSON, and parcels them with presence
 * markers for the nullable int and boolean.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileCategories(
    @SerializedName("profile_category")
    var profileCategory: Int? = null,
    @SerializedName("profile_name")
    var profileName: String? = null,
    @SerializedName("status")
    var status: Boolean? = false
):Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileCategories> = ProfileCategoriesCreator()
    }

    override fun describeContents()=0

    override fun writeToParcel (out: Parcel, flags: Int){
        // Nullable values are written as a presence flag followed by the value
        val profileCategory = this.profileCategory
        if (profileCategory == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(profileCategory)
        }
        out.writeString(profileName)
        // When set, status takes two ints: true writes 1 then 1, false writes 1 then 0, and null
        // writes a single 0, so all three cases stay distinct.
        val status = this.status
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (status) 1 else 0)
        }
    }
}

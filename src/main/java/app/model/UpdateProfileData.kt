/*
 * Profile fields parsed from JSON by Gson and passed between Android components as a Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateProfileData (
    @SerializedName("_id")
    val _id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("cellNumber")
    val cellNumber: String? = null,

    @SerializedName("ht_sso_id")
    val ht_sso_id: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Each of the five strings goes through writeString, which also records null values. The
     * UpdateProfileDataCreator assigned to CREATOR must read them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(_id)
        writeString(name)
        writeString(email)
        writeString(cellNumber)
        writeString(ht_sso_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateProfileData> = UpdateProfileDataCreator()
    }
}

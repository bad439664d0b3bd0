package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

data class UpdateProfileData (
    @b_2("_id")
    val _id: String? = null,

    @b_2("name")
    val name: String? = null,

    @b_2("email")
    val email: String? = null,

    @b_2("cellNumber")
    val cellNumber: String? = null,

    @b_2("ht_sso_id")
    val ht_sso_id: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * All five fields are nullable strings written in this fixed order, which
     * UpdateProfileDataCreator must read back identically.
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

/*
 * Holds one Gson-mapped record of a profile type number, maturity name, type key, profile name and
 * a status flag, and passes it between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order, guarding the nullable Int and Boolean with presence flags, and
 * CREATOR must read them back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileMaturityRatings(
    @SerializedName("profile_type")
    var profileType: Int? = null,
    @SerializedName("maturity_name")
    var maturityName: String? = null,
    @SerializedName("profile_type_key")
    var profileTypeKey: String? = null,
    @SerializedName("profile_name")
    var profileName: String? = null,
    @SerializedName("status")
    var status: Boolean? = false,
    ): Parcelable {

    override fun describeContents() = 0

    override fun toString(): String {
        return "ProfileMaturityRatingsData(" +
                "profileType=$profileType, " +
                "maturityName=$maturityName, " +
                "profileTypeKey=$profileTypeKey, " +
                "profileName=$profileName, " +
                "status=$status)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable number is preceded by a presence flag: 0 for null, 1 for present
        val profileType = this.profileType
        if (profileType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(profileType)
        }
        out.writeString(maturityName)
        out.writeString(profileTypeKey)
        out.writeString(profileName)
        val status = this.status
        // status defaults to false but can still be null, so it takes up to two ints: a presence
        // flag, then 1 or 0. For example, true writes 1 then 1, while null writes only 0.
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (status) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileMaturityRatings> = ProfileMaturityRatingsCreator()
    }
}

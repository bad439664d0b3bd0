/*
 * Carries one user profile entry mapped from JSON by Gson and writes it to an Android Parcel field
 * by field. Strings use writeString, and nullable Int and Boolean fields get a 0/1 presence flag
 * before their value. The avatar is nested after its own flag through its own writeToParcel. The
 * creator assigned at the end must read the fields back in this same sequence, so adding or
 * reordering a property means changing both sides together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MultipleProfilesData(

        @SerializedName("user_id") val userId: String? = null,

        @SerializedName("name") val name: String? = null,

        @SerializedName("status") val status: String? = null,

        @SerializedName("profile_type") val profileType: Int? = null,

        @SerializedName("is_primary") val isPrimary: Boolean? = null,

        @SerializedName("is_profile_pin_created") val isProfilePinCreated: Boolean? = null,

        @SerializedName("is_profile_locked") val isProfileLocked: Boolean? = null,

        @SerializedName("is_last_active") val isLastActive: Boolean? = null,

        @SerializedName("_id") val Id: String? = null,

        @SerializedName("profile_avatar_id") var profileAvatar: ProfileAvatar? = null,

        @SerializedName("user_profile_id") val userProfileId: String? = null,

        @SerializedName("profile_type_key") val profileTypeKey: String? = null

) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(status)
        if (profileType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(profileType)
        }
        if (isPrimary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are stored as ints: true writes 1 then 1, false writes 1 then 0, and null
            // writes a single 0.
            parcel.writeInt(if (isPrimary) 1 else 0)
        }
        if (isProfilePinCreated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isProfilePinCreated) 1 else 0)
        }
        if (isProfileLocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isProfileLocked) 1 else 0)
        }
        if (isLastActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLastActive) 1 else 0)
        }
        parcel.writeString(Id)
        if (profileAvatar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // profileAvatar is a var, so Kotlin cannot smart-cast it after the null check, and the
            // !! is needed to call writeToParcel.
            profileAvatar!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(userProfileId)
        parcel.writeString(profileTypeKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleProfilesData> = MultipleProfilesDataCreator()
    }
}

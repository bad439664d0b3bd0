/*
 * Holds a profile list response: status, code, message, profile entries and a lock flag, read from
 * JSON by Gson. Parcelling writes a fixed sequence of ints and strings that CREATOR must read back
 * in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MultipleProfilesResponse(

        @field:SerializedName("status")
        var status: Boolean? = null,

        @field:SerializedName("statusCode")
        var statusCode: Int? = null,

        @field:SerializedName("message")
        var message: String? = null,

        @field:SerializedName("data")
        var data: ArrayList<MultipleProfilesData>? = ArrayList(),

        @field:SerializedName("is_profile_locked")
        var isProfileLocked: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Nullable values: presence flag, then the value
        val status = this@MultipleProfilesResponse.status
        // Each nullable value is written as a presence int: 0 means null with nothing after it,
        // and 1 means the value follows. For example, status=false writes 1 and then 0.
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (status) 1 else 0)
        }
        val statusCode = this@MultipleProfilesResponse.statusCode
        if (statusCode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(statusCode)
        }
        writeString(message)
        val data = this@MultipleProfilesResponse.data
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size is written first so the reader knows how many items follow. A list of two
            // entries writes 1, then 2, then each item's own fields.
            writeInt(data.size)
            for (item in data) {
                item.writeToParcel(this, flags)
            }
        }
        // This field is non-null, so it is written as a plain 1 or 0 with no presence flag.
        writeInt(if (isProfileLocked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleProfilesResponse> = ChoiceListCreator()
    }
}

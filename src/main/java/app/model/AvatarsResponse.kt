/*
 * Holds a response envelope of status, status code, message and a list of ProfileAvatar, which
 * Gson fills from JSON by the SerializedName keys, and carries it between Android components as a
 * Parcelable. A Parcel stores no field names, so writeToParcel and the Parcel constructor must
 * handle the fields in the same order: status, statusCode, message, data.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AvatarsResponse(
    @SerializedName("status")
var status: Boolean? = null,
@SerializedName("statusCode")
var statusCode: Int? = null,
@SerializedName("message")
var message: String? = null,
@SerializedName("data")
var data: ArrayList<ProfileAvatar>? = arrayListOf()

) : Parcelable {
    // A nullable value is preceded by a marker: 0 for null, 1 when present.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<ProfileAvatar>().apply {
            // Each avatar is rebuilt by ProfileAvatar's own CREATOR, so this loop relies on
            // ProfileAvatar reading back exactly what its writeToParcel writes in the loop below.
            repeat(parcel.readInt()) { add(ProfileAvatar.CREATOR.createFromParcel(parcel)) }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean becomes a second int, 1 for true and 0 for false. For status = true the
            // ints are 1, 1, and the constructor maps the second one back through != 0.
            parcel.writeInt(if (status) 1 else 0)
        }
        val statusCode = this.statusCode
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
        parcel.writeString(message)
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many ProfileAvatar entries
            // to create.
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because this companion is named CREATOR, it becomes the static CREATOR field that Parcel
     * looks up to rebuild this class.
     */
    companion object CREATOR : Parcelable.Creator<AvatarsResponse> {
        override fun createFromParcel(parcel: Parcel): AvatarsResponse {
            return AvatarsResponse(parcel)
        }

        override fun newArray(size: Int): Array<AvatarsResponse?> {
            return arrayOfNulls(size)
        }
    }
}

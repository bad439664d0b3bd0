/*
 * Wraps a status flag, a status code, a message and a list of ProfileCategories from a JSON
 * response, and lets the whole response travel in a Parcel. Fields are written and read in
 * declaration order. A field that is added or moved must be changed in writeToParcel and the
 * Parcel constructor together, or every later read lands on the wrong value.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileCategoriesResponse(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: ArrayList<ProfileCategories>? = arrayListOf()

) : Parcelable {
    // A nullable value is preceded by a marker: 0 for null, 1 when present.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<ProfileCategories>().apply {
            // An empty list still writes marker 1 and count 0, so it comes back as an empty list
            // rather than as null.
            repeat(parcel.readInt()) { add(ProfileCategories.CREATOR.createFromParcel(parcel)) }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
        val statusCode = this.statusCode
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // statusCode = 404 is written as 1 and then 404. A null code is written as the single
            // int 0, so the reader consumes no value slot for it.
            parcel.writeInt(statusCode)
        }
        parcel.writeString(message)
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                // Items are flattened inline with the same flags and no marker for each item, and
                // ProfileCategories.CREATOR reads them back in this order.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileCategoriesResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileCategoriesResponse {
            return ProfileCategoriesResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileCategoriesResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Product entry with id, name, short name and logo, mapped from JSON by Gson and written to a
 * Parcel as four plain strings.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductsList(
    @SerializedName("_id") val _id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("shortName") val shortName: String?,
    @SerializedName("logo") val logo: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductsList> = FourStringsCreator()
    }

    /**
     * Nullable strings are written as they are; CREATOR has to read them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }
}

package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

data class ProductsList(
    @b_2("_id") val _id: String?,
    @b_2("name") val name: String?,
    @b_2("shortName") val shortName: String?,
    @b_2("logo") val logo: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductsList> = FourStringsCreator()
    }

    /**
     * Any of the four strings may be null; CREATOR must read them back in this same order.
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

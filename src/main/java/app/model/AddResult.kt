/*
 * Holds six Gson-mapped string fields and lets them travel through an Android Parcel.
 * writeToParcel writes the fields in constructor order, and CREATOR reads them back in that same
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The detail page builds its watchlist request as AddWatchlist. */
typealias AddWatchlist = AddResult

data class AddResult(
    @SerializedName("content_type") val content_type: String,
    @SerializedName("device_id") val device_id: String,
    @SerializedName("show_pref") val show_pref: String?,
    @SerializedName("movie_pref") val movie_pref: String?,
    @SerializedName("sport_pref") val sport_pref: String?,
    @SerializedName("entity_id") val entity_id: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, because Parcel values carry
     * no names and are read purely by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content_type)
        out.writeString(device_id)
        out.writeString(show_pref)
        out.writeString(movie_pref)
        out.writeString(sport_pref)
        out.writeString(entity_id)
    }

    companion object {

        @JvmField
        val CREATOR = object: Parcelable.Creator<AddResult> {
            override fun createFromParcel(parcel: Parcel): AddResult {
                // The first two reads use !! because content_type and device_id are non-nullable,
                // so a parcel holding null in either position throws on read.
                return AddResult(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AddResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Carries a rating value and its rating type, both optional, parsed from JSON by Gson and passed
 * between components as a Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilteredRating(
    @SerializedName("rating") val rating: String? = null,
    @SerializedName("rating_type") val ratingType: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rating)
        out.writeString(ratingType)
    }

    companion object CREATOR : Parcelable.Creator<FilteredRating> {
        override fun createFromParcel(p: Parcel): FilteredRating {
            // Reads rating and then ratingType, matching the write order; nullable strings
            // round-trip as null, so no null checks are needed here.
            return FilteredRating(
                p.readString(),
                p.readString()
            )
        }

        override fun newArray(size: Int): Array<FilteredRating?> {
            return arrayOfNulls(size)
        }
    }

}

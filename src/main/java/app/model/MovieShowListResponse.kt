/*
 * Models a JSON response with paging counters, a result list and filter fields, and writes every
 * field to a Parcel in declaration order. Nullable numbers and lists carry a presence flag ahead
 * of their value, while strings go straight through writeString. A reader must therefore consume
 * exactly the same sequence of flags and values.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import io.ParcelHelper
import com.google.gson.annotations.SerializedName

public data class MovieShowListResponse(
    @SerializedName("currentPage") val currentPage: Long?,
    @SerializedName("totalDocuments") val totalDocuments: Long?,
    @SerializedName("perPage") val perPage: Int?,
    @SerializedName("previousPage") val previousPage: String?,
    @SerializedName("lastPage") val lastPage: Long?,
    @SerializedName("nextPage") val nextPage: Int?,
    @SerializedName("result") val movieShowInfo: ArrayList<MovieShowInfo>?,
    @SerializedName("filterred_year") var filterredYear: String? = null,
    @SerializedName("filterred_language")var filterredLanguage: String? = null,
    @SerializedName("filterred_sports_category") var filterredSportsCategory: String? = null,
    @SerializedName("filterred_genre") var filterredGenre: String? = null,
    @SerializedName("filterred_rating") var filteredRating: ArrayList<FilteredRating>? = arrayListOf()
) : Parcelable {
    public override fun describeContents(): Int = 0
    // A leading 0 marks a null value, 1 a present one.
    public override fun writeToParcel(out: Parcel, flags: Int) {
        if (currentPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // currentPage is a val, so after the null check it is smart-cast and writeLong
            // receives a plain Long.
            out.writeLong(currentPage)
        }
        if (totalDocuments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(totalDocuments)
        }
        if (perPage == null) {
            out.writeInt(0)
        } else {
            // perPage is an Int, so its flag and value go through writeFlagAndInt rather than the
            // writeInt-then-writeLong pair used for the Long fields.
            ParcelHelper.writeFlagAndInt(out, 1, perPage)
        }
        // previousPage is a String, unlike the numeric nextPage, and writeString records null by
        // itself, so no presence flag is written.
        out.writeString(previousPage)
        if (lastPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(lastPage)
        }
        if (nextPage == null) {
            out.writeInt(0)
        } else {
            ParcelHelper.writeFlagAndInt(out, 1, nextPage)
        }
        if (movieShowInfo == null) {
            out.writeInt(0)
        } else {
            // Same list layout as products elsewhere: writeFlagAndList gets flag 1, then each
            // MovieShowInfo writes itself with the caller's flags.
            val movieShowInfoIterator = ParcelHelper.writeFlagAndList(out, 1, movieShowInfo)
            while (movieShowInfoIterator.hasNext()) {
                val item = movieShowInfoIterator.next() as MovieShowInfo
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(filterredYear)
        out.writeString(filterredLanguage)
        out.writeString(filterredSportsCategory)
        out.writeString(filterredGenre)
        if (filteredRating == null) {
            out.writeInt(0)
        } else {
            // filteredRating is a var, so the compiler cannot smart-cast it after the null check
            // and !! is needed. Its default is an empty list, not null.
            val filteredRatingIterator = ParcelHelper.writeFlagAndList(out, 1, filteredRating!!)
            while (filteredRatingIterator.hasNext()) {
                val item = filteredRatingIterator.next() as FilteredRating
                item.writeToParcel(out, flags)
            }
        }
    }


    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MovieShowListResponse> = ComplexRecordCreator()
    }
}

/*
 * Models a show entry parsed from JSON through the Gson keys and writes it to an Android Parcel in
 * one fixed field order. Strings and the certifications list are written directly, while each
 * nullable number gets an int presence flag first, so the reading side must consume fields in
 * exactly this sequence.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import io.ParcelHelper
import com.google.gson.annotations.SerializedName

data class ShowLikes(
    @SerializedName("content_type")
    var contentType: String? = null,

    @SerializedName("fenvivan_rating")
    var fenvivanRating: Double? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("_id")
    var Id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("release_year")
    var releaseYear: Int? = null,

    @SerializedName("run_time")
    var runTime: Int? = null,

    @SerializedName("certifications")
    var certifications: ArrayList<String> = ArrayList(),

    @SerializedName("release_status")
    var releaseStatus: String? = null,

    @SerializedName("short_synopsis")
    var shortSynopsis: String? = null,

    @SerializedName("full_synopsis")
    var fullSynopsis: String? = null,

    @SerializedName("release_date")
    var releaseDate: String? = null,

    @SerializedName("fenvivan_id")
    var fenvivanId: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(contentType)
        // Nullable numbers are written with a leading presence flag (0 = null, 1 = value follows)
        fenvivanRating.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For a rating of 7.5 the parcel gets int 1 then double 7.5, while a null rating
                // takes only int 0.
                writeDouble(it)
            }
        }
        writeString(status)
        writeString(Id)
        writeString(name)
        releaseYear.let {
            if (it == null) {
                writeInt(0)
            } else {
                // The presence flag 1 and the year go through ParcelHelper rather than inline
                // writes, while null still writes only a bare 0.
                ParcelHelper.writeFlaggedInt(this, 1, it)
            }
        }
        runTime.let {
            if (it == null) {
                writeInt(0)
            } else {
                ParcelHelper.writeFlaggedInt(this, 1, it)
            }
        }
        // certifications defaults to an empty list, so an empty list with no entries is written
        // when nothing was set.
        writeStringList(certifications)
        writeString(releaseStatus)
        writeString(shortSynopsis)
        writeString(fullSynopsis)
        writeString(releaseDate)
        writeString(fenvivanId)
    }

    companion object {
        @JvmField
        val CREATOR = ShowLikesCreator()
    }


}

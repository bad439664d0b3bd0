/*
 * Models a paged listing reply with page counters, movie, show and result lists of MovieShowInfo,
 * a success flag and a message, read by Gson and passed as a Parcelable. writeToParcel puts a 0/1
 * presence marker before each nullable non-string field so a reader can restore nulls.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewDetailResponse(
    @SerializedName("currentPage")

    var currentPage: Int? = null,

    @SerializedName("totalDocuments")
    var totalDocuments: Int? = null,

    @SerializedName("perPage")
    var perPage: Int? = null,

    @SerializedName("previousPage")
    var previousPage: String? = null,

    @SerializedName("lastPage")
    var lastPage: Int? = null,

    @SerializedName("movies")
    var movies: List<MovieShowInfo>? = null,

    @SerializedName("shows")
    var shows: List<MovieShowInfo>? = null,

    @SerializedName("success")
    val status: Boolean?,

    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    var videoSongsAlbums: List<MovieShowInfo>? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format: a reader must consume markers and values in exactly
     * this sequence, or every later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.currentPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because a mutable property is not smart-cast after the null check;
            // currentPage = 3 writes 1 then 3, while null writes only 0.
            dest.writeInt(this.currentPage!!)
        }
        if (this.totalDocuments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.totalDocuments!!)
        }
        if (this.perPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.perPage!!)
        }
        // Strings skip the marker because writeString stores null itself.
        dest.writeString(this.previousPage)
        if (this.lastPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.lastPage!!)
        }
        if (this.movies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Lists write the marker, then the size, then each element through its own
            // writeToParcel; an empty list writes 1 and 0 and nothing more.
            dest.writeInt(movies!!.size)
            for (x in movies!!) {
                x.writeToParcel(dest, flags)
            }
        }
        if (this.shows == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shows!!.size)
            for (x in shows!!) {
                x.writeToParcel(dest, flags)
            }
        }
        if (this.status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean goes out as the marker int and then one byte, 1 for true and 0 for
            // false.
            dest.writeByte(if (status!!) 1.toByte() else 0.toByte())
        }
        dest.writeString(this.message)
        if (this.videoSongsAlbums == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(videoSongsAlbums!!.size)
            for (x in videoSongsAlbums!!) {
                x.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NewDetailResponse> = FilterGroupCreator()
    }
}

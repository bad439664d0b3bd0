/*
 * Holds a page of previous and next episodes as Gson parses it, with a document count and page
 * strings, and parcels it so the nullable count and the nested episode object survive transfer.
 * writeToParcel and the parcel constructor must stay in step, since each presence flag is read
 * before its value is read.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetPreviousNextEpisode(
    @SerializedName("totalDocuments") var totalDocuments: Int? = null,
    @SerializedName("previousPage")   var previousPage: String? = null,
    @SerializedName("lastPage")       var lastPage: String? = null,
    @SerializedName("episodes")       var previousNextEpisode: PreviousNextEpisode? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PreviousNextEpisode.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The var is copied into a local so Kotlin can smart-cast it to non-null, because a
        // mutable property could change between the check and the write.
        val totalDocuments = totalDocuments
        if (totalDocuments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalDocuments)
        }
        // Strings need no flag because writeString already records a null.
        parcel.writeString(previousPage)
        parcel.writeString(lastPage)

        val previousNextEpisode = previousNextEpisode
        if (previousNextEpisode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields right after the flag, so its creator must read
            // from that same parcel position.
            previousNextEpisode.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPreviousNextEpisode> {
        override fun createFromParcel(parcel: Parcel): GetPreviousNextEpisode {
            return GetPreviousNextEpisode(parcel)
        }

        override fun newArray(size: Int): Array<GetPreviousNextEpisode?> {
            return arrayOfNulls(size)
        }
    }
}

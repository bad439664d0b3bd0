/*
 * One page of episode results with paging fields, built from JSON and carried across Android
 * components as a Parcel. writeToParcel and the parcel constructor share one layout: a flag and
 * value for the total count, the two page strings, then a list flag, the list size and each
 * episode as a serialized object.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EpisodePage(
        @SerializedName("totalDocuments")
        var totalDocuments: Int? = null,
        @SerializedName("previousPage")
        var previousPage: String? = null,
        @SerializedName("lastPage")
        var lastPage: String? = null,
        @SerializedName("episodes")
        var episodes: List<Episode>? = null
):Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readSerializable() as Episode })

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        val totalDocuments = totalDocuments
        if (totalDocuments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalDocuments)
        }
        dest.writeString(previousPage)
        dest.writeString(lastPage)
        val episodes = episodes
        if (episodes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(episodes.size)
            for (episode in episodes) {
                dest.writeSerializable(episode)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EpisodePage> {

        override fun createFromParcel(parcel: Parcel): EpisodePage {

            return EpisodePage(parcel)
        }

        override fun newArray(size: Int): Array<EpisodePage?> {

            return arrayOfNulls(size)
        }
    }
}

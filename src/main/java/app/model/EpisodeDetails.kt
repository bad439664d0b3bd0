/*
 * Holds an episode's optional name, season number and episode number, mapped from JSON by Gson.
 * When parcelled, the name goes first, and each number follows behind its own presence marker.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EpisodeDetails(
    @SerializedName("name") val name: String? = null,
    @SerializedName("season_number") val seasonNumber: Int? = null,
    @SerializedName("episode_number") val episodeNumber: Int? = null
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString handles a null name by itself, so only the Int fields need markers.
        out.writeString(name)
        // Nullable values are written as a presence flag followed by the value.
        val seasonNumber = this.seasonNumber
        // For season 3 this writes 1 then 3; a null season writes only 0, which makes the record
        // one int shorter.
        if (seasonNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(seasonNumber)
        }
        val episodeNumber = this.episodeNumber
        if (episodeNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(episodeNumber)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodeDetails> = EpisodeDetailsCreator()
    }
}

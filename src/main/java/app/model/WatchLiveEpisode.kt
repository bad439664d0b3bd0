/*
 * Holds one episode's metadata and its playback entries read from JSON, and flattens them into a
 * Parcel. The properties are mutable vars, so writeToParcel copies each nullable Int into a local
 * before testing it. That lets Kotlin smart-cast the value and keeps the checked value and the
 * written value the same. Strings are written directly, nullable ints as a flag plus value, and
 * the playback list as a count followed by entries that each write themselves. The creator behind
 * CREATOR must read everything back in this order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WatchLiveEpisode(
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("fenvivan_id")
    var fenvivanId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("air_date")
    var airDate: String? = null,
    @SerializedName("run_time")
    var runTime: Int? = null,
    @SerializedName("short_synopsis")
    var shortSynopsis: String? = null,
    @SerializedName("full_synopsis")
    var fullSynopsis: String? = null,
    @SerializedName("poster_url")
    var posterUrl: String? = null,
    @SerializedName("season_number")
    var seasonNumber: Int? = null,
    @SerializedName("episode_number")
    var episodeNumber: Int? = null,
    @SerializedName("playback_details")
    var playbackDetails: ArrayList<PlaybackDetails> = arrayListOf()
) : Parcelable {

    /**
     * Returning 0 reports no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so an unset string still keeps its slot in the sequence.
        out.writeString(Id)
        out.writeString(fenvivanId)
        out.writeString(name)
        out.writeString(airDate)
        // Nullable ints are written as a presence flag followed by the value
        val runTime = this.runTime
        if (runTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(runTime)
        }
        out.writeString(shortSynopsis)
        out.writeString(fullSynopsis)
        out.writeString(posterUrl)
        // Season and episode use the same flag scheme, so season 2 with episode null writes 1, 2,
        // 0.
        val seasonNumber = this.seasonNumber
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
        val playbackDetails = this.playbackDetails
        // The count comes before the entries; the default empty list writes only 0.
        out.writeInt(playbackDetails.size)
        for (playbackDetail in playbackDetails) {
            // Each entry writes itself inline with the same flags, so the layout of
            // PlaybackDetails becomes part of this parcel's format.
            playbackDetail.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchLiveEpisode> = WatchLiveEpisodeCreator()
    }
}

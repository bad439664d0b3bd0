/*
 * Describes one season: its release year, episode count, season number and first and last episode
 * numbers, read by Gson and passed between Android components as a Parcelable.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so Kotlin callers must pass all five values, null included; the two
 * episode-range keys are camelCase in JSON.
 */
@Parcelize
data class Seasons (
    @SerializedName("release_year")
    val release_year : Int?,
    @SerializedName("number_of_episodes")
    val number_of_episodes : Int?,
    @SerializedName("season_number")
    val season_number : Int?,
     @SerializedName("startEpisodeNumber")
    val startEpisodeNumber : Int?,
    @SerializedName("lastEpisodeNumber")
    val lastEpisodeNumber : Int?

): Parcelable {
    override fun toString(): String {
        return "Seasons(release_year=$release_year, number_of_episodes=$number_of_episodes, season_number=$season_number, startEpisodeNumber=$startEpisodeNumber, lastEpisodeNumber=$lastEpisodeNumber)"
    }

}

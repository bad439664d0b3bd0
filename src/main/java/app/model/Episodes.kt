/*
 * Holds one episode parsed by Gson from JSON, with each property bound to a key through
 * @SerializedName. Progress, counts and free-episode flags are var, so they can be set after
 * parsing. Implementing Serializable lets an Episode be written with Java serialization.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * _id is read from "_id" or, failing that, from "id"; if both keys appear, Gson keeps the last one
 * it meets. getProgressLastEpisode has no annotation, so Gson maps it under its own property name.
 */
data class Episode(

    @SerializedName(value = "_id", alternate = ["id"])
    val _id: String?,
    @SerializedName("fenvivan_id")
    val fenvivan_id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("show")
    val show: MovieShowInfo? = null,
    @SerializedName("air_date")
    val airDate: String?,
    @SerializedName("run_time")
    val run_time: Int?,
    @SerializedName("short_synopsis")
    val short_synopsis: String?,
    @SerializedName("full_synopsis")
    val full_synopsis: String?,
    @SerializedName("poster_url")
    val posterUrl: String?,
    @SerializedName("season_number")
    val seasonNumber: Int?,
    @SerializedName("episode_number")
    val episodeNumber: Int?,
    @SerializedName("playback_details")
    val playback_details: List<PlaybackDetails>?,
    @SerializedName("progress")
    var progress: String? = null,
    @SerializedName("backdrop_url")
    var backdrop_url: String? = null,
    @SerializedName("episodes_count")
    var episodes_count: Int? = null,
    @SerializedName("free_episodes_count")
    var free_episodes_count: Int? = null,
    @SerializedName("all_episodes_free")
    var all_episodes_free: Boolean? = null,
    @SerializedName("free_episodes")
    var free_episodes: Boolean? = null,
    @SerializedName("free_episode")
    var free_episode: Boolean? = null,
    @SerializedName("audio_language_code")
    val audioLanguageCode: String? = null,
    @SerializedName("subtitle_language_code")
    val subtitleLanguageCode: String? = null,
    var getProgressLastEpisode: GetLastWatchedDetails? = null,


) : Serializable

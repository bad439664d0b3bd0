/*
 * Carries one playback-progress record that Gson builds from JSON and Android can parcel: progress
 * and duration arrive as strings, alongside device id, episode details, language codes and
 * watching flags. Fields from _id onward are var and can be changed after parsing, while the
 * earlier ones stay fixed once built.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Only maxDevicesReached has no default, so code that constructs this class must pass it; as a
 * non-null Boolean it can never hold null.
 */
@Parcelize
data class WatchProgress(
    @SerializedName("progress")
    val progress: String? = null,
    @SerializedName("fenvivan_id")
    val fenvivanId: String? = null,
    @SerializedName("device_id")
    val device_id: String? = null,
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("max_devices_reached")
    val maxDevicesReached: Boolean,
    @SerializedName("episode_details")
    val episodeDetails: EpisodeDetails? = null,

    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("content_type")
    var contentType: String? = null,
    @SerializedName("continue_watching")
    var continueWatching: Boolean? = null,
    @SerializedName("is_watching")
    var isWatching: Boolean? = null,
    @SerializedName("audio_language_code")
    val audioLanguageCode: String? = null,
    @SerializedName("subtitle_language_code")
    val subtitleLanguageCode: String? = null
) : Parcelable {
    /**
     * The output is labelled "GetProgress" and lists every field, including device id and episode
     * details.
     */
    override fun toString(): String {
        return "GetProgress(progress=$progress, fenvivanId=$fenvivanId, " +
                "device_id=$device_id, duration=$duration, " +
                "maxDevicesReached=$maxDevicesReached, episodeDetails=$episodeDetails, " +
                "Id=$Id, " +
                "contentType=$contentType, " +
                "continueWatching=$continueWatching, " +
                "isWatching=$isWatching, " +
                "audioLanguageCode=$audioLanguageCode, " +
                "subtitleLanguageCode=$subtitleLanguageCode)"
    }
}

package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rf.b_2

/**
 * maxDevicesReached is the only parameter without a default, so every caller must pass it; all
 * others may be left out.
 */
@Parcelize
data class WatchProgress(
    @b_2("progress")
    val progress: String? = null,
    @b_2("fenvivan_id")
    val fenvivanId: String? = null,
    @b_2("device_id")
    val device_id: String? = null,
    @b_2("duration")
    val duration: String? = null,
    @b_2("max_devices_reached")
    val maxDevicesReached: Boolean,
    @b_2("episode_details")
    val episodeDetails: EpisodeDetails? = null,

    @b_2("_id")
    var Id: String? = null,
    @b_2("content_type")
    var contentType: String? = null,
    @b_2("continue_watching")
    var continueWatching: Boolean? = null,
    @b_2("is_watching")
    var isWatching: Boolean? = null,
    @b_2("audio_language_code")
    val audioLanguageCode: String? = null,
    @b_2("subtitle_language_code")
    val subtitleLanguageCode: String? = null
) : Parcelable {
    /**
     * This replaces the generated toString under the label "GetProgress", so a newly added
     * constructor field won't print until listed here.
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

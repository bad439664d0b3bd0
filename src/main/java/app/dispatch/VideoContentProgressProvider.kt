package app.dispatch

import app.player.VideoPlayerImpl
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

/**
 * Tells the IMA ads loader how far the title has played, so that it can start the ads whose cue
 * points the content has reached. Until the player knows the duration, the content is not ready.
 */
class VideoContentProgressProvider(private val player: VideoPlayerImpl) : ContentProgressProvider {
    override fun getContentProgress(): VideoProgressUpdate {
        val duration = player.getDuration()
        if (duration <= 0L) return VideoProgressUpdate.VIDEO_TIME_NOT_READY
        return VideoProgressUpdate(player.getPosition(), duration)
    }
}

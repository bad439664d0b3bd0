package app.keyvalue

import ads.video.CustomVideoAdPlayer
import ads.video.VideoAdPlayerWithAd
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer.VideoAdPlayerCallback

/**
 * The ad media player's listener (kind 1 on a CustomVideoAdPlayer, the only one built): it tells
 * the IMA callbacks of the ad players listening to it when the current ad starts, ends or fails,
 * and keeps the ad's duration once it is known.
 */
class PlayerListener(private val target: Any, private val kind: Int) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        val player = target as CustomVideoAdPlayer
        if (playbackState == Player.STATE_READY && player.duration == 0L) {
            player.duration = player.exoPlayer?.duration ?: 0L
            forEachAd { callback, ad -> callback.onPlay(ad) }
        } else if (playbackState == Player.STATE_ENDED) {
            forEachAd { callback, ad -> callback.onEnded(ad) }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        forEachAd { callback, ad -> callback.onError(ad) }
    }

    private fun forEachAd(block: (VideoAdPlayerCallback, AdMediaInfo) -> Unit) {
        for (listener in (target as CustomVideoAdPlayer).listeners) {
            val adPlayer = listener as? VideoAdPlayerWithAd ?: continue
            val ad = adPlayer.currentAd ?: continue
            for (callback in ArrayList(adPlayer.callbacks)) {
                block(callback, ad)
            }
        }
    }
}

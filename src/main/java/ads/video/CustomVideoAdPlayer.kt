/*
 * Wraps an ExoPlayer and its PlayerView for ad playback, and keeps a state, duration and position
 * that other classes read and reset. Callers set playerView before initPlayer so the new player
 * attaches to it. loadUrl then sets the media item, and playback itself is driven from outside
 * through exoPlayer. Position reads post a ProgressUpdateTask to the UI thread, so the context
 * must be an Activity.
 */
package ads.video

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.FrameLayout
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.keyvalue.PlayerListener
import app.player.PlaybackState as PlayerState

class CustomVideoAdPlayer(val context: Context, val container: FrameLayout?) {

    var playerView: PlayerView? = null
    /** The ad player, also under the name the progress task reads. */
    @JvmField var player: ExoPlayer? = null
    var exoPlayer: ExoPlayer?
        get() = player
        set(value) { player = value }
    val listeners = ArrayList<AdPlaybackListener>()
    var state: PlayerState? = null
    @JvmField var videoAdContainer: FrameLayout? = null

    @JvmField var duration = 0L
    @JvmField var position = 0L

    /**
     * Returns 0 while STOPPED. Otherwise it posts a refresh and returns the stored position at
     * once, so when called off the UI thread the value can be one refresh old.
     */
    val currentPosition: Long
        get() {
            if (state == PlayerState.STOPPED)
                return 0L

            // Refresh the tracked value on the UI thread
            (context as Activity).runOnUiThread(ProgressUpdateTask(this, 0))
            return position
        }

    fun initPlayer() {
        Log.d("CustomVideoAdPlayerImpl", "CustomVideoAdPlayerImpl initPlayer")
        // playWhenReady starts false so loading a URL never starts playback by itself.
        exoPlayer = ExoPlayer.Builder(context).build().also { it -> it.playWhenReady = false }
        playerView?.setPlayer(exoPlayer)
        exoPlayer?.addListener(PlayerListener(this, 1))


        exoPlayer?.addAnalyticsListener(PlayerEventLogger())
    }

    fun loadUrl(url: String?) {
        var mediaItem: MediaItem? = url?.let {
            val builder = MediaItem.Builder()
            builder.setUri(Uri.parse(url))
            builder.build()
        }

        Log.d("CustomVideoAdPlayerImpl", "Ad URL: $url")
        // A null URL leaves any earlier media item in place.
        mediaItem?.let { exoPlayer?.setMediaItem(it) }
    }

    fun stopPlayer() {
        // The guard makes repeated calls do nothing, so a stopped player is not cleared twice.
        if (state == PlayerState.STOPPED)
            return

        exoPlayer?.stop()
        exoPlayer?.clearMediaItems()
        state = PlayerState.STOPPED
        duration = 0
        position = 0
    }
}

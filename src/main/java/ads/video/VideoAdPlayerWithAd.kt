/*
 * Plays IMA ads through a CustomVideoAdPlayer and reports their lifecycle back to the SDK's
 * callbacks. loadAd loads the first ad into the player and queues later ones in adMediaList.
 * playAd starts a 250 ms progress timer and either prepares a new ad or resumes a started one.
 * pauseAd and stopAd halt tracking, and stopAd loads the next queued ad. adStarted decides whether
 * playAd starts or resumes and whether getAdProgress reports a position, while playerInitialized
 * tells loadAd to rebuild the ExoPlayer after releasePlayer.
 */
package ads.video

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.util.Log
import android.widget.FrameLayout
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer.VideoAdPlayerCallback
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import java.util.Timer
import app.player.PlaybackState as PlayerState

class VideoAdPlayerWithAd(val context: Context, @JvmField val container: FrameLayout?) : VideoAdPlayer,
    AdPlaybackListener {
    @JvmField var customPlayer: CustomVideoAdPlayer? = null
    @JvmField var callbacks: MutableList<VideoAdPlayerCallback> = ArrayList()
    @JvmField var currentAd: AdMediaInfo? = null
    var progressTimer: Timer? = null
    @JvmField var adStarted = false
    var playerInitialized = false
    @JvmField var paused = false
    var hasQueuedAd = false
    private var adMediaList = ArrayList<AdMediaInfo>()
    @JvmField var readyToPlay = true

    /**
     * Clears playerInitialized first so the next loadAd calls initPlayer again and builds a new
     * ExoPlayer.
     */
    override fun releasePlayer() {
        playerInitialized = false
        customPlayer?.let {
            Log.d("CustomVideoAdPlayerImpl", "Player AD == releasePlayer")
            it.exoPlayer?.release()
            it.playerView?.setPlayer(null)
        }
    }

    override fun loadAd(p0: AdMediaInfo, p1: AdPodInfo) {
        Log.d("VideoPlayerWithAd", "loadAd")

        if (!playerInitialized) {
            customPlayer?.initPlayer()
            playerInitialized = true
        }

        // Further ads are queued while one is already loaded
        if (hasQueuedAd) {
            Log.d("VideoPlayerWithAd", "Next ad added in list")
            adMediaList.add(p0)
        } else {
            Log.d("VideoPlayerWithAd", "New ad loaded")
            currentAd = p0
            adStarted = false
            adMediaList.clear()
            adMediaList.add(p0)
            customPlayer?.loadUrl(p0.url)
            hasQueuedAd = true
        }
    }

    override fun addCallback(p0: VideoAdPlayerCallback) {
        callbacks.add(p0)
    }

    override fun playAd(p0: AdMediaInfo) {
        Log.d("VideoPlayerWithAd", "playAd")
        // When readyToPlay is false, the ad is reported as ended to every callback without
        // playing. The queue is then dropped and the player released, so the next loadAd rebuilds
        // it.
        if (!readyToPlay) {
            for (callback in callbacks) {
                Log.d("VideoPlayerWithAd", "onComplete callback called")
                callback.onEnded(p0)
            }

            Log.d("VideoPlayerWithAd", "resetPreloadData")

            stopTracking()
            hasQueuedAd = false
            adMediaList.clear()
            releasePlayer()
            return
        } else {
            // The timer is created only when none exists, and stopTracking cancels it in pause,
            // stop and the not-ready path, so a resumed ad gets a new timer.
            if (progressTimer == null) {
                Log.d("VideoPlayerWithAd", "startTracking")
                progressTimer = Timer()
                progressTimer?.schedule(AdProgressTask(this), 250, 250)
            }

            if (adStarted) {
                // Resume
                customPlayer?.let { player ->
                    player.exoPlayer?.play()
                    // Every listener is cast to VideoAdPlayerWithAd. MainAdHandler registers the
                    // media player itself here, so these resume calls reach this object's
                    // callbacks.
                    for (listener in player.listeners) {
                        val mediaPlayer = listener as VideoAdPlayerWithAd
                        if (mediaPlayer.adStarted) {
                            for (callback: VideoAdPlayerCallback in mediaPlayer.callbacks) {
                                Log.d("VideoPlayerWithAd", "onResume callback called")
                                mediaPlayer.currentAd?.let { callback.onResume(it) }
                            }
                        }
                    }
                    player.state = PlayerState.PLAYING
                }
            } else {
                // Start
                adStarted = true

                // The first play prepares the loaded item and sets playWhenReady so playback
                // begins once the player is ready.
                customPlayer?.let { player ->
                    player.exoPlayer?.prepare()
                    player.exoPlayer?.playWhenReady = true
                    player.exoPlayer?.play()
                    player.state = PlayerState.PLAYING
                }
            }
        }
    }

    override fun stopAd(p0: AdMediaInfo) {
        Log.d("VideoPlayerWithAd", "stopAd")
        stopTracking()
        customPlayer?.stopPlayer()
        // Example: with queue [A, B], stopAd(A) leaves B, which becomes currentAd and is loaded
        // unstarted. Stopping the last ad clears hasQueuedAd, so the next loadAd starts a new
        // queue.
        adMediaList.remove(p0)

        if (adMediaList.size > 0) {
            Log.d("VideoPlayerWithAd", "loadAndPlayNextAd > 0")
            currentAd = adMediaList[0]
            Log.d("VideoPlayerWithAd", "loadNextAd")
            adStarted = false
            customPlayer?.loadUrl(currentAd?.url)
        } else {
            Log.d("VideoPlayerWithAd", "adMediaList empty flag set to false")
            hasQueuedAd = false
        }
    }

    override fun pauseAd(p0: AdMediaInfo) {
        stopTracking()
        customPlayer?.apply {
            // Pausing only clears playWhenReady, so playAd's resume branch continues from the same
            // position.
            exoPlayer?.playWhenReady = false
            state = PlayerState.PAUSED
            for (listener in listeners) {
                val mediaPlayer = listener as VideoAdPlayerWithAd
                if (mediaPlayer.adStarted) {
                    for (callback in mediaPlayer.callbacks) {
                        Log.d("VideoPlayerWithAd", "onPause callback called")
                        mediaPlayer.currentAd?.let { callback.onPause(it) }
                    }
                }
            }
        }
    }

    override fun removeCallback(p0: VideoAdPlayerCallback) {
        callbacks.remove(p0)
    }

    override fun getAdProgress(): VideoProgressUpdate {
        // Reports a position only once the ad has started and the tracked position is above 0;
        // otherwise the SDK is told time is not ready. Each duration read posts a refresh first,
        // so off the UI thread the returned duration can come from an earlier refresh. The !!
        // calls throw when customPlayer is null.
        return if (adStarted && customPlayer?.currentPosition!! > 0) {
            // Refresh the tracked value on the UI thread before reading it
            val loggedDuration = customPlayer?.let {
                (it.context as Activity).runOnUiThread(ProgressUpdateTask(it, 1))
                it.duration
            }!!
            Log.d("VideoPlayerWithAd", " player getAdProgress: Else " +
                    "Position: $loggedDuration" +
                    "Duration: ${customPlayer?.currentPosition!!}")

            val duration = customPlayer?.let {
                (it.context as Activity).runOnUiThread(ProgressUpdateTask(it, 1))
                it.duration
            }!!
            VideoProgressUpdate(duration, customPlayer?.currentPosition!!)
        } else {
            Log.d("VideoPlayerWithAd", "player getAdProgress: If ")

            VideoProgressUpdate.VIDEO_TIME_NOT_READY
        }
    }

    fun stopTracking() {
        progressTimer?.cancel()
        progressTimer = null
        Log.d("VideoPlayerWithAd", "stopTracking")
    }

    /**
     * Scales the music stream volume to 0 to 100, e.g. 7 of 15 gives 46, and a zero maximum gives
     * 0.
     */
    override fun getVolume(): Int {
        return customPlayer?.let {
            val audioManager =
                it.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            if (maxVolume <= 0) {
                0
            } else {
                (currentVolume.toDouble() / maxVolume.toDouble() * 100).toInt()
            }
        }!!
    }

    override fun release() {
    }
}

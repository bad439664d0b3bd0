/*
 * Decides for each content URL whether to play an ad or go straight to content, and owns the ad
 * player and ad manager it builds for that. checkForAds restores the content view through listener
 * when ads are disabled in config or no URL is given. Otherwise it releases earlier players,
 * inflates a fresh ad view into videoAdContainer, wires a CustomVideoAdPlayer into a
 * VideoAdPlayerWithAd, and builds a VideoAdManager that requests ads only when online.
 * playAdsInRange later starts the ads manager when cue points fall in a range, and release tears
 * down both players.
 */
package ads.video

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import c8.CardAnimationUtils
import app.dispatch.VideoContentProgressProvider
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import app.model.ConfigResponseData
import app.player.VideoPlayerImpl
import app.di2.AppPackageHelper
import app.player.PlaybackState as PlayerState

class MainAdHandler(
    @JvmField val videoAdContainer : FrameLayout,
    private val context: Context,
    @JvmField val listener: VideoPlayerImpl,
    progressProvider: VideoContentProgressProvider?,
) {

    private val progressProvider: ContentProgressProvider? = progressProvider

    var adUrl: String? = null

    @JvmField var cuePoints: MutableList<Number> = mutableListOf()
    @JvmField var startTime: Long = 0L
    @JvmField var endTime: Long = 0L
    @JvmField var resumeRequested = false
    @JvmField var adCount = 0
    private var adPlayer: VideoAdPlayerWithAd? = null
    private var imaController: VideoAdManager? = null
    private var adEventTracker: CardAnimationUtils? = null

     fun checkForAds(url: String?) {
        adUrl = url
        // Looks up stored config by class and the key config_data. When nothing is found, the
        // ads-enabled check is skipped and only the URL decides.
        val configResponseData = k0_2.l(ConfigResponseData::class.java, "config_data") as ConfigResponseData?
        if (configResponseData != null) {
            // With ads disabled, the content player is shown and started with controls hidden, and
            // the method returns without creating any ad player.
            if (!configResponseData.isAdsEnabled) {
                adEventTracker = CardAnimationUtils()
                val videoPlayerActivity = listener as VideoPlayerImpl
                videoPlayerActivity.apply {
                    isAdPlaying = false
                    isAdSuppressed = false
                    playerContainer.visibility = View.VISIBLE
                    controlsContainer.visibility = View.GONE
                    controlsContainer.invalidate()
                    playerContainer.bringToFront()
                    player?.play2()
                    isPlaying = true
                }
                adEventTracker?.let {
                    Log.d("MainAdHandler", "onVideoAdNotRequested")
                }
                return
            }
        }
        // A null or empty URL takes the same content-only path as disabled ads.
        if (adUrl.isNullOrEmpty()) {
            adEventTracker = CardAnimationUtils()
            val videoPlayerActivity = listener as VideoPlayerImpl
            videoPlayerActivity.apply {
                isAdPlaying = false
                isAdSuppressed = false
                playerContainer.visibility = View.VISIBLE
                controlsContainer.visibility = View.GONE
                controlsContainer.invalidate()
                playerContainer.bringToFront()
                player?.play2()
                isPlaying = true
            }
            adEventTracker?.let {
                Log.d("MainAdHandler", "onVideoAdNotRequested")
            }
        } else {
            // Release existing players
            release()

            // Create ad player
            adPlayer =
                VideoAdPlayerWithAd(
                    context = context,
                    container = videoAdContainer
                )
            // release() has just dropped any earlier player, so the new ad view becomes child 0 of
            // the container, which release relies on when it removes it next time.
            adPlayer?.let { mediaPlayer ->
                val customPlayer = CustomVideoAdPlayer(mediaPlayer.context, mediaPlayer.container)
                mediaPlayer.customPlayer = customPlayer

                // Inflate the ad player view into the container
                val inflater =
                    customPlayer.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The view is inflated without a parent and attached only by addView at index 0.
                // The state is STOPPED before initPlayer so position reads return 0 until an ad
                // plays.
                val view = inflater.inflate(R.layout.video_ad_player, null) as FrameLayout?
                customPlayer.state = PlayerState.STOPPED
                customPlayer.container?.addView(view, 0)
                customPlayer.playerView = view?.findViewById(R.id.player_view)
                customPlayer.videoAdContainer = view?.findViewById(R.id.dfp_videoAdContainer)
                customPlayer.initPlayer()
                // The media player listens to its own custom player, and VideoAdPlayerWithAd casts
                // each listener back to that type when pausing and resuming. playerInitialized is
                // set so loadAd skips a second initPlayer.
                mediaPlayer.customPlayer?.listeners?.add(mediaPlayer)
                mediaPlayer.playerInitialized = true
            }

            // Create tracker
            adEventTracker = CardAnimationUtils()

            // Create IMA controller
            imaController =
                VideoAdManager(
                    context,
                    adPlayer!!,
                    progressProvider,
                    this@MainAdHandler,
                    adEventTracker,
                    videoAdContainer
                )
            adUrl?.let { imaController?.adTagUrl = Uri.parse(it) }

            // Request ads only when a tag URL is set and the device is online
            imaController?.let { controller ->
                val adTagUrl = controller.adTagUrl
                val tracker = controller.adEventTracker
                val handler = controller.adHandler
                // Without a tag URL no request is built, and content resumes with resumeRequested
                // cleared.
                if (adTagUrl == null) {
                    controller.resumeContent()
                    handler.onContentResumeRequested()
                    tracker?.let {
                        Log.d("MainAdHandler", "onVideoAdNotRequested")
                    }
                } else {
                    // Any earlier ads manager on this controller is destroyed before a new request
                    // is made.
                    controller.adsManager?.destroy()
                    val request: AdsRequest? = controller.sdkFactory?.createAdsRequest()
                    request?.setAdTagUrl(controller.adTagUrl.toString())
                    request?.setContentProgressProvider(controller.contentProgressProvider)
                    // The IMA VAST load timeout is in milliseconds, so this allows 10 seconds.
                    request?.setVastLoadTimeout(10000f)
                    val contentDuration = controller.contentDuration
                    // Only a positive content duration gets a limit 60 higher, e.g. 600 gives
                    // 660.0. Zero or a negative value gives -1.0.
                    controller.contentDurationLimit =
                        if (contentDuration != 0L && contentDuration >= 0L) (contentDuration + 60).toDouble() else -1.0

                    val appContext = AppPackageHelper.getInstance().context
                    val connectivityManager =
                        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    var isConnected = false
                    // Any connected Wi-Fi, mobile or ethernet network marks the device online, and
                    // other network types are ignored.
                    for (info in connectivityManager.allNetworkInfo) {
                        if (info.type == ConnectivityManager.TYPE_WIFI && info.isConnected) {
                            isConnected = true
                        }
                        if (info.type == ConnectivityManager.TYPE_MOBILE && info.isConnected) {
                            isConnected = true
                        }
                        if (info.type == ConnectivityManager.TYPE_ETHERNET && info.isConnected) {
                            isConnected = true
                        }
                    }

                    // When offline, the request is skipped and content resumes the same way as
                    // with a missing tag URL.
                    if (!isConnected) {
                        controller.resumeContent()
                        handler.onContentResumeRequested()
                        tracker?.let {
                            Log.d("MainAdHandler", "onVideoAdNotRequested")
                        }
                    } else {
                        // This only requests ads. The ads manager is started later by
                        // playAdsInRange.
                        request?.let { controller.adsLoader?.requestAds(it) }
                        tracker?.let {
                            Log.d("MainAdHandler", "onVideoAdRequested")
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the position has reached the duration argument. Each cue point from the
     * duration up to the position, inclusive, adds one to adCount, and any positive count starts
     * the ads manager. Example: duration 30000, position 31000 and cue points 0 and 30500 count
     * one cue point and call start.
     */
    fun playAdsInRange(currentPositionMs: Long, videoDurationMs: Long) {
        if (videoDurationMs <= currentPositionMs) {
            if (cuePoints.isNotEmpty()) {
                var contentEnded = false

                // Each cue point is cut to Int before widening, so a fractional 1500.7 counts as
                // 1500.
                cuePoints.forEachIndexed { index, time ->
                    val cuePointInMs = time.toInt().toLong()

                    // Count cue points that fall inside the given range
                    if (cuePointInMs in videoDurationMs..currentPositionMs) {
                        adCount++
                    }

                    if (contentEnded.not() && cuePointInMs >= videoDurationMs) {
                        contentEnded = true
                    }
                }
            }

            // adCount keeps counts from earlier calls, since nothing in this method resets it.
            if (adCount > 0) {
                if (resumeRequested) {
                    imaController?.adsManager?.start()
                } else {
                    imaController?.let {
                        it.adsManager?.start()
                    }
                }
            }
        }
    }

    fun resumeContent() = onContentResumeRequested()

    /**
     * Clears resumeRequested. checkForAds calls it on both no-request paths, when content plays
     * without an ad.
     */
    fun onContentResumeRequested() {
        Log.d("MainAdHandler", "onContentResumeRequested")
        resumeRequested = false
    }

    /**
     * Releases the ExoPlayer and removes child 0 of the container, which is the ad view added in
     * checkForAds. It then destroys the ads manager and releases the ads loader. Both references
     * are set to null, so a second call does nothing.
     */
    fun release() {
        adPlayer?.let { mediaPlayer ->
            mediaPlayer.releasePlayer()
            mediaPlayer.customPlayer?.apply {
                container?.removeViewAt(0)
                videoAdContainer = null
            }
            adPlayer = null
        }
        imaController?.let { adsLoader ->
            Log.d("VideoAdPlayerController", "Ima released")
            adsLoader.adsManager?.let {
                it.destroy()
                adsLoader.adsManager = null
            }

            adsLoader.adsLoader?.release()
            imaController = null
        }
    }
}

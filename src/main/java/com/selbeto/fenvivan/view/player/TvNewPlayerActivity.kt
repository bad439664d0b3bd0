package com.selbeto.fenvivan.view.player

import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.media3.ui.PlayerView
import app.analytics2.AnalyticsTracker
import app.base2.InjectedActivity
import app.model.AddProgress
import app.model.Status
import app.model.Video
import app.tvplayer.PlayerOverlay
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel

/**
 * The TV player screen of the overlay player (PlayerOverlay): plays the Video that its intent
 * carries as "video", and answers the overlay and the player listeners: favourites of a live
 * channel, watch progress, tracking beacons, playback errors, the next episode. InjectedActivity
 * kind 2 sets playbackHelper.
 */
class TvNewPlayerActivity : InjectedActivity(2), app.tvplayer.OverlayListener, app.tvplayer.OverlayCallbacks {

    @JvmField var playbackHelper: AnalyticsTracker? = null
    @JvmField var playerOverlay: PlayerOverlay? = null
    /** The overlay's player controller, as the player listeners reach it. */
    @JvmField var playerController: PlayerOverlay? = null
    @JvmField var video: Video? = null
    @JvmField var connectivityManager: ConnectivityManager? = null
    @JvmField var lastPlaybackPosition = 0L
    /** The network the player streams over ("WIFI", "CELLULAR"), as the network callback sets it. */ @JvmField var networkType: String? = null
    @JvmField var detailViewModel: TvNewDetailViewModel? = null
    @JvmField var mongoDBViewModel: MongoDBViewModel? = null
    @JvmField var playerViewModel: TvPlayerViewModel? = null
    /** The player screen's frames (the player's, and Watch Next's once a title ends). */
    @JvmField var binding: app.binding.FragmentPinSetupBinding? = null

    /** The no-network dialog's actions: retry builds the player again and restarts the stream, exit leaves. */
    @JvmField val retryAction: () -> Unit = { startPlayback(-1L, true, false) }
    @JvmField val exitAction: () -> Unit = { finish() }

    /** What plays now; the overlay updates it when it moves to the next episode. */
    val currentContent: Video?
        get() = video

    fun getAnalytics(): AnalyticsTracker? = playbackHelper

    fun getAnalyticsTracker(): AnalyticsTracker? = playbackHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = app.binding.FragmentPinSetupBinding.inflatePlayer(layoutInflater)
        binding = screen
        setContentView(screen.getRoot<android.view.View>())
        connectivityManager = getSystemService(ConnectivityManager::class.java)
        detailViewModel = ViewModelProvider(this)[TvNewDetailViewModel::class.java]
        mongoDBViewModel = ViewModelProvider(this)[MongoDBViewModel::class.java]
        playerViewModel = ViewModelProvider(this)[TvPlayerViewModel::class.java]
        @Suppress("DEPRECATION")
        video = intent.getParcelableExtra("video")
        val overlay = PlayerOverlay(requireViewById<PlayerView>(R.id.player_view), this, playbackHelper!!)
        playerOverlay = overlay
        playerController = overlay
        overlay.listener = this
        overlay.overlayCallbacks = this
        video?.let { overlay.bindContent(it) }
        startPlayback(video?.progressInSec ?: 0L, true, false)
    }

    /** Starts (or restarts) the stream at the position in seconds; -1 keeps the content's own. */
    fun startPlayback(positionSec: Long, playWhenReady: Boolean, isNextEpisode: Boolean) {
        val content = video ?: return
        if (positionSec >= 0) content.progressInSec = positionSec
        playerOverlay?.initPlayer()
        playerOverlay?.preparePlayback()
    }

    /** Loads the title's details again once the overlay has moved to a new episode, for the one after it. */
    fun refreshNextEpisode() {
        val content = video ?: return
        val titleId = content.show_id ?: content.title_id ?: return
        playerViewModel?.loadContent(titleId, true, false, content.contentType, content.seoUrl, true, null)
    }

    /** Adds (active) or removes (inactive) the live channel from the favourites. */
    fun updateFavorite(status: Status) {
        val id = video?.fenviVanId ?: return
        playerViewModel?.updateAcStatus(id, status.name)
    }

    /** Saves how far the title was watched: the given position in seconds, or the last one seen (-1). */
    fun updateWatchProgress(positionSec: Long, isWatching: Boolean, isPartnerContent: Boolean) {
        val content = video ?: return
        val seconds = if (positionSec >= 0) positionSec else lastPlaybackPosition / 1000
        val duration = playerOverlay?.getDuration()?.div(1000) ?: 0L
        detailViewModel?.postProgress(
            AddProgress(
                content.fenviVanId ?: "", content.providerID ?: "", seconds.toString(), isWatching,
                isPartnerContent, true, content.contentType ?: "", duration.toString(), content.show_id
            )
        )
    }

    fun sendTrackingEvent(url: String) {
        Thread { playerViewModel?.hitTrackingUrl(url) }.start()
    }

    fun reportPlaybackRetry(message: String, details: String, playbackUrl: String) {
        Log.w("TvNewPlayerActivity", "retry: $message $details $playbackUrl")
    }

    /** Reports a failed stream to the player error service. */
    fun reportPlaybackError(message: String, details: String, playbackUrl: String) {
        val content = video
        playerViewModel?.reportPlaybackError(
            app.model.ReportPlayerErrorRequest(
                fenvivanId = content?.fenviVanId, contentType = content?.contentType, contentName = content?.title,
                providerId = content?.providerID, error = message, errorCause = details, playbackUrl = playbackUrl,
                playingTime = lastPlaybackPosition
            ),
            k0_2.o("token", "")
        )
    }

    override fun onStop() {
        updateWatchProgress(-1L, false, false)
        super.onStop()
    }

    override fun onDestroy() {
        playerOverlay?.releasePlayer()
        super.onDestroy()
    }
}

/*
 * Builds a Media3 ExoPlayer with custom buffer durations, decoder fallback and a
 * DefaultTrackSelector whose audio and text language preferences come from values given by k0_2,
 * then inflates the player layout into the container and binds its PlayerView to that player.
 * Nothing plays until play2, which prepares once and then starts playback. The update methods fill
 * the quality, subtitle and audio lists from the shared track selector only while those lists are
 * empty, then pass them to the screen's overlay controller. Duration and position requests post a
 * PlayerUpdateRunnable to the UI thread and return the stored field. The aliases and companion
 * functions expose the same fields under other names to the screen and listeners.
 */
package app.player

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.internal.pal.u3_2
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import app.util.CollectionUtils
import app.model.PlayerConfig
import app.model.Subtitle
import app.model.Video
import app.tvplayer.BitrateTrackSelectionFactory
import app.metadata.SpacingItemDecoration
import app.util3.MiscUtils
import java.util.ArrayList
import java.util.UUID

/**
 * Wraps the Media3 player and its [PlayerView] inside the given container.
 */
class VideoPlayerImpl2(
    mContext: Context,
    parent: FrameLayout?,
    playerAnalyticsEvent: VideoPlayerUi
) {
    /**
     * Set only through the companion's markReady and read through isReady; no method in this class
     * sets it back to false.
     */
    var ready = false
    /**
     * Set by play2's first call so later calls skip prepare; no method here clears it.
     */
    var prepared = false

    @JvmField var pendingCount = 0

    val context = mContext
    val container = parent
    @JvmField val analytics = playerAnalyticsEvent
    /**
     * Read by selectSubtitleTrack, where providerName picks the spelling of the default subtitle
     * language, and by updateAudioTracks, where defaultLanguage is the fallback audio option.
     */
    @JvmField var mediaMetadata: Video? = null
    @JvmField var playerUi: VideoPlayerUi? = null
    var mediaSourceFactory: d2.o_2? = null
    var sourceSupplier: d2.n_2? = null
    var drmInfo: PlayerConfig? = null
    @JvmField var lastUrl: String? = null
    @JvmField var mediaUrl: String? = null
    /**
     * This class never assigns it, so fetchDuration and the companion's getDuration return
     * whatever value it holds when called.
     */
    @JvmField var duration: Long = 0

    // Stores current playback position.
    @JvmField var position: Long = 0

    /**
     * STOPPED after construction and after stop, PLAYING after play2; while STOPPED, fetchPosition
     * returns 0 without touching the player.
     */
    @JvmField var playbackState = PlaybackState.STOPPED

    var playerView: PlayerView? = null
    /**
     * Created in init and shared by the quality, subtitle and audio methods; each of them does
     * nothing with tracks when it is null.
     */
    var trackSelector: DefaultTrackSelector? = null
    @JvmField var player: ExoPlayer? = null
    val drmSchemeUuid: UUID = androidx.media3.common.C.WIDEVINE_UUID
    /**
     * Starts empty rather than null, so the first updateSubtitleTracks call collects tracks; the
     * same holds for audioTracks below.
     */
    var subtitleTracks: ArrayList<Subtitle>? = ArrayList()
    var audioTracks: ArrayList<String>? = ArrayList()
    /**
     * Each entry is a label paired with two ints as built by MiscUtils.buildResolutionOptions; the
     * label is what updateQualityList matches against.
     */
    var qualityTracks = ArrayList<Pair<String, Pair<Int, Int>>>()
    val eventQueue = ArrayList<Any>()
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField var selectedQuality = ""

    val licenseUrl = "https://widevine-proxy.drm.technology/proxy"

    // The names the player screen (VideoPlayerImpl) sets and reads these by.
    var exoPlayer: ExoPlayer? get() = player; set(value) { player = value }
    var state: PlaybackState get() = playbackState; set(value) { playbackState = value }
    var currentPosition: Long get() = position; set(value) { position = value }
    var videoData: PlayerConfig? get() = drmInfo; set(value) { drmInfo = value }
    var metaData: Video? get() = mediaMetadata; set(value) { mediaMetadata = value }
    var subtitleList: ArrayList<Subtitle>? get() = subtitleTracks; set(value) { subtitleTracks = value }
    var playerListener: VideoPlayerUi? get() = playerUi; set(value) { playerUi = value }
    var retryCount: Int get() = pendingCount; set(value) { pendingCount = value }
    val drmUuid: UUID get() = drmSchemeUuid
    val defaultLicenseUrl: String get() = licenseUrl
    /**
     * Both getters go through the fetch methods, so each call also posts a refresh to the UI
     * thread.
     */
    fun getPosition(): Long = fetchPosition()
    fun getDuration(): Long = fetchDuration()
    /**
     * Only runs the selection; subtitleTracks is not replaced.
     */
    fun setSubtitle(tracks: ArrayList<Subtitle>) = selectSubtitleTrack(tracks)
    var seekTarget: Long = 0
    var adList: ArrayList<Any>? = ArrayList()
    val subtitleConfigs = ArrayList<androidx.media3.common.MediaItem.SubtitleConfiguration>()
    var hasAds = false
    var isAdResult = false
    var adsLoader: androidx.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource.AdsLoader? = null
    var adsLoaderState: androidx.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource.AdsLoader.State? = null

    /** Refreshes the stored position from the player on the UI thread. */
    fun postProgress() {
        (context as Activity).runOnUiThread(PlayerUpdateRunnable(this, 1))
    }

    init {
        // The layout is inflated without a root, so addView below gives it default layout params.
        val inflater = mContext.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val view = inflater.inflate(
            R.layout.video_player_layout,
            null
        ) as FrameLayout?

        playbackState=PlaybackState.STOPPED

        // Index 0 puts the player behind any views already in the container; with a null parent
        // the view stays detached, but playerView is still looked up from it.
        parent?.addView(view, 0)

        playerView = view?.findViewById(R.id.player_view)

        Log.d("VideoPlayerImpl", "initPlayer")

        val builder = DefaultRenderersFactory(mContext)
        // Lets a renderer move to a lower-priority decoder when the first one fails to initialise.
        builder.setEnableDecoderFallback(true)
        val exoPlayerFactory =
            ExoPlayer.Builder(mContext, builder)

        // Caps how long release waits for the playback thread before giving up, at 1000 ms.
        exoPlayerFactory.setReleaseTimeoutMs(1000L)

        // Buffer durations: 20 s to 50 s buffered, 2 s before playback starts, 5 s after a rebuffer
        val minBufferVideoMs = 20000
        val maxBufferVideoMs = 50000
        val bufferForPlaybackMs = 2000
        val bufferForPlaybackAfterRebufferMs = 5000

        // A target of -1 lets the load control size its byte target from the selected tracks, and
        // with time not prioritised over size, loading stops once that byte target is reached even
        // below 20 s buffered.
        val loadControl = androidx.media3.exoplayer.DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, androidx.media3.common.C.DEFAULT_BUFFER_SEGMENT_SIZE))
            .setBufferDurationsMs(
                minBufferVideoMs,
                maxBufferVideoMs,
                bufferForPlaybackMs,
                bufferForPlaybackAfterRebufferMs
            )
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(false)
            .build()

        exoPlayerFactory.setLoadControl(loadControl)

        val rttConfig = r2.t_2()
        rttConfig.a = Long.MAX_VALUE

        val bandwidthMeter = BitrateTrackSelectionFactory(
            rttConfig
        )

        // BitrateTrackSelectionFactory is passed as the factory that builds the adaptive track
        // selections.
        trackSelector = DefaultTrackSelector(mContext, bandwidthMeter)
        val trackSelectionParametersBuilder = trackSelector?.buildUponParameters()
        // Permits adaptation between video tracks whose decoder support differs.
        trackSelectionParametersBuilder?.setAllowVideoMixedDecoderSupportAdaptiveness(true)

        // Apply the stored audio language, if any
        val checkTrack = k0_2.o("audio", null)
        // The audio preference is set only when the "audio" value is non-empty; k0_2.o is called
        // again with the same arguments to get it.
        if (!checkTrack.isNullOrEmpty()) {
            (trackSelectionParametersBuilder?.setPreferredAudioLanguage(
                k0_2.o(
                    "audio",
                    null
                )
            ))
        }


        val subtitle: Subtitle? = k0_2.l(
            Subtitle::class.java,
            "subtitle"
        )
        // With no "subtitle" value the text preference lists "en", "eng" and "English" in order;
        // otherwise langCode is used, falling back to language when langCode is null.
        if (subtitle == null) {
            trackSelectionParametersBuilder?.setPreferredTextLanguages("en", "eng", "English")
        } else {
            val langCode = subtitle.langCode ?: subtitle.language
            trackSelectionParametersBuilder?.setPreferredTextLanguage(langCode)
        }


        trackSelector?.setParameters(trackSelectionParametersBuilder!!.build())

        // Load control and track selector must be on the builder before build, since the built
        // player does not take them afterwards.
        exoPlayerFactory.setTrackSelector(trackSelector!!)

        player = exoPlayerFactory.build()
        // Prepared here before any media item is set; play2 still calls prepare again on its first
        // run.
        player?.prepare()

        playerView?.setErrorMessageProvider(u3_2(this, 0))
        playerView?.apply {
            setPlayer(this@VideoPlayerImpl2.player)
            // The controller hides after 10 s without interaction, and the PlayerView's own
            // subtitle view is hidden so it draws no text.
            setControllerShowTimeoutMs(10000)
            subtitleView?.visibility = View.GONE
        }

        // Keeps the player idle until play2 sets playWhenReady and calls play.
        player?.playWhenReady = false
        player?.let {
            // Both listeners get this instance, which is why the companion exposes its fields.
            it.addListener(VideoPlayerListener(this))
        }

        player?.addAnalyticsListener(PlayerEventListener(this, 0))
    }

    /**
     * Builds the quality list once, while qualityTracks is empty, and applies the "quality" value:
     * "Auto" lifts the cap, a label found in the list applies applyBitrateLimit, and a missing
     * label is replaced by "Auto". Example: options "720p" and "1080p" with value "480p" leave the
     * filter empty, so "Auto" goes to k0_2.A and the cap is cleared. With an empty list and a
     * non-Auto value, nothing is applied. Every call still sends the list to the overlay.
     */
    fun updateQualityList() {

        if (qualityTracks.isEmpty()) {
            trackSelector?.let { selector ->
                val tracks = MiscUtils.buildResolutionOptions(selector)
                qualityTracks = tracks
                // This local shadows the selectedQuality field, which keeps its value.
                val selectedQuality: String = k0_2.o(
                    "quality",
                    "Auto"
                )


                if (selectedQuality == "Auto") {
                    // Auto quality: remove the bitrate cap
                    clearBitrateLimit()
                } else {
                    // Cap the bitrate for the stored quality
                    if (!qualityTracks.isEmpty()) {
                        val matchedList = qualityTracks.filter {
                            it.first == selectedQuality
                        }

                        if (matchedList.isNotEmpty()) {
                            val targetQuality = matchedList[0]

                            if (targetQuality.second != null) {

                                // The matched entry's numbers are not passed on; the cap comes
                                // from the "bitrate" value that applyBitrateLimit looks up.
                                applyBitrateLimit()
                            }

                        } else {
                            // Stored quality is not offered by this stream
                            k0_2.A(
                                "quality",
                                "Auto"
                            )

                            clearBitrateLimit()
                        }
                    }
                }
            }
        }

        // Expects playerUi to be a VideoPlayerImpl or null; the list is sent even when unchanged,
        // so each call refreshes the overlay.
        playerUi?.let { (it as VideoPlayerImpl).overlayController?.setQualityOptions(qualityTracks) }
    }

    /**
     * Caps the video bitrate at the value k0_2.m gives for "bitrate", with Int.MAX_VALUE passed
     * alongside. Without mapped track info the renderer count is 0 and no parameters change.
     * Example: renderers of type video, audio and text give only index 0. Each pass builds on the
     * current parameters, so other preferences are kept.
     */
    fun applyBitrateLimit() {
        val bitrate = k0_2.m(
            Int.MAX_VALUE,
            "bitrate"
        )

        trackSelector?.apply {
            val rendererCount = currentMappedTrackInfo?.rendererCount ?: 0

            // Track type 2 is video
            val videoRendererIndexes = (0 until rendererCount).filter {
                this@VideoPlayerImpl2.player?.getRendererType(it) == 2
            }

            videoRendererIndexes.forEach { rendererIndex ->
                val trackSelectionParameters = this.buildUponParameters()

                // Only limit video track
                trackSelectionParameters.apply {

                    // Re-enables the video renderer and drops manual video overrides, so the
                    // bitrate cap alone decides the track.
                    setRendererDisabled(rendererIndex, false)
                    clearOverridesOfType(2)
                    setMaxVideoBitrate(bitrate)
                }

                this.setParameters(trackSelectionParameters.build())
            }
        }

    }

    /**
     * Keeps every other preference, drops manual video overrides and sets the cap to
     * Int.MAX_VALUE; it works even before tracks are known.
     */
    fun clearBitrateLimit() {
        trackSelector?.apply {
            val trackSelectionParameters = this.parameters.buildUpon()

            trackSelectionParameters.clearOverridesOfType(2)
            // Int.MAX_VALUE lifts the bitrate cap (Auto)
            trackSelectionParameters.setMaxVideoBitrate(Int.MAX_VALUE)

            this.setParameters(trackSelectionParameters.build())
        }

    }

    /**
     * runOnUiThread runs the update at once when already on the UI thread, so the returned
     * duration is fresh there; from another thread the update is only queued and the previous
     * value is returned.
     */
    fun fetchDuration(): Long {
        (context as Activity).runOnUiThread(

            PlayerUpdateRunnable(
                this,
                0
            )

        )
        return duration
    }

    /**
     * The same timing as fetchDuration applies: off the UI thread the returned position can
     * predate the queued refresh.
     */
    fun fetchPosition(): Long {
        if (playbackState == PlaybackState.STOPPED) return 0L
       (context as Activity).runOnUiThread(
           PlayerUpdateRunnable(
               this, 1
           )
        )

        return position
    }

    /**
     * The first call prepares and sets playWhenReady; later calls only call play. Each call then
     * marks PLAYING and calls the screen's onResume, which expects playerUi to be a
     * VideoPlayerImpl.
     */
    fun play2(){

        if(!prepared){

            player?.prepare()
            player?.playWhenReady = true


            prepared=true

        }

        player?.play()

        playbackState=PlaybackState.PLAYING

        
        playerUi
            ?.let {
                (it as VideoPlayerImpl).onResume()
            }

    }



   /**
    * The position field is not updated here; the next fetchPosition refreshes it.
    */
   fun seekTo(positionMs: Long) {

        player?.seekTo(positionMs)
    }


    /**
     * Re-prepares, moves to the default position of the current media item and sets playWhenReady,
     * so playback goes on from there once ready; playbackState is left unchanged.
     */
    fun pause() {
        player?.prepare()
        player?.let {
            it.seekToDefaultPosition(it.currentMediaItemIndex)
        }
        this.player?.playWhenReady = true


    }

    /**
     * The language comes from the "subtitle" value, or else from a Subtitle built from "Eng" when
     * providerName equals the literal ignoring case, or "English" otherwise. Example: tracks Off,
     * English and Hindi with no stored value and another provider match English, and that entry
     * goes to k0_2.x. With no match, an "Off" Subtitle is passed instead. The tracks list is not
     * modified.
     */
    fun selectSubtitleTrack(tracks: ArrayList<Subtitle>) {
        val selectedLanguage: Subtitle =
            k0_2.l(Subtitle::class.java, "subtitle")
                ?: Subtitle(
                    if (mediaMetadata?.providerName.equals("SonyLIV", true)) "Eng" else "English"
                )


        val result = tracks.filter {
            it.language.equals(
                selectedLanguage.language,
                true
            )
        }.toCollection(ArrayList())

        if(!result.isNullOrEmpty())
           k0_2.x(result.get(0),
               "subtitle"
           )

        else{
        k0_2.x(
            Subtitle(
                "Off", null, "Off"
            ),
            "subtitle"
        )

        }

    }

    /**
     * Collects tracks only while subtitleTracks is null or empty, and always sends the current
     * list to the overlay.
     */
    fun updateSubtitleTracks() {
        if (this.subtitleTracks == null || this.subtitleTracks!!.isEmpty()) {

            trackSelector?.let { selector ->


                val tracks = MiscUtils.collectSubtitleTracks(selector)

                if( tracks.isNotEmpty()){

                    // subtitleTracks holds the same list object, so the "Off" entry inserted next
                    // at index 0 appears in it too.
                    this.subtitleTracks = tracks

                    tracks.add(0,
                        Subtitle("Off", null, "Off")
                    )

                    subtitleTracks?.let { subtitles ->

                        selectSubtitleTrack(
                            subtitles
                        )
                    }
                }
                else{

                    // subtitleTracks stays empty on this path, so the next call collects tracks
                    // again.
                    k0_2.x(
                        Subtitle("Off", null, "Off"),
                        "subtitle"
                    )

                }

            }
        }


        playerUi?.let {
            val screen = it as VideoPlayerImpl
            screen.overlayController?.setSubtitleTracks(
                this.subtitleTracks
            )
        }
    }

    /**
     * Collects audio options once, then shows or hides the screen's audio picker. Example: two
     * options and a startPosition of 0 open the picker, while a startPosition of 5000 or a single
     * option hides it.
     */
    fun updateAudioTracks() {


        if (this.audioTracks == null || this.audioTracks!!.isEmpty()) {
            trackSelector?.let { selector ->


                var exoPlayerTracks =
                    MiscUtils.collectVideoTrackIds(
                        selector
                    )


                // Fall back to the content's default language when the stream offers at most one track
                if (exoPlayerTracks.isEmpty() || exoPlayerTracks.isNotEmpty() && exoPlayerTracks.size == 1) {
                    // The condition amounts to at most one track; with a non-empty
                    // defaultLanguage, the list becomes that one language, otherwise the collected
                    // list stays as it is.
                    if (!mediaMetadata?.defaultLanguage
                            .isNullOrEmpty()
                    ) {
                        q0_2.I(q0_2.l(mediaMetadata?.defaultLanguage.toString()))
                        exoPlayerTracks =
                            arrayListOf(
                                mediaMetadata?.defaultLanguage.toString()
                            )
                    }
                }

                // An empty result keeps audioTracks empty, so the next call collects again.
                audioTracks = exoPlayerTracks
            }
        }

        playerUi?.let {
            val screen = it as VideoPlayerImpl
            val subtitleLanguageOverlay = screen.overlayController
            subtitleLanguageOverlay?.setAudioTracks(
                this.audioTracks
            )
            if (subtitleLanguageOverlay != null
            ) {

                // The picker opens only when playback starts at or before 0 and the overlay holds
                // more than one audio track.
                if (screen.startPosition <= 0L) {
                    if (!subtitleLanguageOverlay.audioTracks.isNullOrEmpty() &&
                        subtitleLanguageOverlay.audioTracks!!.size > 1
                    ) {

                        subtitleLanguageOverlay.audioTracks?.let { tracks ->
                            val picker = subtitleLanguageOverlay.audioOverlay
                            if (picker != null) {
                                // Set options on carousel
                                val carousel = picker.adapter
                                carousel?.setOptions(
                                    tracks
                                )

                                // Selection logic
                                val selectedLang =
                                    k0_2.o(
                                        "audio", null
                                    ) ?: tracks[0]
                                // A value not among the options falls back to the first track, so
                                // the carousel always has a selection.
                                if (selectedLang != null && tracks.contains(selectedLang)) {
                                    carousel?.setSelection(
                                        selectedLang as String
                                    )
                                } else {
                                    carousel?.setSelection(
                                        tracks[0] as String
                                    )
                                }

                                // RecyclerView setup
                                val recyclerView: RecyclerView? =
                                    picker.languageList

                                // The span count equals the option count, so all options sit in
                                // one row; three tracks give three columns.
                                recyclerView?.setLayoutManager(
                                    GridLayoutManager(context,
                                        tracks.size
                                    )
                                )
                                recyclerView?.let { rv ->
                                    if ((0 until rv.itemDecorationCount).none { rv.getItemDecorationAt(it) is SpacingItemDecoration }) {
                                        rv.addItemDecoration(
                                            SpacingItemDecoration(
                                                5,
                                                2
                                            )
                                        )
                                    }
                                    // No item animator, so notifyDataSetChanged redraws the
                                    // options without change animations.
                                    rv.setItemAnimator(
                                        null
                                    )
                                    rv.setAdapter(
                                        carousel
                                    )
                                }

                                carousel?.notifyDataSetChanged()
                            }

                            val panel = subtitleLanguageOverlay.audioOverlay
                            if (panel != null) {
                                // This acts as a toggle: a hidden panel is shown and focused with
                                // the controls hidden, while a call that finds it showing hides
                                // it.
                                if (!panel.isShowing) {
                                    panel.rootLayout.setVisibility(
                                        View.VISIBLE
                                    )
                                    panel.isShowing = true
                                    panel.browseLayout?.requestFocus()

                                    // Hide the player controls while the picker is open
                                    panel.presenter?.let { listener ->
                                        val owner = listener.controls
                                        val controlsView =
                                            owner?.viewBindings?.playerControlRootLayout
                                        controlsView?.setVisibility(View.GONE)
                                        owner.controlsVisible = false
                                    }

                                    val handler = panel.handler
                                    val hideTask = panel.hideRunnable

                                    // Removing the pending hide first leaves only one hide pending
                                    // and restarts the 8 s timer.
                                    handler.removeCallbacks(
                                        hideTask
                                    )
                                    handler.postDelayed(hideTask, 8000L)
                                } else {
                                    panel.hide()
                                }
                            }
                        }
                        // Returning here keeps the hide call below from closing the panel just
                        // opened.
                        subtitleLanguageOverlay.updatePanel(
                            0
                        )
                        return
                    }
                }
                // Reached when playback starts after 0 or fewer than two audio tracks exist.
                subtitleLanguageOverlay.audioOverlay?.hide()
            }
        }
    }

    /** Stops the stream where it is (the player listener does so on errors it does not retry). */
    fun stop() {
        player?.stop()
        // The position field is not reset, but fetchPosition returns 0 from now on because the
        // state is STOPPED.
        playbackState = PlaybackState.STOPPED
    }

    // The player's state as its player listener (VideoPlayerListener) reads and sets it.
    companion object {
        /** Refreshes the stored duration when the tracks change. */
        @JvmStatic fun touch(player: VideoPlayerImpl2) { player.fetchDuration() }
        /** Whether the tracks of this stream have been set up (they are, once per stream). */
        @JvmStatic fun isReady(player: VideoPlayerImpl2) = player.ready
        @JvmStatic fun markReady(player: VideoPlayerImpl2) { player.ready = true }
        @JvmStatic fun getMediaMetadata(player: VideoPlayerImpl2) = player.mediaMetadata
        /**
         * Returns the field as it stands without posting a refresh, unlike fetchDuration.
         */
        @JvmStatic fun getDuration(player: VideoPlayerImpl2) = player.duration
        @JvmStatic fun getMainHandler(player: VideoPlayerImpl2) = player.mainHandler
        @JvmStatic fun updateQualityList(player: VideoPlayerImpl2) = player.updateQualityList()
        @JvmStatic fun getDrmInfo(player: VideoPlayerImpl2) = player.drmInfo
        @JvmStatic fun getStreamUrl(player: VideoPlayerImpl2) = player.mediaUrl
        @JvmStatic fun getLastUrl(player: VideoPlayerImpl2) = player.lastUrl
        @JvmStatic fun getAnalytics(player: VideoPlayerImpl2) = player.analytics
    }
}

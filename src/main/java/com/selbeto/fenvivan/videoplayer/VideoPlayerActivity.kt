/*
 * Hosts TV video playback. It reads a ContentItem from the launch intent, builds the player and
 * its controls inside the inflated layout, and asks the view models for playback data; the
 * LiveData results come back through the observers set up in initObservers. The lifecycle sets the
 * order: onCreate binds views and resets defaults, onResume starts the watch timer and either
 * shows an adult-content dialog or loads the stream and builds the player, and onPause and onStop
 * report progress and watch time before pausing and releasing the player. Progress goes to the
 * view model through reportPlayback, while watch duration goes both to AnalyticsTracker and to
 * MongoDBViewModel. Remote-control keys are routed through onKeyDown and onKeyUp: live content
 * swallows transport keys, and a held direction key starts a fast seek.
 */
package com.selbeto.fenvivan.videoplayer

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.media.d_2
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope

import app.analytics2.AnalyticsTracker
import app.base2.InjectedActivity
import app.account.ContentHelper
import app.picker.ParcelCompat
import app.dialog.AdultContentDialog
import app.dialog.ErrorDialogFragment2
import app.util.EventParams
import app.contenttype.LiveDataObserver as ValueConsumer
import metadata.isAdultRating
import app.metadata.ImageLoader
import app.metadata.Navigator
import app.model.AddProgress
import app.model.ContentItem
import app.model.Episode
import app.model.MediaTitle
import app.model.Playback
import app.model.PlayerConfig
import app.model.PlayerResponse
import app.model.Subtitle
import app.constraints.NetworkCallbackHandler
import androidx.media3.common.PlaybackParameters as SpeedParams
import speed.PlaybackSpeed as LiveDataObserver
import app.player.PlayerClickAction
import app.player.PlayerControls
import player.PlayerDataHandler
import app.player.VideoPlayerCallback as PlayerObserver
import app.player.PlayerResultAction
import player.SimpleObserver
import app.player.VideoPlayerImpl
import app.player.hideEpisodePanel
import app.player.isAdShowing
import app.player.isLocked
import player.VideoPlayerListener
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters as SelectionParams
import tvplayer.AlbumSongsTask
import tvplayer.FetchPlaybackTask
import tvplayer.LiveScheduleTask
import tvplayer.LiveTvStatusTask
import app.tvplayer.PlayerEventListener
import app.tvplayer.NetworkErrorDialog as PlayerOptionsDialog
import tvplayer.SaveProgressTask
import tvplayer.UpdateProgressTask
import app.util.CollectionUtils

import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel
import com.selbeto.fenvivan.view.player.TvPlayerViewModel
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class VideoPlayerActivity : InjectedActivity(1), VideoPlayerListener,
    PlayerEventListener {
    /**
     * Both view models are scoped to this activity, so they survive configuration changes and are
     * cleared when it finishes; coroutines launched on playerViewModel.viewModelScope end with it.
     */
    val playerViewModel: TvPlayerViewModel by viewModels()
    val detailViewModel: TvNewDetailViewModel by viewModels()
    /**
     * Assigned in onCreate only after every required view is found; as a lateinit property,
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: d_2
    /**
     * Created by initPlayerHelper and set back to null by releasePlayerHelper, so every use goes
     * through a safe call; between onPause or onStop and the next onResume it is null.
     */
    @JvmField var playbackHelper: VideoPlayerImpl? = null
    /**
     * Built together with playbackHelper and cleared with it; the helper receives this same
     * instance, so the two are created and dropped as a pair.
     */
    @JvmField var playerControls: PlayerControls? = null
    @JvmField var playbackRecord: MediaTitle? = null
    @JvmField var showDetails: Episode? = null
    /**
     * The title being played. It is set from the intent in initializeViews and then edited in
     * place by updateVideoFromDetails and updateVideoFromRecord, so each report reads its latest
     * values.
     */
    @JvmField var videoItem: ContentItem? = null
    @JvmField var isFromDetailScreen: Boolean = false
    /**
     * activeDialog is dismissed in onStart, onResume and onStop, pendingDialog only in onStop, and
     * errors from either dismissal are ignored.
     */
    @JvmField var activeDialog: DialogFragment? = null
    @JvmField var pendingDialog: PlayerOptionsDialog? = null
    @JvmField var storeInfo: PlayerResponse? = null
    @JvmField var isInitialized = false
    @JvmField var connectivityManager: ConnectivityManager? = null
    var networkCallback: NetworkCallbackHandler? = null
    @JvmField var networkCapabilities: NetworkCapabilities? = null
    lateinit var analyticsHelper: AnalyticsTracker
    /**
     * Start of the current watch interval; 0 means no interval has started and makes
     * watchedSeconds return 0. It is reset by initializeViews, onResume and reportAndResetTimer.
     */
    var startTimeMillis: Long = 0
    /**
     * With seekStarted, tracks a held key: the first press records the time, a single fast seek
     * starts once repeats pass one second, and onKeyUp clears both.
     */
    var lastKeyDownTime = 0L
    var seekStarted = false
    @JvmField var previousPage: String = ""
    /**
     * Read only in onSaveInstanceState here, where it is stored in whole seconds.
     */
    @JvmField var progressMillis: Long = 0
    @JvmField var isResumed = false
    val mongoDBViewModel: MongoDBViewModel by viewModels()

    // Seconds watched since the last timer reset; for live content it is wall-clock time.
    val watchedSeconds: Long
        get() {
            // Example for a movie: playbackPosition 5000 ms and currentPosition 95000 ms give
            // 90000 ms, which becomes 90 seconds. If the helper or its playbackPosition is null,
            // the result stays 0. The getter recomputes on every read, so two reads during one
            // report can differ slightly.
            var seconds = 0L
            if (startTimeMillis != 0L) {
                videoItem?.contentType
                if (videoItem?.contentType != "live_tv" && videoItem?.isLiveContent != true &&
                    videoItem?.isLiveEpisode != true
                ) {
                    val startPosition = playbackHelper?.playbackPosition
                    if (startPosition != null) {
                        seconds = (playbackHelper?.currentPosition() ?: 0L) - startPosition
                    }
                } else {
                    // Live content has no fixed start position to subtract from, so the wall-clock
                    // time since the timer was reset is used instead; 300000 ms gives 300 seconds.
                    seconds = System.currentTimeMillis() - startTimeMillis
                }
                seconds = TimeUnit.MILLISECONDS.toSeconds(seconds)
            }
            return seconds
        }

    fun initializeViews(savedInstanceState: Bundle?) {
        // The screen stays on for the whole session, and FLAG_SECURE keeps the window's content
        // out of screenshots and non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        try {
            // Any failure in this block is swallowed, so playback still starts without
            // connectivity callbacks; onDestroy unregisters the callback registered here.
            connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The handler is built with this activity and 3 and registered for a NetworkRequest
            // built with no extra options.
            networkCallback = NetworkCallbackHandler(this, 3)
            val networkRequest: NetworkRequest = NetworkRequest.Builder().build()
            networkCallback?.let {
                connectivityManager?.registerNetworkCallback(
                    networkRequest,
                    it
                )
            }
        } catch (e: Exception) {
        }

        // These four writes reset subtitle, audio, quality and bitrate to their starting values
        // before the intent is read, so the item's audio and subtitle codes applied below replace
        // the first two.
        k0_2.x(null, "subtitle")
        k0_2.A("audio", null)
        k0_2.A("quality", "Auto")
        k0_2.y(Int.MAX_VALUE, "bitrate")
        // On SDK levels above TIRAMISU the extra is read through ParcelCompat; on older levels the
        // untyped getParcelableExtra is used, and anything that is not a ContentItem becomes null.
        // Either way, a missing or wrong extra leaves videoItem null.
        intent?.let {
            val mediaData: Parcelable? =
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    ParcelCompat.getVideoIntentExtra(it) as Parcelable?
                } else {
                    it.getParcelableExtra<Parcelable>("video") as? ContentItem
                }
            videoItem = mediaData as? ContentItem
        }
        videoItem?.let { item ->
            val imageUrl: String? = item.backdrop
            if (imageUrl != null) {
                ImageLoader.loadImage(imageUrl, binding.c as AppCompatImageView)
                (binding.c as AppCompatImageView).visibility = View.VISIBLE
            }
        }
        if (!videoItem?.audioLanguageCode.isNullOrEmpty()) {
            k0_2.A("audio", videoItem?.audioLanguageCode)
        }

        // A stored subtitle code is turned into its English display name, so "ta" gives "Tamil".
        // With no code, English with code "en" is preselected, so a Subtitle is always written
        // under "subtitle" by this block.
        if (!videoItem?.subtitleLanguageCode.isNullOrEmpty()) {
            val subtitleCode = videoItem?.subtitleLanguageCode
            var displayLanguage: String? = null
            videoItem?.subtitleLanguageCode?.let {
                displayLanguage = Locale(it).getDisplayLanguage(Locale.ENGLISH)
            }
            val currentPlayLanguageSelected = Subtitle(displayLanguage, langCode = subtitleCode)
            k0_2.x(currentPlayLanguageSelected, "subtitle")
        } else {
            val currentPlayLanguageSelected = Subtitle("English", langCode = "en")
            k0_2.x(currentPlayLanguageSelected, "subtitle")
        }
        // Progress under "progressInSec" is zeroed and the watch interval starts now; onResume
        // starts it again each time the activity resumes.
        k0_2.z("progressInSec", 0L)
        startTimeMillis = System.currentTimeMillis()
        initObservers()
        analyticsHelper.trackScreenView("video player", "VideoPlayerActivity")
    }

    /**
     * Every observer is bound to this activity's lifecycle, so LiveData calls it only while the
     * activity is at least started and removes it on destroy. Calling this a second time would
     * attach a second set of observers; here it runs only from initializeViews.
     */
    fun initObservers() {
        playerViewModel.playbackData.observe(this, PlayerObserver(this, 0))
        playerViewModel.streamResult.observe(this, PlayerObserver(this, 8))
        playerViewModel.socketConfig.observe(this, SimpleObserver(0))
        playerViewModel.epgData.observe(this, SimpleObserver(1))
        playerViewModel.redirectData.observe(this, PlayerObserver(this, 6))
        playerViewModel.playerResponse.observe(this, PlayerObserver(this, 4))
        playerViewModel.formulaOneStatus.observe(this, PlayerObserver(this, 1))
        playerViewModel.externalPlayback.observe(this, PlayerObserver(this, 5))
        playerViewModel.episodeDetails.observe(this, ValueConsumer(3, PlayerDataHandler(this, 0)))
        playerViewModel.hevcSupport.observe(this, PlayerObserver(this, 7))
        detailViewModel.audioDefaults.observe(this, ValueConsumer(3, PlayerDataHandler(this, 1)))
        playerViewModel.tabLoaded.observe(this, PlayerObserver(this, 2))
        playerViewModel.languageContents.observe(this, ValueConsumer(3, PlayerDataHandler(this, 2)))
        playerViewModel.titleRecord.observe(this, ValueConsumer(3, PlayerDataHandler(this, 3)))
        detailViewModel.episodeResponse.observe(this, ValueConsumer(3, PlayerDataHandler(this, 4)))
        detailViewModel.showDetails.observe(this, ValueConsumer(3, PlayerDataHandler(this, 5)))
        detailViewModel.contentList.observe(this, ValueConsumer(3, PlayerDataHandler(this, 6)))
        playerViewModel.formulaOneLogin.observe(this, PlayerObserver(this, 3))
        playerViewModel.playerPosition.observe(this, ValueConsumer(3, PlayerDataHandler(this, 7)))
    }

    /**
     * Builds an AddProgress request and hands it to the view model. A playbackTime of -1 means the
     * player's position is read; any other value is sent as the progress in seconds. Trailers and
     * live episodes never report. isCallApi is the starting value of the API flag, which is
     * switched off for video songs and for live TV watched under 300 seconds.
     */
    fun reportPlayback(
        isCallApi: Boolean,
        playbackTime: Long = -1L,
        isCompleted: Boolean,
        action: String = "progress"
    ) {
        var callApi = isCallApi
        if (videoItem?.isTrailer == true || videoItem?.isLiveEpisode == true) return

        var duration = 0L
        // Example: a position of 754300 ms gives 754 seconds. A position of 0 falls back to
        // q0_2.j(videoItem), which is also converted from milliseconds.
        val progress: Long? = if (playbackTime == -1L) {
            playbackHelper?.let {
                val position = it.currentPosition()
                if (position > 0L) TimeUnit.MILLISECONDS.toSeconds(position)
                else TimeUnit.MILLISECONDS.toSeconds(q0_2.j(videoItem))
            }
        } else {
            playbackTime
        }
        // Duration prefers the player's value in milliseconds. Without it, runTimeInMins is parsed
        // as minutes, so "45" gives 2700 seconds; a non-numeric runtime is caught and leaves
        // duration at 0.
        if (playbackHelper?.duration() != null && (playbackHelper?.duration() ?: 0L) > 0L) {
            duration = TimeUnit.MILLISECONDS.toSeconds(playbackHelper?.duration() ?: 0L)
        } else if (!videoItem?.runTimeInMins.isNullOrEmpty()) {
            try {
                duration = TimeUnit.MINUTES.toSeconds(videoItem?.runTimeInMins!!.toLong())
            } catch (e: Exception) {
            }
        }

        val fenviVanId = videoItem?.fenviVanId ?: ""
        val providerID = videoItem?.providerID ?: ""
        val progressValue = progress.toString()
        val contentType = videoItem?.contentType ?: ""
        // Live TV is still sent below 300 watched seconds, but with callApi false; a channel
        // watched for 240 seconds is sent with the flag off, and one watched for 300 keeps the
        // caller's value.
        if (videoItem?.contentType == "video_song") {
            callApi = false
        } else if (videoItem?.contentType == "live_tv" && watchedSeconds < 300L) {
            callApi = false
        }
        val durationValue = duration.toString()
        val showId = videoItem?.show_id ?: ""
        // The subtitle code comes from the stored Subtitle's langCode first; failing that, its
        // language name is passed through q0_2.l; with neither, null is sent.
        val subtitleLangCode: String? =
            if (!k0_2.l(Subtitle::class.java, "subtitle")?.langCode.isNullOrEmpty()) {
                k0_2.l(Subtitle::class.java, "subtitle")?.langCode
            } else if (!k0_2.l(Subtitle::class.java, "subtitle")?.language.isNullOrEmpty()) {
                q0_2.l(k0_2.l(Subtitle::class.java, "subtitle")?.language ?: "")
            } else {
                null
            }
        val audio = k0_2.o("audio", null)
        val clientId: String = k0_2.o("client_id", "")
        var deviceId = k0_2.o("device_id", "")
        // A missing "device_id" value is filled from ContentHelper.getDeviceId for this request
        // only; nothing is written back here.
        if (deviceId.isEmpty()) {
            deviceId = ContentHelper.getDeviceId().toString()
        }
        val videoAlbumId = videoItem?.videoAlbumId ?: ""
        val profileId: String = k0_2.o("profile_id", "")
        // Arguments follow AddProgress's positional order; the platform, device type and app
        // version strings are fixed and sent on every request.
        val request = AddProgress(
            fenviVanId, providerID, progressValue, isCompleted, true, callApi, contentType,
            durationValue, showId, subtitleLangCode, audio, clientId, deviceId, profileId,
            videoAlbumId, "androidtv", "tv", "3.0.25", action
        )
        // isFromDetailScreen holds the player response's enableWebsocket: with it, progress goes
        // over the view model's web socket (opened by the first send); without it, the save runs
        // on GlobalScope, so it is not cancelled when this screen's view model is cleared.
        if (!isFromDetailScreen) {
            val model = playerViewModel
            GlobalScope.launch(Dispatchers.IO, block = SaveProgressTask(request, model))
        } else {
            val model = playerViewModel
            model.viewModelScope.launch(Dispatchers.IO, block = UpdateProgressTask(request, model))
        }
    }

    /**
     * Chooses how the stream is fetched from the content type. Shows with full episode keys
     * request episode details first, album video songs load the album's songs, and everything else
     * loads title details, plus the live schedule for live TV on devices that pass the device
     * check. A null item returns at once.
     */
    fun fetchStreamForContent() {
        val item = videoItem ?: return

        if (item.contentType == "show" && !item.isLiveEpisode) {
            // Web series turn the controls' auto-show on; other shows leave the setting as it was.
            if (item.contentType == "show" && item.showFormat == "web_series") {
                playbackHelper?.controls?.setAutoShow(true)
            }
            if (item.contentType == "show" && !item.isLiveEpisode) {
                // All five keys are needed for the episode lookup. With any of them missing, the
                // episode list is cleared and the title is loaded instead, a load that
                // loadSubscribedStream skips for shows once showDetails is set.
                val hasAllFields =
                    item.show_id != null && item.seasonNumber != null &&
                            item.episodeNumber != null && item.fenviVanId != null &&
                            item.providerID != null
                if (hasAllFields) {
                    playerViewModel.fetchEpisodeDetails(
                        item.seasonNumber!!, item.episodeNumber!!, item.show_id!!,
                        item.fenviVanId!!, item.providerID!!)
                    // Only the episode-details request is made; the title is not loaded on this
                    // path.
                    return
                } else {
                    playbackHelper?.selectedShow = null
                    playbackHelper?.setEpisodeList(null)
                    loadSubscribedStream(true)
                }
            } else {
                playbackHelper?.selectedShow = null
                playbackHelper?.setEpisodeList(null)
                playbackHelper?.controls?.setAutoShow(false)
            }
        } else if (item.contentType == "video_song" && item.isFromVideoAlbum) {
            // Both the album id and the title id are needed to fetch the album's songs; without
            // them the episode list is set to null, so the previous list is dropped.
            val hasKeys = item.videoAlbumId != null && item.title_id != null
            if (hasKeys) {
                val model = playerViewModel
                model.viewModelScope.launch(
                    Dispatchers.IO,
                    block = AlbumSongsTask(model, item.videoAlbumId!!, item.title_id!!)
                )
            } else {
                playbackHelper?.setEpisodeList(null)
            }
        } else {
            loadSubscribedStream(true)
            // Only devices for which neither ContentHelper check is true fetch the live schedule;
            // the title load above runs on every device.
            val isCloudOrAmazon = ContentHelper.isAmazonDevice(this@VideoPlayerActivity) || ContentHelper.isRestrictedDevice()
            if (!isCloudOrAmazon) {
                // The pattern gives second resolution with a literal Z; since no time zone is set,
                // SimpleDateFormat uses the default one.
                val formattedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).format(System.currentTimeMillis())
                if (item.contentType == "live_tv" && !item.id.isNullOrEmpty()) {
                    val model = playerViewModel
                    model.viewModelScope.launch(
                        Dispatchers.IO,
                        block = LiveScheduleTask(model, item.id!!, formattedDate)
                    )
                }
            }
        }
    }

    /**
     * Sends the current interval's watch time to both trackers, choosing the event by content
     * kind: trailer, live episode, show, live or recorded sport, live TV, or anything else. Each
     * branch catches its own exceptions, so a tracking failure does not interrupt onPause or the
     * next-episode flow. Nothing is sent when videoItem is null.
     */
    fun reportWatchDuration() {
        val item = videoItem
        val isTrailer = item != null && item.isTrailer

        if (isTrailer) {
            try {
                val contentType = item?.contentType
                // Position and duration are sent in seconds by dividing the millisecond values by
                // 1000, so 61999 ms becomes 61; with no helper both are null.
                analyticsHelper.trackTrailerWatchDuration(
                    contentType,
                    item?.title,
                    item?.contentType,
                    item?.providerName,
                    item?.fenviVanId,
                    watchedSeconds,
                    item?.previousPageData,
                    getDisplayLanguageName(item?.defaultLanguage ?: ""),
                    if (playbackHelper?.isCasting() == true) "Yes" else "No",
                    playbackHelper?.connectionSpeed(),
                    item?.backdrop,
                    playbackHelper?.let { it.currentPosition() / 1000 },
                    playbackHelper?.let { it.duration() / 1000 }
                )

                mongoDBViewModel.saveEvent(
                    eventName = "watch_duration_trailer",
                    category = "video player",
                    contentTitle = item?.title.toString(),
                    contentId = item?.title_id ?: "",
                    contentType = item?.contentType,
                    language = getDisplayLanguageName(item?.defaultLanguage ?: ""),
                    watchDuration = watchedSeconds,
                    providerName = item?.providerName,
                    isCasting = if (playbackHelper?.isCasting() == true) "Yes" else "No",
                    connectionSpeed = playbackHelper?.connectionSpeed(),
                    contentCover = item?.backdrop,
                    startTime = playbackHelper?.let { it.currentPosition() / 1000 },
                    endTime = playbackHelper?.let { it.duration() / 1000 })
            } catch (ex: Exception) {
            }

        } else if (item != null && item.isLiveEpisode) {
            // Live Episode
            try {
                // Season and episode are combined through ContentHelper.formatSeasonEpisode; the
                // live event carries no position, duration or casting fields.
                analyticsHelper.trackLiveWatchDuration(
                    "show",
                    item.title,
                    item.contentType,
                    item.providerName,
                    item.fenviVanId,
                    watchedSeconds,
                    item.previousPageData,
                    getDisplayLanguageName(item.defaultLanguage ?: ""),
                    ContentHelper.formatSeasonEpisode(item.seasonNumber, item.episodeNumber),
                    item.backdrop
                )

                mongoDBViewModel.saveEvent(
                    eventName = "watch_duration_live",
                    category = "video player",
                    contentTitle = item?.title.toString(),
                    contentId = item?.title_id ?: "",
                    contentType = item?.contentType,
                    language = getDisplayLanguageName(item?.defaultLanguage ?: ""),
                    watchDuration = watchedSeconds,
                    providerName = item?.providerName,
                    contentCover = item?.backdrop,
                )
            } catch (ex: Exception) {
            }

        } else if (item != null && !item.isLiveEpisode) {
            // Types are compared here ignoring case, unlike the exact matches used elsewhere in
            // this class, so "Show" also takes this branch.
            if (item.contentType.equals("show", ignoreCase = true)) {
                try {
                    // Season and episode numbers are sent both as separate strings and as the
                    // formatted pair.
                    val season = item.seasonNumber?.toString()
                    val episode = item.episodeNumber?.toString()

                    analyticsHelper.trackShowWatchDuration(
                        this,
                        "show",
                        item.title,
                        item.contentType,
                        item.providerName,
                        item.fenviVanId,
                        watchedSeconds,
                        item.previousPageData,
                        getDisplayLanguageName(item.defaultLanguage ?: ""),
                        season,
                        episode,
                        ContentHelper.formatSeasonEpisode(item.seasonNumber, item.episodeNumber),
                        if (playbackHelper?.isCasting() == true) "Yes" else "No",
                        playbackHelper?.connectionSpeed(),
                        item.backdrop,
                        playbackHelper?.let { it.currentPosition() / 1000 },
                        playbackHelper?.let { it.duration() / 1000 }
                    )
                    mongoDBViewModel.saveEvent(
                        eventName = "watch_duration",
                        category = "video player",
                        contentTitle = item?.title.toString(),
                        contentId = item?.title_id ?: "",
                        contentType = item?.contentType,
                        language = getDisplayLanguageName(item?.defaultLanguage ?: ""),
                        watchDuration = watchedSeconds,
                        providerName = item?.providerName,
                        isCasting = if (playbackHelper?.isCasting() == true) "Yes" else "No",
                        connectionSpeed = playbackHelper?.connectionSpeed(),
                        contentCover = item?.backdrop,
                        startTime = playbackHelper?.let { it.currentPosition() / 1000 },
                        endTime = playbackHelper?.let { it.duration() / 1000 },
                        seasonNumber = item.seasonNumber?.toString(),
                        episodeNumber = item.episodeNumber?.toString()
                    )
                } catch (ex: Exception) {
                }
            } else if (item.contentType.equals("sport", ignoreCase = true)) {
                // Live sport uses the live event with "sport" as its type and is stored as
                // watch_duration_live, the same name used for live episodes.
                if (item.isLiveContent) {
                    // Live Sport
                    try {
                        analyticsHelper.trackLiveWatchDuration(
                            "sport",
                            item.title,
                            item.contentType,
                            item.providerName,
                            item.fenviVanId,
                            watchedSeconds,
                            item.previousPageData,
                            getDisplayLanguageName(item.defaultLanguage ?: ""),
                        )
                        mongoDBViewModel.saveEvent(
                            eventName = "watch_duration_live",
                            category = "video player",
                            contentTitle = item?.title.toString(),
                            contentId = item?.title_id ?: "",
                            contentType = item?.contentType,
                            language = getDisplayLanguageName(item?.defaultLanguage ?: ""),
                            watchDuration = watchedSeconds,
                            providerName = item?.providerName,
                        )
                    } catch (ex: Exception) {
                    }

                } else {
                    // Non-live sport
                    try {
                        analyticsHelper.trackWatchDuration(
                            this,
                            item.contentType,
                            item.title,
                            item.contentType,
                            item.providerName,
                            item.fenviVanId,
                            watchedSeconds,
                            item.previousPageData,
                            getDisplayLanguageName(item.defaultLanguage ?: "")
                        )

                        mongoDBViewModel.saveEvent(
                            eventName = "watch_duration",
                            category = "video player",
                            contentTitle = item?.title.toString(),
                            contentId = item?.title_id ?: "",
                            contentType = item?.contentType,
                            language = getDisplayLanguageName(item?.defaultLanguage ?: ""),
                            watchDuration = watchedSeconds,
                            providerName = item?.providerName,
                        )
                    } catch (ex: Exception) {
                    }
                }
            } else if (item.contentType.equals("live_tv", ignoreCase = true)) {
                // Live TV
                reportLiveTvWatch()
            } else {
                try {
                    // Season, episode and the formatted pair are passed as null for types without
                    // episodes.
                    analyticsHelper.trackWatchDuration(
                        this,
                        item.contentType,
                        item.title,
                        item.contentType,
                        item.providerName,
                        item.fenviVanId,
                        watchedSeconds,
                        item.previousPageData,
                        getDisplayLanguageName(item.defaultLanguage ?: ""),
                        null,
                        null,
                        null,
                        if (playbackHelper?.isCasting() == true) "Yes" else "No",
                        playbackHelper?.connectionSpeed(),
                        item.backdrop,
                        playbackHelper?.let { it.currentPosition() / 1000 },
                        playbackHelper?.let { it.duration() / 1000 }
                    )

                    mongoDBViewModel.saveEvent(
                        eventName = "watch_duration",
                        category = "video player",
                        contentTitle = item?.title.toString(),
                        contentId = item?.title_id ?: "",
                        contentType = item?.contentType,
                        language = getDisplayLanguageName(item?.defaultLanguage ?: ""),
                        watchDuration = watchedSeconds,
                        providerName = item?.providerName,
                        isCasting = if (playbackHelper?.isCasting() == true) "Yes" else "No",
                        connectionSpeed = playbackHelper?.connectionSpeed(),
                        contentCover = item?.backdrop,
                        startTime = playbackHelper?.let { it.currentPosition() / 1000 },
                        endTime = playbackHelper?.let { it.duration() / 1000 })
                } catch (ex: Exception) {
                }
            }
        }
    }

    /**
     * Live TV watch time goes out with the type fixed to live_tv and without position, duration or
     * casting fields; the whole body shares one catch.
     */
    fun reportLiveTvWatch() {
        try {
            val item = videoItem

            analyticsHelper.trackWatchDuration(
                this,
                "live_tv",
                item?.title,
                item?.contentType,
                item?.providerName,
                item?.fenviVanId,
                watchedSeconds,
                item?.previousPageData,
                getDisplayLanguageName(item?.defaultLanguage ?: "")
            )

            mongoDBViewModel.saveEvent(
                eventName = "watch_duration",
                category = "video player",
                contentTitle = item?.title.toString(),
                contentId = item?.title_id ?: "",
                contentType = item?.contentType,
                language = getDisplayLanguageName(item?.defaultLanguage ?: ""),
                watchDuration = watchedSeconds,
                providerName = item?.providerName,
            )
        } catch (ex: Exception) {
        }
    }

    /**
     * Builds one Bundle for eventLogger and one EventParams for AnalyticsTracker.sendEvent from
     * the same values. Label and value are the same path: title "Movie", action "play" and id "42"
     * give "Movie/play/42". Only the params get the device platform, and failures are printed and
     * not rethrown.
     */
    fun trackEvent(category: String, title: String, action: String, contentId: String) {
        val analytics = analyticsHelper
        try {
            val params = EventParams(26)
            val bundle = Bundle()
            bundle.putString("eventCategory", category)
            params.put(category, "eventCategory")
            bundle.putString("eventLabel", "$title/$action/$contentId")
            params.put("$title/$action/$contentId", "eventLabel")
            bundle.putString("eventValue", "$title/$action/$contentId")
            params.put("$title/$action/$contentId", "eventValue")
            params.put(AnalyticsTracker.devicePlatform(), "Device_Platform")
            analytics.eventLogger.logEvent(category, bundle)
            AnalyticsTracker.sendEvent(category, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called when a title ends or is switched. Non-trailers send progress and then watch duration,
     * and the timer restarts so the next title's interval begins at zero; a trailer only sends
     * watch duration and keeps its start time. With no item, isTrailer == false is false, so only
     * reportWatchDuration runs, and it sends nothing.
     */
    fun reportAndResetTimer() {
        if (videoItem?.isTrailer == false) {
            reportPlayback(true, isCompleted = false)
        }
        reportWatchDuration()
        if (videoItem?.isTrailer == false) {
            startTimeMillis = System.currentTimeMillis()
        }
    }

    /** Before the next title plays (up next), the finished one is reported as onNextEpisode does. */
    fun clearEoRetry() = reportAndResetTimer()

    // The names the player's listeners and callbacks call these by.
    fun setInitialized(value: Boolean) { isInitialized = value }
    fun getViewModel() = playerViewModel
    fun logPlayerEvent(category: String, title: String, action: String, contentId: String) = trackEvent(category, title, action, contentId)
    fun logAnalyticsEvent(category: String, title: String, action: String, contentId: String) = trackEvent(category, title, action, contentId)
    fun showDeepLinkPopup(response: PlayerResponse, playback: Playback) = showDeepLinkDialog(response, playback)

    /**
     * Only subscribed users load title details. Live items, trailers, live episodes and shows
     * whose showDetails are already set are skipped, as are items with no title id or content
     * type. isCallApi is passed to fetchTitleDetails unchanged.
     */
    fun loadSubscribedStream(isCallApi: Boolean) {
        if (!k0_2.p("is_user_subscribed", false)) return

        val item = videoItem
        if (item?.isLiveContent == true ||
            item?.isTrailer == true ||
            item?.isLiveEpisode == true ||
            item?.contentType == "show" && showDetails != null
        ) return

        val titleId = item?.title_id ?: return
        val contentType = item.contentType ?: return
        playerViewModel.fetchTitleDetails(titleId, true, item.isFromVideoAlbum, contentType, item.seoUrl, isCallApi, item.videoAlbumId)
    }

    /**
     * Runs only for live_tv items with a non-empty id, and launches the status request on the IO
     * dispatcher in the view model's scope.
     */
    fun loadLiveTvStatus() {
        if (videoItem?.contentType != "live_tv") return
        val item = videoItem ?: return
        if (!item.id.isNullOrEmpty()) {
            val model = playerViewModel
            model.viewModelScope.launch(Dispatchers.IO, block = LiveTvStatusTask(model, item.id!!))
        }
    }

    /**
     * Trailers play their trailerUrl at once, creating the helper first if onResume has not built
     * it yet; a trailer with no URL stops here. For other items, the item is stored as the view
     * model's currentVideo and FetchPlaybackTask then runs on IO with only the model and the
     * deeplink flag.
     */
    fun loadVideoSource() {
        videoItem?.let { vid ->
            if (vid.isTrailer) {
                val url = vid.trailerUrl ?: return
                val playerConfig = PlayerConfig(url)
                if (playbackHelper == null) initPlayerHelper()
                playbackHelper?.load(url, playerConfig)
            } else {
                val model = playerViewModel
                val isDeeplink = vid.isDeeplinkUrl
                model.currentVideo = vid
                model.viewModelScope.launch(Dispatchers.IO, block = FetchPlaybackTask(model, isDeeplink))
            }
        }
    }

    /**
     * Returns early when a helper exists, so onResume and loadVideoSource can both call it. The
     * container is emptied first so views from a released helper do not stay attached; the new
     * controls' root view is then added before the helper is created around the same container and
     * the ad container.
     */
    fun initPlayerHelper() {
        if (playbackHelper != null) return
        (binding.h as FrameLayout).removeAllViews()

        val videoFrameContainer = binding.h as FrameLayout
        val controls = PlayerControls(this, videoFrameContainer)
        playerControls = controls
        (binding.h as FrameLayout).addView(controls.viewBindings?.rootLayout)
        val playerContainer = binding.h as FrameLayout
        val videoAdContainer = binding.g as FrameLayout
        // The helper receives the controls just created, and the controls get the helper back as
        // both hosts, so each refers to the other.
        val helper = VideoPlayerImpl(this, playerContainer, videoAdContainer, this, playerControls!!)
        playbackHelper = helper

        playerControls?.apply {
            playerHost = helper
            recommendationHost = helper
            analytics = analyticsHelper
        }
        // The current item is handed over at creation; later changes to the item are pushed by
        // updateVideoFromDetails and updateVideoFromRecord.
        videoItem?.let { vid ->
            playbackHelper?.setVideo(vid)
        }
    }

    /**
     * Releases the player and drops both references, so the next initPlayerHelper builds a fresh
     * pair; a second call finds null and does nothing.
     */
    fun releasePlayerHelper() {
        val helper = playbackHelper
        if (helper != null) {
            helper.releasePlayer()
            playbackHelper = null
            playerControls = null
        }
    }

    /**
     * Copies the chosen episode onto videoItem in place, then pushes the item to the helper and
     * its overlay and reloads the source.
     */
    fun updateVideoFromDetails(showDetails: Episode) {
        videoItem?.apply {
            fenviVanId = (showDetails.fenvivan_id ?: "")
            val progress = showDetails.progress
            progressInSec = (
                if (!progress.isNullOrEmpty() && showDetails.progress != "null") {
                    showDetails.progress?.toDouble()?.toLong()
                } else {
                    0L
                }
            )
            runTimeInMins = (showDetails.run_time.toString())
            // An episode counts as live when its first playback detail is live; an empty or
            // missing list means not live.
            isLiveEpisode = (
                !showDetails.playback_details.isNullOrEmpty() &&
                        showDetails.playback_details!![0].isLive
            )
            seasonNumber = (showDetails.seasonNumber)
            episodeNumber = (showDetails.episodeNumber)
            episodeTitle = (showDetails.name)
        }
        videoItem?.let {
            playbackHelper?.setVideo(it)
            playbackHelper?.overlayController?.content = it
        }
        loadVideoSource()
    }

    /**
     * Replaces the item's identity with a title record. Progress restarts at 0, a missing run_time
     * becomes "0" and the item is marked not live, before the helper is updated and the source
     * reloaded.
     */
    fun updateVideoFromRecord(record: MediaTitle) {
        videoItem?.apply {
            fenviVanId = (record.fenvivanId ?: "")
            progressInSec = (0L)
            runTimeInMins = (if (record.run_time != null) record.run_time.toString() else "0")
            isLiveEpisode = (false)
            title = (record.name)
            title_id = (record._id)
        }
        videoItem?.let {
            playbackHelper?.setVideo(it)
            playbackHelper?.overlayController?.content = it
        }
        loadVideoSource()
    }

    /**
     * Applies the bitrate limit and refreshes the quality label, then tracks the stored quality
     * choice, reporting any type other than show as movie. Tracking errors are ignored, and the
     * menu is hidden last.
     */
    override fun onPlayerReady() {
        playbackHelper?.apply {
            player?.applyBitrateLimit()
            controls?.updateQualityLabel()
        }

        val savedQuality: String = k0_2.o("quality", "Auto")
        try {
            analyticsHelper.trackQualityChange(
                this,
                if (!"show".equals(videoItem?.contentType, ignoreCase = true)) "movie" else "show",
                videoItem?.title,
                videoItem?.providerName,
                videoItem?.fenviVanId,
                playbackHelper?.duration().toString(),
                savedQuality
            )
        } catch (e: Exception) {
            e.message
        }

        playbackHelper?.hideMenu()
    }

    /**
     * Reports the finished episode and restarts the timer before the player stops, since the
     * reports read the current position. The controls are then reset, and only when the current
     * content is a show is the new episode loaded through updateVideoFromDetails.
     */
    override fun onNextEpisode(showDetails: Episode) {
        playbackHelper?.hideMenu()
        playbackHelper?.apply {
            val activity = eventListener as VideoPlayerActivity
            activity.reportAndResetTimer()
            stopPlayer()
            controls?.apply {
                resetSeekBar()
                hideEpisodePanel()
                refreshControls()
            }
            if (content?.contentType == "show") activity.updateVideoFromDetails(showDetails)
        }
    }

    override fun onSkipIntro() {
        playbackHelper?.hideMenu()
    }

    /**
     * Reads the speed stored under "playback_speed", falling back to the SPEED_1 value, and
     * applies it to the ExoPlayer while keeping its current pitch; the speed label is then
     * refreshed and the menu hidden.
     */
    override fun onControlsHidden() {
        playbackHelper?.apply {
            player?.let { tmp ->
                var factor = CollectionUtils.speedValue(LiveDataObserver.SPEED_1)
                val preferences = k0_2.q()
                if (preferences != null && !TextUtils.isEmpty("playback_speed")) {
                    factor = preferences.getFloat("playback_speed", factor)
                }
                tmp.exoPlayer?.let { handler ->
                    val parameters = handler.playbackParameters
                    handler.playbackParameters = SpeedParams(factor, parameters.pitch)
                }
            }
            controls?.updateSpeedLabel()
        }
        playbackHelper?.hideMenu()
    }

    /**
     * Applies the stored subtitle choice to the track selector. A language of "Off" disables every
     * text renderer and clears its overrides; any other choice enables them and prefers langCode,
     * or the language name when the code is null.
     */
    override fun onPlayerError() {
        playbackHelper?.apply {
            player?.let { tmp ->
                val currentSubtitle = k0_2.l(Subtitle::class.java, "subtitle")
                currentSubtitle?.let { subtitle ->
                    if (subtitle.language == "Off") {
                        tmp.trackSelector?.let { selector ->
                            // Renderer type 3 is the text renderer
                            val textRenderers = (0 until (selector.currentMappedTrackInfo?.rendererCount ?: 0)).filter { index ->
                                tmp.exoPlayer?.getRendererType(index) == 3
                            }
                            // Each renderer gets its own builder from the current parameters,
                            // applied at once, so changes made for earlier renderers carry into
                            // later ones.
                            textRenderers.map { rendererIndex ->
                                val builder = selector.buildUponParameters()
                                builder.setRendererDisabled(rendererIndex, true)
                                builder.clearSelectionOverrides(rendererIndex)
                                selector.setParameters(builder)
                            }
                        }
                    } else {
                        tmp.trackSelector?.let { selector ->
                            val textRenderers = (0 until (selector.currentMappedTrackInfo?.rendererCount ?: 0)).filter { index ->
                                tmp.exoPlayer?.getRendererType(index) == 3
                            }
                            textRenderers.map { rendererIndex ->
                                val builder = selector.buildUponParameters()
                                builder.setRendererDisabled(rendererIndex, false)
                                builder.setPreferredTextLanguage(subtitle.langCode ?: subtitle.language)
                                builder.setPreferredTextRoleFlags(3)
                                selector.setParameters(builder)
                            }
                        }
                    }
                }
            }
            // The subtitle label is refreshed even when no Subtitle is stored.
            controls?.updateSubtitleLabel()
        }
        playbackHelper?.hideMenu()
    }

    /**
     * Toggles between play and pause and hides the menu.
     */
    override fun onPause2() {
        playbackHelper?.togglePlayPause()
        playbackHelper?.hideMenu()
    }

    /**
     * Binds the layout by hand. Each required view is looked up in turn, and missingId always
     * names the one being looked up, so a failure throws with the first view not found. Only when
     * all six are present is the binding built, the content view set and initializeViews run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_video_player, null, false)
        var missingId = R.id.image_view_background
        val imageViewBackground = c_2.q(view, R.id.image_view_background) as AppCompatImageView?
        if (imageViewBackground != null) {
            missingId = R.id.imageView_branding
            val imageViewBranding = c_2.q(view, R.id.imageView_branding) as AppCompatImageView?
            if (imageViewBranding != null) {
                missingId = R.id.iv_watermark_logo
                val watermarkLogo = c_2.q(view, R.id.iv_watermark_logo) as AppCompatImageView?
                if (watermarkLogo != null) {
                    // The root layout is passed to the binding twice, once as the root and once
                    // among the views.
                    val rootLayout = view as RelativeLayout
                    missingId = R.id.video_ad_container
                    val videoAdContainer = c_2.q(view, R.id.video_ad_container) as FrameLayout?
                    if (videoAdContainer != null) {
                        missingId = R.id.video_frame_container
                        val videoFrameContainer = c_2.q(view, R.id.video_frame_container) as FrameLayout?
                        if (videoFrameContainer != null) {
                            missingId = R.id.video_player_main_frame
                            val videoPlayerMainFrame = c_2.q(view, R.id.video_player_main_frame) as RelativeLayout?
                            if (videoPlayerMainFrame != null) {
                                binding = d_2(
                                    rootLayout,
                                    imageViewBackground,
                                    imageViewBranding,
                                    watermarkLogo,
                                    rootLayout,
                                    videoAdContainer,
                                    videoFrameContainer,
                                    videoPlayerMainFrame,
                                    7
                                )
                                setContentView(binding.d<View>())

                                initializeViews(savedInstanceState)
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Unregisters the network callback registered in initializeViews and releases any player still
     * held.
     */
    override fun onDestroy() {
        super.onDestroy()
        networkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
        releasePlayerHelper()
    }

    /**
     * Remote keys are handled only while the view in binding.i is visible; otherwise the default
     * handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((binding.i as RelativeLayout).visibility != View.VISIBLE) return super.onKeyDown(keyCode, event)

        // On live content the transport keys are consumed and do nothing, so live streams are
        // neither paused nor sought this way. Other keys go to the helper, and true is returned
        // when there is no helper.
        if (videoItem?.contentType == "live_tv" || videoItem?.isLiveContent == true || videoItem?.isLiveEpisode == true) {
            return when (keyCode) {
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                KeyEvent.KEYCODE_MEDIA_REWIND,
                KeyEvent.KEYCODE_MEDIA_FAST_FORWARD,
                KeyEvent.KEYCODE_FORWARD,
                KeyEvent.KEYCODE_MEDIA_PLAY,
                KeyEvent.KEYCODE_MEDIA_PAUSE -> true
                else -> playbackHelper?.handleKey(keyCode) ?: true
            }
        }

        // With the menu open, keys get the default handling instead of the player's.
        if (playerControls?.isMenuOpen() == true) return super.onKeyDown(keyCode, event)

        val event = event ?: return super.onKeyDown(keyCode, event)
        // The action and visibility are checked again on the non-null event; only key-down actions
        // continue.
        if (event.action != KeyEvent.ACTION_DOWN || (binding.i as RelativeLayout).visibility != View.VISIBLE) return super.onKeyDown(
            keyCode,
            event
        )

        // repeatCount 0 is a fresh press; higher counts are auto-repeats of a held key.
        when (event.repeatCount) {
            0 -> {
                lastKeyDownTime = System.currentTimeMillis()
                seekStarted = false
                val helper = playbackHelper
                // Fresh keys other than back go to the helper unless an ad is playing. Back with
                // the controls shown returns false, leaving onKeyUp to hide them; with the
                // controls hidden it leaves the screen.
                if (helper != null && !helper.isAdPlaying && keyCode != KeyEvent.KEYCODE_BUTTON_B && keyCode != KeyEvent.KEYCODE_BACK) {
                    return helper.handleKey(keyCode)
                }
                if (keyCode != KeyEvent.KEYCODE_BUTTON_B && keyCode != KeyEvent.KEYCODE_BACK) {
                    return super.onKeyDown(keyCode, event)
                }
                if (playerControls?.controlsVisible == true) {
                    return false
                }
                onBackPressed()
                return true
            }

            else -> {
                // A key held for at least a second starts a fast seek
                if (!seekStarted && (System.currentTimeMillis() - lastKeyDownTime) >= 1000) {
                    // Only left, right, fast-forward and rewind start a seek, and seekStarted
                    // limits it to one start per hold. Example: right held for 1200 ms starts a
                    // forward seek with direction 1, while left or rewind uses -1.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ||
                        keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
                    ) {
                        seekStarted = true
                        var shouldProcessSeek = false
                        playbackHelper?.let { helper ->
                            val ui = helper.controls
                            // With controls present the key is consumed even when they are locked
                            // or an ad shows, although no seek starts then; with no controls, or
                            // no helper, false is returned.
                            shouldProcessSeek = if (ui != null) {
                                if (!ui.isLocked && !ui.isAdShowing) {
                                    when (keyCode) {
                                        KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                                            ui.setControllerShown(false)
                                            ui.setSeekIndicator(0)
                                            ui.playerHost?.startSeek(1)
                                        }

                                        else -> {
                                            ui.setControllerShown(false)
                                            ui.setSeekIndicator(0)
                                            ui.playerHost?.startSeek(-1)
                                        }
                                    }
                                }
                                true
                            } else {
                                false
                            }
                        }
                        return shouldProcessSeek
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Key releases are handled here only while the view in binding.i is visible and no menu is
     * open.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if ((binding.i as RelativeLayout).visibility == View.VISIBLE) {
            playerControls?.takeIf { it.isMenuOpen() }?.let {
                return super.onKeyUp(keyCode, event)
            }
        } else return super.onKeyUp(keyCode, event)

        return when (keyCode) {
            // Back first hides the overlays when the controls are shown and returns false; a back
            // with them hidden leaves the screen.
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_BUTTON_B -> {
                if (playerControls?.controlsVisible == true) {
                    playerControls?.hideOverlays()
                    false
                } else {
                    onBackPressed()
                    true
                }
            }

            else -> if (videoItem?.contentType == "live_tv" || videoItem?.isLiveContent == true || videoItem?.isLiveEpisode == true) {
                when (keyCode) {
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                    KeyEvent.KEYCODE_MEDIA_REWIND,
                    KeyEvent.KEYCODE_MEDIA_FAST_FORWARD,
                    KeyEvent.KEYCODE_FORWARD,
                    KeyEvent.KEYCODE_MEDIA_PLAY,
                    KeyEvent.KEYCODE_MEDIA_PAUSE -> true
                    else -> super.onKeyUp(keyCode, event)
                }
            } else {
                // Releasing a key after a held seek, when the helper is seek-locked and no ad is
                // playing, clears the hold state and resumes playback. Non-live releases are
                // consumed either way.
                playbackHelper?.let {
                    if (!it.isAdPlaying && it.isSeekLocked) {
                        lastKeyDownTime = 0
                        seekStarted = false
                        it.setPaused(false)
                    }
                }
                true
            }
        }
    }

    /**
     * Progress and watch duration are reported before pausing and releasing, because release sets
     * playbackHelper to null and the reports read its position and duration. Trailers skip the
     * progress report.
     */
    override fun onPause() {
        this.isResumed = false
        super.onPause()
        if (videoItem?.isTrailer == false) {
            reportPlayback(true, isCompleted = false)
        }
        reportWatchDuration()
        playbackHelper?.pause()
        releasePlayerHelper()
    }

    /**
     * Errors while restoring state are swallowed, so the activity still opens.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        try {
            super.onRestoreInstanceState(savedInstanceState)
        } catch (ex: Exception) {
            ex.toString()
        }
    }

    /**
     * Starts a new watch interval, dismisses a leftover dialog and stores the SPEED_1 value under
     * "playback_speed", so each resume starts at that speed. Then either the adult-content dialog
     * is shown or live status and the video source load directly; initPlayerHelper runs last in
     * both cases.
     */
    override fun onResume() {
        super.onResume()
        startTimeMillis = System.currentTimeMillis()
        this.isResumed = true
        try {
            activeDialog?.dismissAllowingStateLoss()
        } catch (ignored: Exception) {
        }

        val playbackSpeedPreference = CollectionUtils.speedValue(LiveDataObserver.SPEED_1)
        k0_2.j()?.let { p ->
            if (TextUtils.isEmpty("playback_speed")) return@let
            p.putFloat("playback_speed", playbackSpeedPreference)
            p.apply()

            Log.d("k0", "added string in SharedPref [ playback_speed : $playbackSpeedPreference ]")
        }

        val showPlayerDialog =
            shouldShowAdultDialog(
                videoItem?.fenviVanId,
                videoItem?.certificateName,
                videoItem?.providerName,
                videoItem?.show_id
            )
        // The dialog gets the backdrop as its preview image and PlayerClickAction with 1 and 0 as
        // its cancel and continue actions; on this path the stream is not loaded here.
        if (showPlayerDialog) {
            val bundle = Bundle()
            bundle.putString("preview_image", videoItem?.backdrop)
            val cancelClickAction = PlayerClickAction(this@VideoPlayerActivity, 1)
            val continueClickAction = PlayerClickAction(this@VideoPlayerActivity, 0)
            val adultContentDialog = AdultContentDialog().apply {
                arguments = bundle
                this.onCancel = cancelClickAction
                this.onContinue = continueClickAction
            }
            supportFragmentManager?.let { adultContentDialog.show(it, "") }
        } else {
            loadLiveTvStatus()
            loadVideoSource()
        }
        // Runs after loadVideoSource, so for a trailer it finds the helper already built and
        // returns; for other items it builds the player while the fetch runs on IO.
        initPlayerHelper()
    }

    /**
     * Stores progressMillis in whole seconds: 125400 ms is saved as 125.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        k0_2.z("progressInSec", progressMillis / 1000)
    }

    override fun onStart() {
        super.onStart()
        try {
            activeDialog?.dismissAllowingStateLoss()
        } catch (ignored: Exception) {
        }
    }

    /**
     * The socket connector is marked inactive before closing with the WebSocket normal-closure
     * code 1000, and its retry count is reset; clearing it from the view model means a later send
     * starts with no connector. The player is then paused and released as in onPause.
     */
    override fun onStop() {
        super.onStop()
        try {
            activeDialog?.dismissAllowingStateLoss()
            pendingDialog?.dismissAllowingStateLoss()
        } catch (ignored: Exception) {
        }

        playerViewModel.socketConnector?.let {
            it.isActive = false
            it.socket?.close(1000, "Do not need connection anymore.")
            it.retryCount = 0
        }
        playerViewModel.socketConnector = null
        playbackHelper?.pause()
        releasePlayerHelper()
    }

    /**
     * Returns true only for adult-rated titles from the four listed provider names. A show returns
     * true unless its id equals the one stored under last_opened_adult_dialog_for_show. Example:
     * show "s1" with "s1" stored gives false, and with "s2" stored gives true.
     */
    fun shouldShowAdultDialog(fenviVanId: String?, certificateName: String?, providerName: String?, showId: String?): Boolean {
        val isAdultCertificate = isAdultRating(certificateName)
        if (!isAdultCertificate) return false

        if ("ULLU".equals(providerName, true) || "iTAP".equals(providerName, true) || "ALTT".equals(providerName, true)
            || "Primeflix".equals(providerName, true)
        ) {
            if ("show".equals(videoItem?.contentType, true)) {
                val lastShownShowId: String =
                    k0_2.o("last_opened_adult_dialog_for_show", "")
                if (lastShownShowId != showId) return true
            }
            // Reached by movies, by other types and by a show whose id matches the stored one;
            // everything except a movie returns false here.
            if (!"movie".equals(videoItem?.contentType, true)) return false
            val lastShownMovieId: String =
                k0_2.o("last_opened_adult_dialog_for_movie", "")
            // A movie shows the dialog unless it was the last movie stored. An empty stored id
            // never matches a non-empty fenviVanId.
            return lastShownMovieId != fenviVanId
        }
        return false
    }

    /**
     * Both variants use ErrorDialogFragment2 with a single button and the f1_dialog tag. When
     * isFormula1 is true the button runs PlayerClickAction with 11; otherwise PlayerResultAction
     * also receives the response and playback.
     */
    fun showFormulaOneDialog(isFormula1: Boolean, response: PlayerResponse?, playback: Playback?) {
        val bundle = Bundle()
        if (isFormula1) {
            bundle.putString("error_title_message", getString(R.string.to_watch_formula_1_live))
            bundle.putString("error_message", getString(R.string.register_on_fancode_using_your_fenvivan_mobile_number_check_your_sms_whatsapp_for_the_registration_link))
            bundle.putString("SingleButtonText", getString(R.string.ok))

            val clickAction = PlayerClickAction(this, 11)
            val errorDialogFragment = ErrorDialogFragment2()
            errorDialogFragment.callback = clickAction
            bundle.putString("DialogType", "f1_dialog")
            errorDialogFragment.arguments = bundle

            supportFragmentManager?.let {
                errorDialogFragment.show(it, "f1_dialog")
            }
        } else {
            bundle.putString("error_title_message", getString(R.string.formula_1_live))
            bundle.putString("error_message", getString(R.string.to_watch_formula_1_live_log_in_to_fancode_using_your_registered_fenvivan_mobile_number))
            bundle.putString("SingleButtonText", getString(R.string.watch_now))

            val clickAction = PlayerResultAction(this, response, playback, 0)
            val errorDialogFragment = ErrorDialogFragment2()
            errorDialogFragment.callback = clickAction
            bundle.putString("DialogType", "f1_dialog")
            errorDialogFragment.arguments = bundle

            supportFragmentManager?.let {
                errorDialogFragment.show(it, "f1_dialog")
            }
        }
    }

    /**
     * The server's popup title and description are used when non-empty, otherwise string
     * resources; the button runs PlayerResultAction with the response, the playback and 1.
     */
    fun showDeepLinkDialog(response: PlayerResponse, playback: Playback) {
        val bundle = Bundle()
        bundle.putString(
            "error_title_message",
            if (!response.popupTitle.isNullOrEmpty()) response.popupTitle else getString(
                R.string.how_to_play
            )
        )
        bundle.putString(
            "error_message",
            if (!response.popupDescription.isNullOrEmpty()) response.popupDescription else getString(
                R.string.generic_deeplink_redirect_popup_desc
            )
        )
        bundle.putString("SingleButtonText", getString(R.string.watch_now))

        val clickAction = PlayerResultAction(this, response, playback, 1)
        val errorDialogFragment = ErrorDialogFragment2()
        errorDialogFragment.callback = clickAction
        bundle.putString("DialogType", "deep_link_dialog")
        errorDialogFragment.arguments = bundle

        supportFragmentManager?.let {
            errorDialogFragment.show(it, "deep_link_dialog")
        }
    }

    fun openExternalStore(response: PlayerResponse, playback: Playback) {
        // The store link depends on the device. With is_CloudTv_Device set, a cwmarket link is
        // built from the package name in playStoreLink; when ContentHelper.isAmazonDevice is true,
        // amazonStoreLink is used; otherwise playStoreLink, falling back to the playback's
        // appStoreLink.
        val storeLink: String? = if (k0_2.p("is_CloudTv_Device", false)) {
            "cwmarket://appstore?package=" + ContentHelper.extractPackageName(response.playStoreLink ?: "")
        } else if (ContentHelper.isAmazonDevice(this)) {
            response.amazonStoreLink
        } else {
            response.playStoreLink ?: playback.appStoreLink
        }
        // Progress is sent with a fixed playbackTime of 7, marked not completed, before the deep
        // link is opened with the chosen store link.
        reportPlayback(true, 7L, false)
        Navigator.openDeepLink(this, playback.playbackUrl, storeLink)
    }

    /**
     * Static entry points for Java callers. For example, mask 2 with playbackTime 30 sends -1, so
     * the position is read from the player, and mask 10 also replaces the action with "progress".
     */
    companion object {
        /** reportPlayback as Java callers reach it: mask bits 2 and 8 take the default time and action. */
        @JvmStatic
        fun reportPlayback(activity: VideoPlayerActivity, isCallApi: Boolean, playbackTime: Long, isCompleted: Boolean, action: String, mask: Int) =
            activity.reportPlayback(isCallApi, if (mask and 2 != 0) -1L else playbackTime, isCompleted, if (mask and 8 != 0) "progress" else action)

        /**
         * A null action becomes "progress" before the mask is applied; everything else is passed
         * on unchanged.
         */
        @JvmStatic
        fun `reportPlayback$default`(activity: VideoPlayerActivity, isCallApi: Boolean, playbackTime: Long, isCompleted: Boolean, action: String?, mask: Int) =
            reportPlayback(activity, isCallApi, playbackTime, isCompleted, action ?: "progress", mask)

        /**
         * Converts a language code to its English name only when an audio value is stored, so "hi"
         * gives "Hindi"; with no audio value the input is returned as given.
         */
        @JvmStatic
        fun getDisplayLanguageName(language: String): String {
            var name = language
            if (!k0_2.o("audio", null).isNullOrEmpty()) {
                name = Locale(language).getDisplayLanguage(Locale.ENGLISH)
            }
            return name
        }
    }
}

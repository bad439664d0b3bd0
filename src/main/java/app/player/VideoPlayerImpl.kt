/*
 * Runs one on-screen video session: it takes a stream URL and its PlayerConfig, builds the media
 * item for the wrapped player, and keeps the overlay controls, ads and analytics in step with
 * playback. It builds that item from subtitles, a client-side ad tag or an IMA DAI stream, and
 * DRM. load stores the URL and config and calls setupPlayer, which recreates the player through
 * createPlayer when needed and restarts a one-second Timer; the companion's mid-roll, tracking and
 * heartbeat counters advance on each call. Remote keys go through onKeyEvent to play/pause, 10 s
 * skips and the episode panel, while startSeek, seekWithAcceleration and setPaused share
 * isSeekLocked, seekMultiplier and the main-thread handler to run an accelerating scrub. The
 * player callbacks update the overlay and call into VideoPlayerActivity, which eventListener must
 * be; releasePlayer tears everything down, and reloadWithoutAds rebuilds it with the ad fields
 * cleared.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource
import androidx.media3.exoplayer.ima.ImaServerSideAdInsertionUriBuilder
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.internal.pal.u3_2
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity
import dagger.hilt.android.EntryPointAccessors
import app.adapters.AdapterHost as AdManager
import app.ui.tasks.ViewActionTask
import app.model.ChannelDetails
import app.model.ConfigResponseData
import app.model.ContentItem
import app.model.Episode
import app.model.PlayerConfig
import app.model.Status
import app.model.Subtitle
import app.model.UserSubscriptionDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.account.Utils
import app.account.ContentHelper
import app.player.VideoPlayerUi as PlayerEventCallback
import ads.video.MainAdHandler as SeekBarController
import unnamed.ProfileSelectDialog
import app.dialog.ErrorDialogFragment2 as SubscribeNextEpisodeDialog
import app.dialog.UnsubscribedUserDialog
import app.dialog.UnsubscribedUserDialog2
import app.di2.AppPackageHelper as ContextModule
import app.dispatch.VideoContentProgressProvider
import app.base2.InjectedActivity as FragmentHolderActivity
import app.tvplayer.DrmLicenseCallback
import java.util.Collections
import java.util.Locale
import java.util.Timer
import app.player.VideoPlayerImpl2 as ExoPlayerImpl
import player.VideoPlayerListener as VideoEventListener
import app.player.AdEventLogger as ImaAdEventListener

/**
 * Implements the player, control and ad-state callbacks so all three can call back into one
 * object. Kotlin runs the init block in declaration order, so the createPlayer call there runs
 * before seekBackTask, seekForwardTask and every property declared below the block are set, and it
 * must not use them.
 */
class VideoPlayerImpl(
    @JvmField val context: Context,
    @JvmField val playerContainer: FrameLayout,
    @JvmField val controlsContainer: FrameLayout,
    @JvmField val eventListener: VideoEventListener,
    @JvmField val overlayController: PlayerControls?
) : PlayerEventCallback, ControlCallback, AdStateListener {

    /**
     * Config of the title last passed to load; setupPlayer copies it onto the player, and
     * reloadWithoutAds clears its ad fields in place.
     */
    @JvmField var videoData: PlayerConfig? = null
    @JvmField var content: ContentItem? = null
    /**
     * The heartbeat Timer; cancelTimer stops it and nulls it, so at most one runs after
     * setupPlayer.
     */
    var timer: Timer? = null
    /**
     * Setting a value enables the overlay's fullscreen/up-next action, and null disables it;
     * movie's setter drives the same flag, so whichever was set last wins.
     */
    var show: Episode? = null
        set(value) {
            field = value
            overlayController?.setFullscreenEnabled(value != null)
        }
    /**
     * Setting this enables the episode-menu action in the overlay only while it is non-null.
     */
    var selectedShow: Episode? = null
        set(value) {
            field = value
            overlayController?.setEpisodeMenuEnabled(value != null)
        }
    var movie: ChannelDetails? = null
        set(value) {
            field = value
            overlayController?.setFullscreenEnabled(value != null)
        }
    /**
     * releasePlayer nulls this, and createPlayer makes a new one whenever it is null.
     */
    @JvmField var adManager: AdManager? = null
    /**
     * The direction given to startSeek, reset to 0 by setPaused(false).
     */
    var seekMode = 0
    @JvmField var startPosition: Long = 0
    /**
     * Where a VOD title starts; setupPlayer seeks here, and reloadWithoutAds replaces it with
     * startPosition.
     */
    @JvmField var playbackPosition: Long = 0
    var videoUrl: String? = null
    var adTagUrl: String? = null
    var midAdTagUrl: String? = null
    var drmLicenseUrl: String? = null
    @JvmField var isAdPlaying = false
    @JvmField var isPlaying = false
    /**
     * True while a scrub is running; seekTo then skips its ad-range check, and Enter commits the
     * scrub instead of toggling play.
     */
    @JvmField var isSeekLocked = false
    @JvmField var currentPosition: Long = 0
    /**
     * The position recorded when a seek or skip starts; setPaused(false) passes it to
     * playAdsInRange as the other end of the skipped range.
     */
    var seekTarget: Long = 0
    /**
     * Counts sendTrackingEvent calls for the current object, not per title, since load does not
     * reset it.
     */
    var vsnnEventCount = 0
    /**
     * Cleared by load and onResume; while set, mid-roll and tracking sends are held back.
     */
    var isAdSuppressed = false
    @JvmField var sessionId: String? = null
    /**
     * Number of ad-free reloads of the current title; load resets it to 0, and reloadWithoutAds
     * passes it on as the player's retryCount.
     */
    var reloadCount = 0
    /**
     * Ticks counted by checkMidroll since the last mid-roll; reset to 0 when one is triggered.
     */
    var midrollCounter: Long = 0
    var heartbeatCounter: Long = 0
    @JvmField var player: ExoPlayerImpl? = null
    @JvmField var seekBarController: SeekBarController? = null
    /**
     * Step factor for accelerated seeking: 1, 2, 4, and so on up to 32, reset to 1 when the scrub
     * ends.
     */
    var seekMultiplier = 1
    /**
     * Main-looper handler that runs the delayed seek tasks, so seeking always happens on the UI
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())

    init {
        // The repository is fetched from the Hilt entry point with the application context before
        // the first player is built.
        val appContext = ContextModule.getInstance().provideContext()
        EntryPointAccessors.fromApplication(appContext, PlayerEntryPoint::class.java).playerRepository()
        createPlayer()
    }

    /**
     * The task for each direction is kept as one instance so that removeCallbacks can cancel it
     * later by identity.
     */
    val seekBackTask = DelayedPlayerTask(this, 1)
    val seekForwardTask = DelayedPlayerTask(this, 0)

    /**
     * Floating-point division, so a zero duration throws nothing: position 0 gives NaN (false).
     * Otherwise, for example, 85 000 of 100 000 ms gives 0.85, which counts as near the end.
     */
    val isNearEnd get() = getPosition().toDouble() / getDuration() >= 0.85

    /**
     * Fills the overlay's title, certificate, genre and like/dislike views from the item and
     * switches the controls to the live or VOD layout. Nothing happens without an
     * overlayController, and every view that is absent from the binding is skipped.
     */
    fun bindContent(item: ContentItem) {
        content = item
        val controls = overlayController
        if (controls != null) {
            controls.content = item
            // The label is built as "<season-episode code>  •  <episode title>"; with a season
            // number but no episode number, or no season, the code part is empty, so a title-only
            // label starts with the separator.
            val seasonNumber = item.seasonNumber
            var episodeInfo: String
            if (seasonNumber != null) {
                val episodeNumber = controls.content?.episodeNumber
                episodeInfo = (if (episodeNumber != null) {
                    ContentHelper.formatSeasonEpisodeCode(seasonNumber.toInt(), episodeNumber.toInt())
                } else {
                    null
                }) ?: ""
            } else {
                episodeInfo = ""
            }
            if (!controls.content?.episodeTitle.isNullOrEmpty()) {
                episodeInfo = "$episodeInfo  \u2022  ${controls.content?.episodeTitle}"
            }
            val binding = controls.viewBindings
            val seasonEpisodeView = binding?.tvSeasonEpisode
            if (seasonEpisodeView != null) {
                if (episodeInfo.isNotEmpty()) {
                    seasonEpisodeView.text = episodeInfo
                    seasonEpisodeView.visibility = View.VISIBLE
                } else {
                    seasonEpisodeView.visibility = View.GONE
                }
            }
            // The certificate shows only when it is non-empty and is not the word null in any case
            // or with surrounding spaces; otherwise the view is hidden.
            val certificateName = controls.content?.certificateName
            val certificateView = binding?.tvCertificate
            if (certificateView != null) {
                // The backend may send the literal text "null" as certificate
                if (!certificateName.isNullOrEmpty() && !certificateName.trim().equals("null", ignoreCase = true)) {
                    certificateView.text = certificateName
                    certificateView.visibility = View.VISIBLE
                } else {
                    certificateView.visibility = View.GONE
                }
            }
            val genreView = binding?.tvGenre
            if (!controls.content?.genre.isNullOrEmpty()) {
                genreView?.text = controls.content?.genre
                genreView?.visibility = View.VISIBLE
            } else {
                genreView?.visibility = View.GONE
            }
            // The seek/VOD controls are hidden for live_tv content and for either live flag; a
            // null flag counts as not live.
            val vodControls = binding?.vodControls
            if (vodControls != null) {
                vodControls.visibility = if (controls.content?.contentType != "live_tv" &&
                    controls.content?.isLiveEpisode != true &&
                    controls.content?.isLiveContent != true
                ) View.VISIBLE else View.GONE
            }
            val likeDislikeContainer = binding?.likeDislikeContainer
            if (likeDislikeContainer != null) {
                // Like/dislike appear only for live_tv, and only when k0_2.m for
                // selected_profile_type is not 1; the buttons take the item's stored like and
                // dislike states first.
                if (controls.content?.contentType == "live_tv" && k0_2.m(0, "selected_profile_type") != 1) {
                    controls.content?.let {
                        controls.setLikeState(it.isContentLiked)
                        controls.setDislikeState(it.isContentDisliked)
                    }
                    likeDislikeContainer.visibility = View.VISIBLE
                } else {
                    likeDislikeContainer.visibility = View.GONE
                }
            }
            // Channel info shows for both live_tv and sport types.
            val channelInfoContainer = binding?.channelInfoContainer
            if (channelInfoContainer != null) {
                channelInfoContainer.visibility = if (controls.content?.contentType == "live_tv" ||
                    controls.content?.contentType == "sport"
                ) View.VISIBLE else View.GONE
            }
            // Action buttons are refreshed before the early return, so VOD and live titles both
            // get them.
            controls.updateActionButtons()
            // VOD titles stop here; live titles go on to swap the seek bar, rewind, forward and
            // duration for the live badge and live time bar.
            if (controls.content?.isLiveContent != true && controls.content?.isLiveEpisode != true) {
                return
            }
            binding?.rewindButton?.visibility = View.GONE
            binding?.seekBar?.visibility = View.GONE
            binding?.forwardButton?.visibility = View.GONE
            binding?.liveBadge?.visibility = View.VISIBLE
            binding?.liveTimeBar?.visibility = View.VISIBLE
            binding?.timeDuration?.visibility = View.GONE
        }
    }

    /**
     * Opens the episode panel and moves focus to it. force opens it whenever it is closed;
     * otherwise it opens only once per title, because isUpNextShown is set here and reset only by
     * load.
     */
    fun showEpisodeList(force: Boolean) {
        val controls = overlayController
        if (force) {
            if (controls != null && !controls.isEpisodePanelOpen) {
                controls.viewBindings?.episodesLayout?.visibility = View.VISIBLE
                controls.showControls(0)
                controls.episodeAdapter?.isFocusEnabled = true
                controls.focusEpisodeList()
            }
        } else if (controls != null && !controls.isEpisodePanelOpen && !controls.isUpNextShown) {
            controls.isUpNextShown = true
            controls.viewBindings?.episodesLayout?.visibility = View.VISIBLE
            controls.showControls(0)
            controls.episodeAdapter?.isFocusEnabled = true
            controls.focusEpisodeList()
        }
    }

    /**
     * Chooses which dialog blocks an unentitled user, in this order: an ISP user in the cool-off
     * period gets UnsubscribedUserDialog; when branding is on and the profile type is not 1, the
     * subscribe dialog; profile type 1 gets the profile picker; everyone else gets
     * UnsubscribedUserDialog2. The last three pass a SubscribeOrFinishAction with mode 0, 1 or 2.
     * Except on the branding path, context must be a FragmentActivity, or the cast throws.
     */
    fun showSubscriptionDialog() {
        // Read twice with the same key; the first read only decides whether the cool-off check
        // applies.
        val userSubscription = k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details") as UserSubscriptionDetails?
        if (userSubscription?.isISP == true) {
            val subscriptionDetails = k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details") as UserSubscriptionDetails?
            if (subscriptionDetails?.ispCoolOfPeriod == true) {
                val activity = context as FragmentActivity
                val dialog: DialogFragment = UnsubscribedUserDialog()
                if (activity is FragmentHolderActivity) {
                    activity.supportFragmentManager?.let { dialog.show(it, "") }
                } else {
                    activity.supportFragmentManager?.let { dialog.show(it, "") }
                }
                return
            }
        }
        if (Utils.getShowBranding() && k0_2.m(0, "selected_profile_type") != 1) {
            val subscribeOrFinishAction = SubscribeOrFinishAction(this, 0)
            val bundle = Bundle()
            val dialog = SubscribeNextEpisodeDialog()
            dialog.callback = subscribeOrFinishAction
            bundle.putString("DialogType", "SubscribeNextEpisodeDialog")
            dialog.arguments = bundle
            (context as? FragmentActivity)?.supportFragmentManager?.let { dialog.show(it, "SubscribeNextEpisodeDialog") }
        } else if (k0_2.m(0, "selected_profile_type") == 1) {
            val activity = context as FragmentActivity
            val subscribeOrFinishAction = SubscribeOrFinishAction(this, 1)
            val dialog = ProfileSelectDialog()
            dialog.actionListener = subscribeOrFinishAction
            activity.supportFragmentManager?.let { dialog.show(it, "") }
        } else {
            val activity = context as FragmentActivity
            val subscribeOrFinishAction = SubscribeOrFinishAction(this, 2)
            val dialog = UnsubscribedUserDialog2()
            dialog.actionListener = subscribeOrFinishAction
            if (activity is FragmentHolderActivity) {
                activity.supportFragmentManager?.let { dialog.show(it, "") }
            } else {
                activity.supportFragmentManager?.let { dialog.show(it, "") }
            }
        }
    }

    /**
     * Starts a title. The URL, config, start position and ad/DRM URLs must be stored before
     * setupPlayer, which reads them, and the per-title retry and ad-suppression state is reset
     * first, so an earlier reload does not carry over.
     */
    fun load(url: String, data: PlayerConfig) {
        videoUrl = url
        contentUrl = url
        videoData = data
        playbackPosition = data.playbackPositionInMs
        adTagUrl = data.adTagUrl
        midAdTagUrl = data.midAdTagUrl
        drmLicenseUrl = data.drmLicenseUrl
        sessionId = null
        isAdSuppressed = false
        reloadCount = 0
        setupPlayer()
        val controls = overlayController
        if (controls != null) {
            // The overlay flags are reset after setupPlayer, so the up-next card can show once
            // more for the new title.
            controls.fullscreenListener = false
            controls.isUpNextShown = false
        }
        overlayController?.muteListener = false
    }

    /**
     * Stops and empties the player and zeroes its position and seek target; the state check makes
     * a second call do nothing.
     */
    fun stopPlayer() {
        val currentPlayer = player ?: return
        if (currentPlayer.state != PlaybackState.STOPPED) {
            currentPlayer.exoPlayer?.stop()
            currentPlayer.exoPlayer?.clearMediaItems()
            currentPlayer.state = PlaybackState.STOPPED
            currentPlayer.currentPosition = 0
            currentPlayer.seekTarget = 0
        }
    }

    /**
     * Replaces the adapter's items with the given list. The panel stays visible, collapsed, only
     * when the list is non-empty and the controls allow episodes; otherwise it is hidden.
     */
    fun setEpisodes(episodes: ArrayList<Episode>) {
        val controls = overlayController
        if (controls != null) {
            controls.episodeAdapter?.let {
                it.items.clear()
                it.items.addAll(episodes)
                it.notifyDataSetChanged()
            }
            val items = controls.episodeAdapter?.items
            val binding = controls.viewBindings
            if (!items.isNullOrEmpty() && controls.canShowEpisodes) {
                binding?.episodesLayout?.visibility = View.VISIBLE
                controls.setEpisodeListExpanded(false)
            } else {
                binding?.episodesLayout?.visibility = View.GONE
            }
        }
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Applies the value k0_2.o returns for audio as the preferred audio language, rebuilding the
     * player's track selection parameters from the current ones so other preferences are kept. The
     * label updates even with no player.
     */
    fun applyAudioTrack() {
        val currentPlayer = player
        if (currentPlayer != null) {
            val audioLanguage = k0_2.o("audio", null)
            val exoPlayer = currentPlayer.exoPlayer
            if (exoPlayer != null) {
                exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters
                    .buildUpon()
                    .setPreferredAudioLanguage(audioLanguage)
                    .build()
            }
        }
        overlayController?.updateAudioLanguageLabel()
    }

    /**
     * Begins a held-key scrub: it locks seeking through setPaused(true), records the start as
     * seekTarget, and posts the direction's task after 1 s. Removing the task first keeps repeated
     * presses from stacking posts.
     */
    fun startSeek(direction: Int) {
        seekMultiplier = seekMultiplier
        setPaused(true)
        seekMode = direction
        seekTarget = currentPosition
        val seekRunnable = if (direction == 1) seekForwardTask else seekBackTask
        handler.removeCallbacks(seekRunnable)
        handler.postDelayed(seekRunnable, 1000)
    }

    /**
     * Moves 10 s forward or back, clamped to [0, duration]. For example, at 60 000 of 600 000 ms
     * forward gives 70 000 and seekTarget 60 000; at 4 000 ms back gives 0 and seekTarget 10 000.
     */
    fun skip(forward: Boolean) {
        val currentPlayer = player ?: return
        var pos = currentPlayer.getPosition()
        val dur = currentPlayer.getDuration()
        pos = if (forward) {
            (pos + 10000).coerceAtMost(dur)
        } else {
            (pos - 10000).coerceAtLeast(0L)
        }
        seekTarget = if (forward) pos - 10000 else pos + 10000
        // This goes through the overriding seekTo, so the ad-range check there runs too.
        seekTo(pos)
    }

    /**
     * 0 when there is no player, which getProgressPercent treats as no progress.
     */
    fun getDuration(): Long = player?.getDuration() ?: 0L
    fun getPosition(): Long = player?.getPosition() ?: 0L

    // The names the activity and the callbacks call these by.
    @JvmField val activity = eventListener
    @JvmField val controls = overlayController
    fun stopPlayback() = stopPlayer()
    /** Pauses the stream (VideoPlayerImpl2.pause is go-live: it plays from the default position). */
    fun pause() { player?.exoPlayer?.pause() }
    /**
     * Resumes through the wrapper's play2.
     */
    fun resumePlayback() { player?.play2() }
    /** The audio dialog's pick (the player listener's onPause2): the stored language plays, and the paused stream resumes. */
    fun togglePlayPause() { applyAudioTrack(); if (isPlaying) pause() else resumePlayback() }
    fun duration(): Long = getDuration()
    fun currentPosition(): Long = getPosition()
    fun setVideo(item: ContentItem) = bindContent(item)
    fun handleKey(keyCode: Int): Boolean = onKeyEvent(keyCode)
    fun startPlayback(url: String, data: PlayerConfig) = load(url, data)
    /**
     * A null list is shown as an empty list, which hides the episode panel.
     */
    fun setEpisodeList(episodes: ArrayList<Episode>?) = setEpisodes(episodes ?: ArrayList())
    /** "Yes" goes to analytics as the title completed once it is near its end. */
    fun isCasting(): Boolean = isNearEnd
    /** The share of the title watched, in percent (analytics' title consumption). */
    fun connectionSpeed(): Float = getProgressPercent()
    /**
     * Closes the mobile sub-menus only; the rest of the overlay stays as it is.
     */
    fun hideMenu() { overlayController?.hideMobileSubMenus() }
    // The names the player listener and the view model's observers call these by.
    @JvmField val event = eventListener
    /** Set when the stream failed and the error was reported. */
    @JvmField var hasError = false
    /** The player-stats SDK's monitor that hears the player's errors; none is attached (the SDK is not served). */
    @JvmField var muxStats: app.adapters.q3_2? = null
    fun setSubtitleText(text: String) = showSubtitle(text)
    fun onReadyPlaying() = onResume()
    fun onReadyPaused() = onPause()
    /** The next episode that up next plays (onPlayRequested) and the previous one its button plays. */
    fun setNextEpisode(episode: Episode?) { show = episode }
    fun setPreviousEpisode(episode: Episode?) { selectedShow = episode }
    /** The next title (not an episode) that up next plays. */
    fun setCurrentTitle(title: ChannelDetails?) { movie = title }
    fun setContent(item: ContentItem?) { content = item }
    fun getCurrentPosition(): Long = currentPosition
    /** A stream error before the second retry reloads the stream without ads. */
    fun resetAds(message: String?, detail: String?, url: String?) = reloadWithoutAds(message, detail, url)
    /**
     * Forwards the buffering state to the overlay only; playback itself is not touched.
     */
    fun setBuffering(buffering: Boolean) { overlayController?.isBuffering = buffering }
    /** The stream URL last loaded, as the error report sends it. */
    @JvmField var contentUrl: String? = null

    /**
     * Percentage of the duration played, for example 30 000 of 120 000 ms gives 25.0; a zero or
     * negative duration gives 0 rather than dividing.
     */
    fun getProgressPercent(): Float {
        val pos = getPosition()
        val dur = getDuration()
        if (dur <= 0L) return 0f
        return (pos.toFloat() / dur.toFloat()) * 100
    }

    /**
     * Returns true when the key is used up. It returns false only when the controls are visible,
     * the episode panel is open and a left/right/seek key moves focus, or when the controls are
     * hidden and the key is back or B. With no overlayController every key is used up.
     */
    fun onKeyEvent(keyCode: Int): Boolean {
        var handled = true
        val controls = overlayController
        if (controls != null) {
            // While the controls are hidden, a key other than back shows them (the play/pause
            // button takes the focus) and is used up; they hide again 8 s after the last key.
            if (!controls.controlsVisible && keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_BUTTON_B) {
                // The key only wakes the controls; it does not act on the player.
                controls.showControls(8000)
                return true
            } else if (controls.controlsVisible) {
                // Read once here, so the left/right branch below sees the panel state from before
                // this key.
                val isPanelOpen = controls.isEpisodePanelOpen
                // When episodes cannot be shown and no panel is open, any key other than the
                // media, back and delete keys only keeps the controls up for 5 s.
                if (!isPanelOpen && !controls.canShowEpisodes &&
                    keyCode != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE &&
                    keyCode != KeyEvent.KEYCODE_MEDIA_FAST_FORWARD &&
                    keyCode != KeyEvent.KEYCODE_MEDIA_REWIND &&
                    keyCode != KeyEvent.KEYCODE_BACK &&
                    keyCode != KeyEvent.KEYCODE_BUTTON_B &&
                    keyCode != KeyEvent.KEYCODE_DEL
                ) {
                    controls.showControls(5000)
                    return true
                }
                // An open settings screen takes every key.
                if (controls.showSettings) {
                    return true
                }
                // The player the controls are bound to; without one the key is used up unchanged.
                val videoPlayer = controls.playerHost ?: return true
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        // Closes the episode panel and gives focus back to the controls
                        if (isPanelOpen && !controls.isEnded) {
                            // Restores the control row's visibility and puts focus on the seek bar
                            // before the panel flag is cleared.
                            val binding = controls.viewBindings
                            binding?.playerControlRootLayout?.visibility = View.VISIBLE
                            binding?.seekBar?.requestFocus()
                            controls.showControls(10000)
                            controls.isEpisodePanelOpen = false
                            controls.updateFocus()
                        }
                        return true
                    }
                    KeyEvent.KEYCODE_ENTER,
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                    KeyEvent.KEYCODE_BUTTON_SELECT,
                    KeyEvent.KEYCODE_NUMPAD_ENTER,
                    KeyEvent.KEYCODE_BUTTON_A,
                    KeyEvent.KEYCODE_DPAD_CENTER -> {
                        // During a scrub, select commits it: seeking is unlocked, then the player
                        // jumps to the position the controls show.
                        if (videoPlayer.isSeekLocked) {
                            videoPlayer.setPaused(false)
                            controls.playerHost?.seekTo(controls.positionMs)
                            return true
                        }
                        // Toggles play state; when now playing, the controls get a 1 000 ms delay,
                        // otherwise 0.
                        controls.setPlaybackState(!controls.isPlaying)
                        controls.showControls(if (controls.isPlaying) 1000 else 0)
                        return true
                    }
                    KeyEvent.KEYCODE_BUTTON_B -> {
                        controls.handleBackKey()
                        return true
                    }
                    KeyEvent.KEYCODE_DPAD_LEFT,
                    KeyEvent.KEYCODE_DPAD_RIGHT,
                    KeyEvent.KEYCODE_MEDIA_REWIND,
                    KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                        // With the panel open, left and right move focus in it and fall through to
                        // return false; otherwise they skip 10 s.
                        if (isPanelOpen) {
                            controls.updateFocus()
                        } else {
                            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                                videoPlayer.skip(true)
                            } else {
                                videoPlayer.skip(false)
                            }
                            return true
                        }
                    }
                    else -> return true
                }
            } else {
                // Back or B with the controls hidden restarts the 8 s settings auto-hide before
                // the key is passed on.
                controls.settingsHider?.let {
                    it.handler.removeCallbacks(it.hideRunnable)
                    it.handler.postDelayed(it.hideRunnable, 8000L)
                }
            }
            handled = false
        }
        return handled
    }

    /**
     * Rebuilds the media pipeline for the stored videoUrl and videoData: it resets the overlay's
     * time and ad markers, prepares subtitles, builds the HTTP, IMA server-side ad, DRM and media
     * sources, then attaches the listener and ads, seeks, sets the duration and restarts the
     * heartbeat timer. load and reloadWithoutAds call this after storing the state it reads.
     */
    fun setupPlayer() {
        // The player and seek-bar controller are made together, so a missing one recreates both.
        if (player == null || seekBarController == null) {
            createPlayer()
        }
        player?.metaData = content
        val controls = overlayController
        if (controls != null) {
            // Zeroing position, duration and ad markers keeps the previous title's cues off the
            // new seek bar.
            controls.positionMs = 0L
            controls.durationMs = 0L
            controls.setAdCues(null)
            controls.setAdBreaks(null)
            controls.setAdAf(ArrayList())
        }
        val currentPlayer = player
        if (currentPlayer != null) {
            val url = videoUrl
            val data = videoData
            currentPlayer.videoData = data
            currentPlayer.mediaUrl = url
            // The ad list and subtitle configurations are cleared in place on the reused player,
            // so stale entries cannot reach the new media item.
            currentPlayer.adList?.clear()
            currentPlayer.subtitleList = data?.subtitleList as? ArrayList<Subtitle>
            val subtitleConfigs = currentPlayer.subtitleConfigs
            subtitleConfigs.clear()
            currentPlayer.hasAds = false
            currentPlayer.isAdResult = false
            currentPlayer.currentPosition = 0L
            // Keep only subtitles that have both a source and a language
            currentPlayer.subtitleList = currentPlayer.subtitleList?.filterTo(ArrayList()) { subtitle ->
                !subtitle.content.isNullOrEmpty() && !subtitle.language.isNullOrEmpty()
            }
            // The Off entry is added only when at least one usable subtitle remains; it goes first
            // so it heads the list handed to setSubtitle.
            if (!currentPlayer.subtitleList.isNullOrEmpty()) {
                currentPlayer.subtitleList?.add(0, Subtitle("Off", null, "Off"))
                val subtitles = currentPlayer.subtitleList
                if (subtitles != null) {
                    for (subtitle in subtitles) {
                        // An Off or empty entry parses to an empty Uri, and it gets no
                        // configuration below.
                        var subtitleUri = Uri.parse(subtitle.content ?: "")
                        val subtitleMime: String
                        val hasSubtitleExtension: Boolean
                        // .srt (any case) is read as SubRip; everything else is read as WebVTT.
                        if (subtitle.content?.endsWith(".srt", true) == true) {
                            subtitleMime = MimeTypes.APPLICATION_SUBRIP
                            hasSubtitleExtension = true
                        } else {
                            subtitleMime = MimeTypes.TEXT_VTT
                            hasSubtitleExtension = subtitle.content?.endsWith(".vtt", true) == true
                        }
                        // Sources without a known extension are requested as WebVTT
                        if (!hasSubtitleExtension && !subtitle.content.isNullOrEmpty()) {
                            // For example, a content of subs/en becomes subs/en.vtt, while
                            // subs/en.srt and subs/en.vtt stay unchanged.
                            subtitleUri = Uri.parse("${subtitle.content}.vtt")
                        }
                        // Entries whose langCode is Off get no configuration.
                        if (subtitle.langCode != "Off") {
                            // The stored code is replaced by its English display name, for example
                            // en gives English; the langCode is then derived from that name by
                            // q0_2.l and set as the track language.
                            subtitle.language = Locale(subtitle.language ?: "").getDisplayLanguage(Locale.ENGLISH)
                            subtitle.langCode = q0_2.l(subtitle.language ?: "")
                            val subtitleConfig = MediaItem.SubtitleConfiguration.Builder(subtitleUri)
                                .setMimeType(subtitleMime)
                                .setLanguage(subtitle.langCode)
                                .setRoleFlags(C.ROLE_FLAG_SUBTITLE)
                                .build()
                            subtitleConfigs.add(subtitleConfig)
                        }
                    }
                    // Called with the list that now includes Off, after the language fields have
                    // been rewritten.
                    currentPlayer.setSubtitle(subtitles)
                }
            }
            // Everything from here to the media source needs a URL; with none, the player keeps
            // whatever was set before.
            if (url != null) {
                // One HTTP factory is shared by the content, ad-wrapped content and DRM license
                // requests, so the 30 s timeouts, user agent and config headers apply to all of
                // them.
                val factory = DefaultHttpDataSource.Factory()
                    .setAllowCrossProtocolRedirects(true)
                    .setConnectTimeoutMs(30000)
                    .setReadTimeoutMs(30000)
                val playerContext = currentPlayer.context
                factory.setUserAgent(ContentHelper.buildUserAgent(playerContext, playerContext.getString(R.string.app_name)))
                if (currentPlayer.videoData?.header.isNullOrEmpty().not()) {
                    factory.setDefaultRequestProperties(currentPlayer.videoData?.header ?: HashMap())
                }
                // Outer factory for the media item; a second factory is built below for the stream
                // inside the server-side ad source.
                val mediaSourceFactory = DefaultMediaSourceFactory(playerContext)
                val playerView = currentPlayer.playerView
                // The IMA ads loader needs the player view; it reuses adsLoaderState, which
                // releasePlayer saved from the previous loader, so ad progress can carry across
                // rebuilds.
                val adsLoaderBuilder = if (playerView != null) {
                    ImaServerSideAdInsertionMediaSource.AdsLoader.Builder(playerContext, playerView)
                } else {
                    null
                }
                val adsLoaderState = currentPlayer.adsLoaderState
                if (adsLoaderState != null && adsLoaderBuilder != null) {
                    adsLoaderBuilder.setAdsLoaderState(adsLoaderState)
                }
                adsLoaderBuilder?.setAdErrorListener(u3_2(currentPlayer, 0))
                adsLoaderBuilder?.setAdEventListener(ImaAdEventListener())
                // The old loader is released before the new one replaces it on the player.
                currentPlayer.adsLoader?.release()
                val adsLoader = adsLoaderBuilder?.build()
                currentPlayer.adsLoader = adsLoader
                val exoPlayer = currentPlayer.exoPlayer
                if (exoPlayer != null && adsLoader != null) {
                    adsLoader.setPlayer(exoPlayer)
                }
                val contentMediaSourceFactory = DefaultMediaSourceFactory(playerContext)
                contentMediaSourceFactory.setDataSourceFactory(factory)
                // adsLoader!! means a null player view throws here whenever a URL is set.
                mediaSourceFactory.setServerSideAdInsertionMediaSourceFactory(
                    ImaServerSideAdInsertionMediaSource.Factory(adsLoader!!, contentMediaSourceFactory)
                )
                mediaSourceFactory.setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
                // With apiData, a Widevine session manager sends license requests through
                // DrmLicenseCallback. Sessions are used for clear video too, and clear samples
                // play before keys arrive.
                val apiData = currentPlayer.videoData?.apiData
                if (apiData != null) {
                    val drmSessionManager = DefaultDrmSessionManager.Builder()
                        .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                        .setMultiSession(true)
                        .setUseDrmSessionsForClearContent(C.TRACK_TYPE_VIDEO)
                        .setPlayClearSamplesWithoutKeys(true)
                        .build(DrmLicenseCallback(currentPlayer.videoData?.drmLicenseUrl ?: "", factory, apiData))
                    mediaSourceFactory.setDrmSessionManagerProvider { drmSessionManager }
                }
                mediaSourceFactory.setDataSourceFactory(factory)
                // The media source is built only when the wrapper has an ExoPlayer.
                if (exoPlayer != null) {
                    val mediaUri = Uri.parse(currentPlayer.mediaUrl)
                    // The type is inferred from the content URI, and feeds both the DAI request
                    // format and the DRM MIME type.
                    val streamType = Util.inferContentType(mediaUri)
                    var mediaItem = MediaItem.Builder()
                    mediaItem.setUri(mediaUri)
                    // A config ad tag becomes client-side ads on the content item.
                    if (!currentPlayer.videoData?.adTagUrl.isNullOrEmpty()) {
                        mediaItem.setAdsConfiguration(
                            MediaItem.AdsConfiguration.Builder(Uri.parse(currentPlayer.videoData?.adTagUrl)).build()
                        )
                    }
                    // DAI streams are played from the stream URI built for the asset key
                    if (!currentPlayer.videoData?.daiKey.isNullOrEmpty()) {
                        // The DAI branch starts a new builder, so the URI and any ad tag set above
                        // are not carried over.
                        val ssaiUriBuilder = ImaServerSideAdInsertionUriBuilder()
                        ssaiUriBuilder.setLoadVideoTimeoutMs(20000)
                        ssaiUriBuilder.setAssetKey(currentPlayer.videoData?.daiKey)
                        ssaiUriBuilder.setFormat(streamType)
                        val ssaiUri = ssaiUriBuilder.build()
                        mediaItem = MediaItem.Builder()
                        mediaItem.setUri(ssaiUri)
                    }
                    // Subtitles are attached after the DAI swap, so both paths get them.
                    if (subtitleConfigs.isNotEmpty()) {
                        mediaItem.setSubtitleConfigurations(subtitleConfigs)
                    }
                    if (currentPlayer.videoData?.isDRM == true) {
                        // Used when DRM is flagged but there is no apiData: item-level DRM with
                        // config headers plus kid and the token header, and the config license URL
                        // or else the player's default.
                        if (currentPlayer.videoData?.apiData == null) {
                            val keyRequestProperties = HashMap<String, String>()
                            if (currentPlayer.videoData?.header.isNullOrEmpty().not()) {
                                currentPlayer.videoData?.header?.let { keyRequestProperties.putAll(it) }
                            }
                            currentPlayer.videoData?.kid?.let { keyRequestProperties.put("kid", it) }
                            currentPlayer.videoData?.token?.let {
                                keyRequestProperties.put(
                                    "x-vudrm-token",
                                    it
                                )
                            }
                            val drmBuilder = MediaItem.DrmConfiguration.Builder(currentPlayer.drmUuid)
                            drmBuilder.setForceSessionsForAudioAndVideoTracks(true)
                            if (keyRequestProperties.isNotEmpty()) {
                                drmBuilder.setLicenseRequestHeaders(keyRequestProperties)
                            }
                            drmBuilder.setLicenseUri(currentPlayer.videoData?.drmLicenseUrl ?: currentPlayer.defaultLicenseUrl)
                            mediaItem.setDrmConfiguration(drmBuilder.build())
                            // Stays DASH for DAI streams and for unknown types; otherwise it
                            // follows the inferred type, for example HLS gives the m3u8 type.
                            var mimeType = MimeTypes.APPLICATION_MPD
                            if (currentPlayer.videoData?.daiKey.isNullOrEmpty()) {
                                val streamMimeType: String? = when (streamType) {
                                    C.CONTENT_TYPE_DASH -> MimeTypes.APPLICATION_MPD
                                    C.CONTENT_TYPE_SS -> MimeTypes.APPLICATION_SS
                                    C.CONTENT_TYPE_HLS -> MimeTypes.APPLICATION_M3U8
                                    else -> null
                                }
                                if (streamMimeType != null) {
                                    mimeType = streamMimeType
                                }
                            }
                            mediaItem.setMimeType(mimeType)
                            mediaItem.setTag(null)
                        }
                    }
                    // Replaces any earlier sources with just this one.
                    val mediaSource = mediaSourceFactory.createMediaSource(mediaItem.build())
                    exoPlayer.setMediaSources(Collections.singletonList(mediaSource))
                }
            }
            Log.d("VideoPlayerImpl", "playback URL: $url")
        }
        // The listener is attached after the sources are set, so this object hears the new title's
        // callbacks.
        this.player?.playerListener = this
        val currentContent = content
        // Here controls is the local overlay reference; the ad manager is set up only when
        // content, the overlay and its ads container are all present.
        if (currentContent != null && controls != null) {
            val adsContainer = controls.viewBindings?.rootAdsContainer
            if (adsContainer != null) {
                adManager?.initAdsLoader(context, adsContainer, this.player?.exoPlayer, currentContent)
            }
        }
        // Only titles whose flags are both explicitly false seek to playbackPosition; a null flag
        // or no content skips the seek.
        if (content?.isLiveContent == false && content?.isLiveEpisode == false) {
            this.player?.seekTo(playbackPosition)
        }
        if (controls != null) {
            val loadedPlayer = player
            val data = videoData
            // Uses the config's duration only while the player still reports 0 or less; for
            // example 0 from the player and 3 600 000 from the config gives 3 600 000; otherwise 0
            // is set.
            controls.durationMs = if (loadedPlayer != null && loadedPlayer.getDuration() <= 0L && data != null) {
                data.contentDurationInMs
            } else {
                0L
            }
        }
        seekBarController?.checkForAds(adTagUrl)
        // Cancelling before scheduling keeps a repeated setup from running two timers.
        cancelTimer()
        // The heartbeat task runs after 100 ms, then every 1 000 ms, on the Timer's own thread.
        timer = Timer("timer").apply {
            schedule(HeartBeatTask(this@VideoPlayerImpl, 0), 100L, 1000L)
        }
    }

    /**
     * Replaces the wrapped player and seek-bar controller with new ones bound to the same
     * containers.
     */
    fun createPlayer() {
        // Kept before releasePlayer nulls player; release saves the ads loader state onto this old
        // object, and it is then copied to the new player.
        val previousPlayer = player
        releasePlayer()
        this.player = ExoPlayerImpl(context, playerContainer, this)
        player?.adsLoaderState = previousPlayer?.adsLoaderState
        seekBarController = SeekBarController(controlsContainer, context, this, VideoContentProgressProvider(this))
        // releasePlayer has just nulled adManager, so a new one is made here each time.
        if (adManager == null) {
            adManager = AdManager(14)
        }
    }

    /**
     * Sends the opposite of the reported status for the activity's current video id, or an empty
     * id when there is none: active sends inactive, and inactive sends active. Other statuses are
     * ignored.
     */
    override fun onStatusChange(status: Status) {
        val activity = eventListener as VideoPlayerActivity
        when (status) {
            Status.active -> activity.playerViewModel.updateAcStatus(activity.videoItem?.id ?: "", Status.inactive.toString())
            Status.inactive -> activity.playerViewModel.updateAcStatus(activity.videoItem?.id ?: "", Status.active.toString())
            else -> {
            }
        }
    }

    /**
     * Marks playback paused and shows the controls unless an ad or a scrub is running, then
     * switches the activity's logo to the paused image.
     */
    override fun onPause() {
        isPlaying = false
        overlayController?.updatePlayPauseIcon()
        val controls = overlayController
        if (controls != null) {
            controls.isPlaying = false
            val videoPlayer = controls.playerHost
            if (videoPlayer != null && !videoPlayer.isAdPlaying && !videoPlayer.isSeekLocked) {
                controls.postponeAutoHide()
                controls.showControls(0)
            }
        }
        val activity = eventListener as VideoPlayerActivity
        activity.binding.adLogo.setImageResource(R.drawable.fenvivan_brand_logo_new)
    }

    /**
     * Any resume means no ad is playing, so the ad flags are cleared here; the ad screen is hidden
     * and the logo and a visible watermark are brought to the front.
     */
    override fun onResume() {
        isAdPlaying = false
        isAdSuppressed = false
        isPlaying = true
        overlayController?.apply {
            isPlaying = true
            isEnded = false
            postponeAutoHide()
            // Controls already on screen get a fresh 10 s; hidden ones stay hidden.
            if (controlsVisible) {
                showControls(10000)
            }
        }
        overlayController?.updatePlayPauseIcon()
        val activity = eventListener as VideoPlayerActivity
        activity.binding.adLogo.setImageResource(R.drawable.fenvivan_brand_logo_new_transparent)
        activity.binding.adLogo.bringToFront()
        activity.binding.adsScreen.visibility = View.GONE
        if (activity.binding.ivWatermarkLogo.visibility == View.VISIBLE) {
            activity.binding.ivWatermarkLogo.bringToFront()
        }
    }

    /**
     * Posts the player's progress, then reports a progress action to the activity.
     */
    fun reportProgress() {
        player?.postProgress()
        (eventListener as VideoPlayerActivity).reportPlayback(true, isCompleted = true, action = "progress")
    }

    /**
     * Starts the queued next title, after clearing the retry state, timer and overlays, once the
     * user is entitled to it. For shows, the first playback detail's provider must be among the
     * user's providers, or the episode must be free; otherwise the subscription dialog opens and
     * nothing plays. For other titles, a non-empty whereToWatch list must contain a matching
     * provider.
     */
    override fun onPlayRequested() {
        val activity = eventListener as VideoPlayerActivity
        activity.clearEoRetry()
        cancelTimer()
        overlayController?.hideEpisodeMenu()
        overlayController?.hideMobileSubMenus()
        overlayController?.hideOverlays()
        // The up-next card's countdown stops, so that it doesn't play on past the title asked for here.
        overlayController?.hideNextButton()
        if (content?.contentType == "show") {
            val currentShow = show
            if (currentShow != null) {
                // Only the first playback detail is checked.
                val providerId = currentShow.playback_details?.get(0)?.providerId
                val isProviderMatched: Boolean
                if (providerId.isNullOrEmpty()) {
                    isProviderMatched = false
                } else {
                    val userSubscription = k0_2.l(
                        UserSubscriptionDetails::class.java,
                        "user_subscription_details"
                    ) as UserSubscriptionDetails?
                    val matchingProviders = userSubscription?.providers?.filter { it.id == providerId }
                    isProviderMatched = !matchingProviders.isNullOrEmpty()
                }
                if (!isProviderMatched) {
                    if (currentShow.playback_details?.get(0)?.isFree != true) {
                        showSubscriptionDialog()
                        return
                    }
                }
                activity.updateVideoFromDetails(currentShow)
            }
        } else {
            val currentMovie = movie
            if (currentMovie != null) {
                val whereToWatch = currentMovie.whereToWatch
                if (whereToWatch != null) {
                    // A null or empty whereToWatch plays without a check.
                    if (whereToWatch.isNotEmpty() && !ContentHelper.hasMatchingProvider(whereToWatch)) {
                        showSubscriptionDialog()
                    } else {
                        activity.updateVideoFromRecord(currentMovie)
                    }
                } else {
                    activity.updateVideoFromRecord(currentMovie)
                }
            }
        }
    }

    /**
     * Rebuilds the current title without ads after an error: every ad source is cleared, playback
     * restarts at startPosition, and the retry count goes to the new player. createPlayer must
     * come before setupPlayer, and retryCount is set after both because createPlayer replaces the
     * player object.
     */
    fun reloadWithoutAds(adErrorCode: String?, adErrorMessage: String?, adErrorType: String?) {
        // Ad tags and the DAI key are cleared on videoData, so the rebuilt media item carries no
        // ads. Playback resumes from startPosition.
        videoData?.adTagUrl = null
        videoData?.midAdTagUrl = null
        videoData?.daiKey = null
        adTagUrl = null
        midAdTagUrl = null
        reloadCount++
        playbackPosition = startPosition
        createPlayer()
        setupPlayer()
        player?.retryCount = reloadCount
    }

    /**
     * Outside a scrub, a jump that lands more than 5 s before the controller's endTime, when cue
     * points exist, asks it to play the ads between the target and its startTime; an endTime of 0
     * skips this. The player seeks in every case.
     */
    override fun seekTo(value: Long) {
        if (!isSeekLocked) {
            val vodBar = seekBarController
            if (vodBar != null) {
                val fallbackPosition = vodBar.endTime
                if (fallbackPosition != 0L && fallbackPosition - value > 5000L && vodBar.cuePoints != null) {
                    vodBar.playAdsInRange(value, vodBar.startTime)
                }
            }
        }
        player?.seekTo(value)
    }

    /**
     * Shows one cue: non-blank text gets a space on each side, the renderer is shown or hidden to
     * match its enabled state, and the stored font style is reapplied on every cue.
     */
    fun showSubtitle(text: String) {
        val controls = overlayController ?: return
        val renderer = controls.subtitleLayer ?: return
        var subtitleText = text
        // Non-blank cues are padded so the shadowed background does not touch the text
        if (subtitleText.trim().isNotEmpty()) {
            subtitleText = " $subtitleText "
        }
        // visibleCount keeps show and hide from being repeated when the state already matches.
        if (renderer.isEnabled) {
            if (renderer.visibleCount <= 0) {
                renderer.show()
            }
        } else if (renderer.visibleCount > 0) {
            renderer.hide()
        }
        val textView = renderer.textView
        textView.text = SpannableString(subtitleText)
        textView.setShadowLayer(4.0f, 1.0f, 2.0f, -16777216)
        renderer.applyStyle(k0_2.m(0, "font_style"))
    }

    /**
     * Sends the hit on the IO dispatcher in the view model's scope, so it does not block the
     * caller and is cancelled with the view model.
     */
    fun postTracking(url: String) {
        val activity = eventListener as VideoPlayerActivity
        val model = activity.playerViewModel
        model.viewModelScope.launch(Dispatchers.IO) {
            model.hitTrackingUrl(url)
        }
    }

    /**
     * Tears down the player, ads, timer and overlay handlers; createPlayer calls this first on
     * every rebuild.
     */
    fun releasePlayer() {
        cancelTimer()
        // The listener is detached first, so the release below does not call back into this
        // object.
        player?.playerListener = null
        adManager?.release()
        adManager = null
        seekBarController?.release()
        val currentPlayer = player
        if (currentPlayer != null) {
            Log.d("VideoPlayerImpl", "releasePlayer")
            // The loader's state is kept on the old player object, where createPlayer picks it up
            // for the next loader.
            currentPlayer.adsLoaderState = currentPlayer.adsLoader?.release()
            currentPlayer.adsLoader = null
            currentPlayer.exoPlayer?.release()
            currentPlayer.mainHandler.removeCallbacksAndMessages(null)
            currentPlayer.playerView?.player = null
        }
        // Removes the first child of the container, which the container must have.
        player?.container?.removeViewAt(0)
        player = null
        overlayController?.updatePlayPauseIcon()
        val controls = overlayController
        if (controls != null) {
            // Pending overlay callbacks are dropped, so none run against the released player.
            controls.mainHandler.removeCallbacksAndMessages(null)
            val progressHandler = controls.hideHandler
            if (progressHandler != null) {
                progressHandler.removeCallbacksAndMessages(null)
                controls.hideHandler = null
            }
        }
    }

    /**
     * true locks seeking for a scrub. false ends it: it resets the multiplier and direction,
     * cancels both seek tasks, clears the time preview and marks the overlay playing.
     */
    fun setPaused(b: Boolean) {
        isSeekLocked = b
        if (!b) {
            seekMode = 0
            seekMultiplier = 1
            handler.removeCallbacks(seekBackTask)
            handler.removeCallbacks(seekForwardTask)
            overlayController?.apply {
                viewBindings?.timePreviewText?.text = ""
                viewBindings?.timePreviewText?.visibility = View.INVISIBLE
                isPlaying = true
                setPlaybackState(true)
            }
            if (!isSeekLocked) {
                val vodBar = seekBarController
                if (vodBar != null) {
                    val target = seekTarget
                    val pos = getPosition()
                    val fallbackPosition = vodBar.endTime
                    // If the scrub landed more than 5 s before the controller's nonzero endTime,
                    // the ads between the current position and seekTarget are played.
                    if (fallbackPosition != 0L && fallbackPosition - pos > 5000L) {
                        vodBar.playAdsInRange(pos, target)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Counts one call while content plays with no ad, and triggers a mid-roll on the UI thread
         * when the count reaches the interval. Ads must be enabled in the config and a mid-roll
         * tag set; the count runs only while both hold.
         */
        @JvmStatic
        fun checkMidroll(videoPlayer: VideoPlayerImpl) {
            if (videoPlayer.isPlaying && !videoPlayer.isAdPlaying) {
                val config = k0_2.l(ConfigResponseData::class.java, "config_data") as ConfigResponseData?
                var shouldPlayMidroll = false
                if (config?.isAdsEnabled == true) {
                    if (!videoPlayer.midAdTagUrl.isNullOrEmpty()) {
                        // The mid-roll interval is configured in minutes and checked once per tick
                        val interval: Long = (videoPlayer.videoData?.midAdInterval ?: 0L) * 60
                        // For example, midAdInterval 5 gives 300, so the 300th counted call
                        // triggers; an interval of 0 never does.
                        videoPlayer.midrollCounter += 1L
                        val counter = videoPlayer.midrollCounter
                        shouldPlayMidroll = interval > 0L && counter % interval == 0L && !videoPlayer.isAdSuppressed
                    }
                    if (shouldPlayMidroll) {
                        // Reset before posting, so the next mid-roll needs another full interval.
                        videoPlayer.midrollCounter = 0L
                        (videoPlayer.context as FragmentActivity).runOnUiThread(ViewActionTask(videoPlayer, 7))
                    }
                }
            }
        }

        /**
         * One step of a held-key scrub: it moves from currentPosition by multiplier × 10 s and
         * doubles the multiplier, up to 32. For example, steps of 10, 20, 40, 80, 160 then 320 s,
         * which then repeats. Reaching either end calls setPaused(false), which stops the scrub.
         */
        @JvmStatic
        fun seekWithAcceleration(
            videoPlayer: VideoPlayerImpl,
            forward: Boolean,
            runnable: Runnable
        ) {
            if (videoPlayer.player != null) {
                // Starts from the stored currentPosition, not the player's live position.
                val startPosition = videoPlayer.currentPosition
                val step = videoPlayer.seekMultiplier.toLong() * 10000
                val nextMultiplier = videoPlayer.seekMultiplier * 2
                videoPlayer.seekMultiplier = if (nextMultiplier >= 32) 32 else nextMultiplier
                var targetPosition: Long
                if (forward) {
                    targetPosition = startPosition + step
                    if (targetPosition >= videoPlayer.getDuration()) {
                        videoPlayer.setPaused(false)
                        targetPosition = videoPlayer.getDuration()
                    }
                } else {
                    targetPosition = startPosition - step
                    if (targetPosition <= 0L) {
                        targetPosition = 0L
                    }
                    if (targetPosition <= 0L) {
                        videoPlayer.setPaused(false)
                    }
                }
                // Still scrubbing: seek and repost the runnable for another step in 1 s. Otherwise
                // the runnable is cancelled and the multiplier reset before the final seek.
                if (videoPlayer.isSeekLocked) {
                    videoPlayer.player?.seekTo(targetPosition)
                    videoPlayer.handler.removeCallbacks(runnable)
                    videoPlayer.handler.postDelayed(runnable, 1000)
                } else {
                    videoPlayer.handler.removeCallbacks(runnable)
                    videoPlayer.seekMultiplier = 1
                    videoPlayer.player?.seekTo(targetPosition)
                }
            }
        }

        /**
         * Counts one call whenever a tracking URL is set and sends a vs<count> hit while playing
         * with ads not suppressed. It sends on counts 1 to 10, then on every multiple of 60 (60,
         * 120, …). Calls made while paused still advance the count.
         */
        @JvmStatic
        fun sendTrackingEvent(videoPlayer: VideoPlayerImpl) {
            if (!videoPlayer.videoData?.trackingUrl.isNullOrEmpty()) {
                videoPlayer.vsnnEventCount++
                val count = videoPlayer.vsnnEventCount
                // Sent for the first ten ticks, then on every sixtieth tick
                if ((count <= 10 || (count % 60 == 0 && !videoPlayer.isAdSuppressed)) &&
                    !videoPlayer.isAdSuppressed && videoPlayer.isPlaying
                ) {
                    // The hit URL is built by q0_2.w from the tracking URL, the vs label, DAI key,
                    // session id and playback URL.
                    videoPlayer.postTracking(
                        q0_2.w(
                            videoPlayer.videoData?.trackingUrl ?: "",
                            "vs${videoPlayer.vsnnEventCount}",
                            videoPlayer.videoData?.daiKey,
                            videoPlayer.sessionId,
                            videoPlayer.videoData?.playbackUrl,
                            null
                        )
                    )
                }
            }
        }

        /**
         * While playing, every 420th call reports playback to the activity and resets the count.
         * Live titles (either flag) report a heartbeat action, and others report progress; calls
         * while paused are not counted.
         */
        @JvmStatic
        fun sendHeartbeat(videoPlayer: VideoPlayerImpl) {
            if (videoPlayer.isPlaying) {
                videoPlayer.heartbeatCounter++
                if (videoPlayer.heartbeatCounter > 0 && videoPlayer.heartbeatCounter % 420 == 0L) {
                    val isLive = videoPlayer.content?.isLiveContent == true || videoPlayer.content?.isLiveEpisode == true

                    val progressType = if (isLive) "heartbeat" else "progress"

                    (videoPlayer.eventListener as VideoPlayerActivity).reportPlayback(
                        true,
                        isCompleted = videoPlayer.isPlaying,
                        action = progressType
                    )

                    // Reset after reporting, so the next report needs another 420 counted calls.
                    videoPlayer.heartbeatCounter = 0
                }
            }
        }
    }
}

package app.player

import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.PlayerControlsViews

// PlayerControls and its view binding under the names that VideoPlayerImpl and VideoPlayerActivity
// give them.

fun PlayerControls.setFullscreenEnabled(enabled: Boolean) = setNextEpisodeVisible(enabled)
fun PlayerControls.setEpisodeMenuEnabled(enabled: Boolean) = setPreviousEpisodeVisible(enabled)
fun PlayerControls.handleBackKey() = hideOverlays()
fun PlayerControls.hideEpisodePanel() = hideEpisodeMenu()
fun PlayerControls.setAdBreaks(breaks: List<Int>?) = setAdCues(breaks)
fun PlayerControls.setAdAf(cues: List<Int>?) = setAdCues(cues)

/** The two per-load flags that skipping the credits sets (TvPlayerClickListener kind 16). */
var PlayerControls.fullscreenListener: Boolean
    get() = controlsHidden
    set(value) { controlsHidden = value }
var PlayerControls.muteListener: Boolean
    get() = hasPendingAction
    set(value) { hasPendingAction = value }

/** The auto-hide of the controls: its handler and task. */
val PlayerControls.settingsHider: PlayerControls get() = this
val PlayerControls.handler: Handler get() = mainHandler
val PlayerControls.hideRunnable: Runnable get() = autoHideTask
val PlayerControls.isLocked: Boolean get() = playerHost?.isSeekLocked == true
val PlayerControls.isAdShowing: Boolean get() = playerHost?.isAdPlaying == true

val PlayerControlsViews.tvSeasonEpisode: TextView? get() = sixteenthText
val PlayerControlsViews.tvCertificate: TextView? get() = fourthText
val PlayerControlsViews.tvGenre: TextView? get() = fifthText
/** The playback speed row: only on-demand titles change speed. */
val PlayerControlsViews.vodControls: LinearLayout? get() = thirteenthLayout
/** The live TV favourite row, where the live channel's like state shows. */
val PlayerControlsViews.likeDislikeContainer: LinearLayout? get() = eleventhLayout
val PlayerControlsViews.channelInfoContainer: LinearLayout? get() = fifthLayout
/** The TV controls have no rewind or forward buttons: left and right seek. */
val PlayerControlsViews.rewindButton: View? get() = null
val PlayerControlsViews.forwardButton: View? get() = null
val PlayerControlsViews.liveBadge: TextView? get() = fifteenthText
val PlayerControlsViews.liveTimeBar: LinearLayout? get() = goLiveBtnLayout
val PlayerControlsViews.rootAdsContainer: FrameLayout? get() = rootLayout
/** The continuous-seek indicator. */
val PlayerControlsViews.timePreviewText: TextView? get() = firstText

/** Set when the audio overlay closes (the subtitle preset panel sets the same flag). */
var PlayerControls.currentPosition: Boolean
    get() = subtitlePanelClosed
    set(value) { subtitlePanelClosed = value }

/** After the audio picker opens by itself, the controls' audio label shows the chosen track. */
fun PlayerControls.updatePanel(@Suppress("UNUSED_PARAMETER") index: Int) = updateAudioLanguageLabel()

var PlayerControls.isEnded: Boolean
    get() = isCompleted
    set(value) { isCompleted = value }

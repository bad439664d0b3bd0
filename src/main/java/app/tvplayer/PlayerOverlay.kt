/*
 * Builds a TV playback overlay on a media3 PlayerView and drives one ExoPlayer through it. The
 * constructor inflates the overlay layout into the view's exo_overlay frame, looks up the
 * controller's views and gives each control a focus, key and click listener that holds this
 * overlay and an integer. A caller runs loadConfig to store a PlayerConfig's URL, subtitle and
 * audio lists, DRM and ad fields, then initPlayer to build the player and track selector, then
 * preparePlayback to build the media source and start. releasePlayer saves play-when-ready, item
 * index and position for the next initPlayer. Quality, audio and subtitle menus are filled lazily
 * from the track selector and applied through its parameters, while progress callbacks drive the
 * next-episode, skip and like/dislike views.
 */
package app.tvplayer

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.BrowseFrameLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Tracks
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AdapterHost
import app.analytics2.AnalyticsTracker
import app.binding.OtpFormViews
import app.metadata.ImageLoader
import app.metadata.SpacingItemDecoration
import app.model.Episode
import app.model.PlayerConfig
import app.model.Subtitle
import app.model.Video
import app.player.HeartBeatTask
import app.player.PlayerEventListener
import app.adapters.AdapterHost as ContentTracker
import app.util3.MiscUtils
import com.bumptech.glide.c_2
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.android.gms.internal.pal.u3_2
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.player.TvNewPlayerActivity
import com.selbeto.fenvivan.widget.TimerButton
import com.selbeto.fenvivan.widget.TvCustomTextView
import java.util.Collections
import java.util.Timer
import java.util.UUID
import player.ui.TrackOptionsAdapter

/**
 * Drives the TV player overlay: binds the overlay controls of the given [PlayerView],
 * builds the player and prepares playback with ads, DRM and subtitles.
 */
class PlayerOverlay(
    @JvmField val playerView: PlayerView,
    @JvmField val context: Context,
    @JvmField val controller: AnalyticsTracker
) : app.picker.StringCallback {

    /**
     * Null until initPlayer builds it and again after releasePlayer; most methods reach it through
     * ?. and quietly skip their work while it is null.
     */
    @JvmField var player: ExoPlayer? = null
    @JvmField var video: Video? = null
    /**
     * Private alias over video, so reads and writes through either name touch the same field; the
     * other get/set pairs below work the same way.
     */
    private var contentItem: Video? get() = video; set(value) { video = value }
    /**
     * Set from config.isDRM in loadConfig; preparePlayback uses it for the token-based DRM
     * configuration only when config.apiData is null.
     */
    private var isDrm = false
    /**
     * Start or resume position in milliseconds: loadConfig sets it from the config, releasePlayer
     * overwrites it with the player's position clamped at 0, and initPlayer and preparePlayback
     * seek to it. updateAudioTrackVisibility offers the audio prompt only while it is 0 or less.
     */
    @JvmField var playbackPositionMs = 0L
    private var playbackPosition: Long get() = playbackPositionMs; set(value) { playbackPositionMs = value }
    /**
     * When non-empty, preparePlayback builds the media item's URI through d2.a0_2 with this value
     * as asset key instead of using playbackUrl.
     */
    private var daiKey: String? = null
    /**
     * Parsed as the media URI in preparePlayback; a null value reaches Uri.parse unchecked.
     */
    @JvmField var playbackUrl: String? = null
    /**
     * Created in initPlayer; the quality, subtitle and bitrate steps do nothing while it is null.
     */
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * While true, updateSkipVisibility always ends by hiding the like/dislike row.
     */
    @JvmField var controlsLocked = false
    /**
     * Copied from config.isLiveContent; true hides the on-demand play/pause button and progress
     * row and skips the resume seek in preparePlayback.
     */
    @JvmField var isLive = false
    private var isLiveContent: Boolean get() = isLive; set(value) { isLive = value }
    private var drmLicenseUrl: String? = null
    /**
     * Stored by loadConfig and read by preparePlayback for headers, ad tag, DRM fields and API
     * data; hideNextViews clears its skip times in place.
     */
    @JvmField var playerConfig: PlayerConfig? = null
    private var config: PlayerConfig? get() = playerConfig; set(value) { playerConfig = value }
    /**
     * Both counters are reset to 0 by loadConfig for every new config.
     */
    @JvmField var vsnnEventCounter = 0
    @JvmField var trackIndex = 0
    private var resumeRequested = false
    private var pendingTag: String? = null
    /**
     * releaseAdsLoader releases and clears it; releasePlayer passes null to its setPlayer.
     */
    private var adsManager: d2.g_2? = null
    /**
     * Only one timer runs at a time: startPlayerTimer cancels any previous one first and
     * playNextEpisode cancels it outright.
     */
    @JvmField var progressTimer: Timer? = null
    private var timer: Timer? get() = progressTimer; set(value) { progressTimer = value }
    /**
     * The server-side ads loader built in preparePlayback. releasePlayer keeps what its release
     * returns in adSettings, and the next preparePlayback hands that back as the loader state, so
     * ad state carries over a player rebuild.
     */
    private var adComponents: d2.o_2? = null
    /**
     * Cleared by loadConfig and set through markPlaybackStarted, so each new item starts unmarked.
     */
    private var seekDone = false
    private var adSettings: d2.n_2? = null
    /**
     * Holds the last Tracks seen, not a repeat mode; loadConfig resets it to Tracks.EMPTY and Java
     * helpers use getLastTracks and setLastTracks.
     */
    private var repeatMode: Tracks? = null
    @JvmField var listener: OverlayListener? = null
    /**
     * Null means no next episode: showNextVideo and playNextEpisode then do nothing beyond their
     * clean-up, and updateSkipVisibility treats the show as ending its season.
     */
    @JvmField var nextEpisode: Episode? = null
    @JvmField var overlayCallbacks: OverlayCallbacks? = null
    /**
     * Reset to false by loadConfig for each new item.
     */
    @JvmField var creditsShown = false
    /**
     * Set once the audio language grid has been shown; loadConfig does not reset it, so the grid
     * appears at most once per overlay instance.
     */
    private var audioPromptShown = false
    private var trackingUrl: String? = null

    /**
     * Views of the inflated overlay layout, built once in init; unlike the controller views they
     * are non-null, since findRequired throws for missing ones.
     */
    @JvmField val formViews: OtpFormViews
    /**
     * Saved by releasePlayer and applied on every initPlayer call.
     */
    private var playWhenReady = true
    /**
     * -1 means nothing has been saved, so the first initPlayer does not seek; releasePlayer stores
     * the current item index here.
     */
    private var windowIndex = -1
    private val widevineUuid: UUID = androidx.media3.common.C.WIDEVINE_UUID
    /**
     * License URI used by token-based DRM when drmLicenseUrl is null.
     */
    private val widevineProxyUrl = "https://widevine-proxy.drm.technology/proxy"
    /**
     * Both are added to each new player in initPlayer.
     */
    private val playerListener = PlayerListener(this)
    private val playerEventListener = PlayerEventListener(this, 1)
    @JvmField var networkAvailable = true
    private var pendingPrefix = ""
    /**
     * Both handlers post to the main thread; handler is the one Java helpers get through
     * getHandler.
     */
    private val uiHandler = Handler(Looper.getMainLooper())
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * When non-empty, index 0 holds the "Off" entry that loadConfig or updateSubtitleTracks
     * inserts before the real tracks.
     */
    @JvmField var subtitleTracks: ArrayList<Subtitle>? = ArrayList()
    private var subtitles: ArrayList<Subtitle>? get() = subtitleTracks; set(value) { subtitleTracks = value }
    /**
     * Filled from the config, or from the track selector by updateAudioTrackVisibility when the
     * config gives none; playNextEpisode clears it.
     */
    @JvmField var audioTracks: ArrayList<String>? = ArrayList()
    private var audioLanguages: ArrayList<String>? get() = audioTracks; set(value) { audioTracks = value }
    /**
     * Label plus an Int pair per option, filled only while empty by refreshQualityOptions;
     * hasHdQuality scans the labels.
     */
    @JvmField var qualityTracks: ArrayList<Pair<String, Pair<Int, Int>>> = ArrayList()
    private var qualityOptions: ArrayList<Pair<String, Pair<Int, Int>>> get() = qualityTracks; set(value) { qualityTracks = value }
    /**
     * Rebuilt by loadConfig and attached to the media item in preparePlayback, so loadConfig must
     * run first.
     */
    private val subtitleItems = ArrayList<MediaItem.SubtitleConfiguration>()

    /**
     * Controller views looked up in init; each may be null if the layout lacks its id, so every
     * use goes through ?.
     */
    var bottomChrome: View? = null
    private var playPauseButton: ImageView? = null
    private var titleView: TextView? = null
    private var certificateView: TextView? = null
    private var livePlayPauseButton: ImageView? = null
    private var subtitleLayout: View? = null
    private var settingMenu: TextView? = null
    private var settingMenuIcon: ImageView? = null
    /**
     * Frame and list for the audio language grid; showBottomChrome hides the frame again.
     */
    var langListFrame: BrowseFrameLayout? = null
        private set
    var langList: RecyclerView? = null
        private set
    private var audioLangLayout: View? = null
    private var audioLangText: TextView? = null
    private var audioLangIcon: ImageView? = null
    private var qualityLayout: View? = null
    private var qualityMenu: TextView? = null
    private var qualityMenuIcon: ImageView? = null
    private var qualityImage: TextView? = null
    private var supportLayout: View? = null
    private var supportMenu: TextView? = null
    private var supportMenuIcon: ImageView? = null
    private var progressLayout: LinearLayout? = null
    private var favLiveTvLayout: LinearLayout? = null
    private var favLiveTvText: TextView? = null
    private var favLiveTvIcon: ImageView? = null
    private var subtitleView: SubtitleView? = null
    private var goLiveButton: LinearLayout? = null
    private var goLiveText: TextView? = null
    private var goLiveIcon: ImageView? = null
    private var overlayFrame: FrameLayout? = null
    private var backdropImage: ImageView? = null
    private var moreInfoLayout: LinearLayout? = null
    private var moreInfoText: TextView? = null
    private var moreInfoIcon: ImageView? = null
    /**
     * Created in init, started with the current content in preparePlayback and stopped in
     * releasePlayer.
     */
    var adapterHost: ContentTracker? = null
        private set

    /**
     * Casts the result of c_2.q(this, id) to T; a null result throws NullPointerException naming
     * the resource, so a layout missing a required id fails while the overlay is built, and a view
     * of another type fails the cast.
     */
    private inline fun <reified T : View> View.findRequired(@IdRes id: Int): T {
        return c_2.q(this, id) as T?
            ?: throw NullPointerException(
                "Missing required view with ID: " + this.resources.getResourceName(id)
            )
    }

    init {
        // Inflated with no parent, so nothing is attached yet; the root is added to exo_overlay
        // further down.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_player_overlay_view, null, false)

        val btnSkipIntro = view.findRequired<TvCustomTextView>(R.id.btn_skip_intro)
        val btnWatchCredits = view.findRequired<TvCustomTextView>(R.id.btn_watch_credits)
        val ivBgImg = view.findRequired<AppCompatImageView>(R.id.iv_bgImg)
        val ivDislike = view.findRequired<AppCompatImageView>(R.id.iv_dislike)
        val ivLike = view.findRequired<AppCompatImageView>(R.id.iv_like)
        val likeDislikeLayout = view.findRequired<LinearLayout>(R.id.like_dislike_layout)
        val nextButtonLayout = view.findRequired<TimerButton>(R.id.next_button_layout)
        // The layout root must be a ConstraintLayout, otherwise the cast throws.
        val overlayRoot = view as ConstraintLayout
        val nextVideoLayout = view.findRequired<RelativeLayout>(R.id.video_player_next_video_layout)
        val nextVideoSubTitle = view.findRequired<TvCustomTextView>(R.id.video_player_next_video_sub_title)
        val nextVideoThum = view.findRequired<ImageView>(R.id.video_player_next_video_thum)
        val nextVideoTitle = view.findRequired<TvCustomTextView>(R.id.video_player_next_video_title)

        // overlayRoot is passed twice, as the first and the ninth argument.
        formViews = OtpFormViews(
            overlayRoot,
            btnSkipIntro,
            btnWatchCredits,
            ivBgImg,
            ivDislike,
            ivLike,
            likeDislikeLayout,
            nextButtonLayout,
            overlayRoot,
            nextVideoLayout,
            nextVideoSubTitle,
            nextVideoThum,
            nextVideoTitle
        )

        // These lookups search the PlayerView, including its controller layout; ids it lacks come
        // back null and the matching control is skipped everywhere below.
        bottomChrome = playerView.findViewById(R.id.bottom_chrome)
        playPauseButton = playerView.findViewById(R.id.video_player_play_pause_btn)
        titleView = playerView.findViewById(R.id.video_title)
        val subTitleView = playerView.findViewById<TextView>(R.id.video_sub_title)
        certificateView = playerView.findViewById(R.id.text_view_certificate)
        livePlayPauseButton = playerView.findViewById(R.id.live_play_pause_btn)
        subtitleLayout = playerView.findViewById(R.id.subtitle_layout)
        settingMenu = playerView.findViewById(R.id.setting_menu)
        settingMenuIcon = playerView.findViewById(R.id.iv_setting_menu)
        langListFrame = playerView.findViewById(R.id.browse_frame_lang_list)
        langList = playerView.findViewById(R.id.rv_language_list)
        audioLangLayout = playerView.findViewById(R.id.audio_lang_layout)
        audioLangText = playerView.findViewById(R.id.tv_audio_lang)
        audioLangIcon = playerView.findViewById(R.id.iv_audio_lang)
        qualityLayout = playerView.findViewById(R.id.quality_layout)
        qualityMenu = playerView.findViewById(R.id.quality_menu)
        qualityMenuIcon = playerView.findViewById(R.id.iv_quality_menu)
        qualityImage = playerView.findViewById(R.id.quality_image)
        supportLayout = playerView.findViewById(R.id.support_layout)
        supportMenu = playerView.findViewById(R.id.support_menu)
        supportMenuIcon = playerView.findViewById(R.id.iv_support_menu)
        progressLayout = playerView.findViewById(R.id.progressLayout)
        favLiveTvLayout = playerView.findViewById(R.id.ll_fav_live_tv)
        favLiveTvText = playerView.findViewById(R.id.tv_fav_live_tv)
        favLiveTvIcon = playerView.findViewById(R.id.image_view_fav_live_tv)
        subtitleView = playerView.findViewById(R.id.exo_subtitles)
        goLiveButton = playerView.findViewById(R.id.go_live_btn)
        goLiveText = playerView.findViewById(R.id.text_view_go_live)
        goLiveIcon = playerView.findViewById(R.id.iv_go_live)
        overlayFrame = playerView.findViewById(R.id.exo_overlay)
        // Clears the frame before adding, so it holds only this overlay's root.
        overlayFrame?.removeAllViews()
        overlayFrame?.addView(overlayRoot)
        // Looked up after the overlay root is attached, so the search also reaches the overlay's
        // own iv_bgImg.
        backdropImage = playerView.findViewById(R.id.iv_bgImg)
        moreInfoLayout = playerView.findViewById(R.id.layout_more_info)
        moreInfoText = playerView.findViewById(R.id.tv_more_info)
        moreInfoIcon = playerView.findViewById(R.id.iv_more_info)

        // getFont may return null; the caption style then falls back to the default typeface.
        val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.outfit_regular)
        // Foreground -1 is opaque white, the background is black at 0x60 alpha, window colour 0 is
        // transparent and edge type 0 means no edge.
        val style = androidx.media3.ui.CaptionStyleCompat(-1, Color.parseColor("#60000000"), 0, 0, -1, typeface)
        // Fixed subtitle text size of 20sp.
        subtitleView?.run {
            val viewContext = this.context
            val resources = if (viewContext == null) Resources.getSystem() else viewContext.resources
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so 20sp is turned into pixels; with density 2
            // and font scale 1 that is 40px, then fixed in pixels so it does not scale with the
            // view.
            val textSize = TypedValue.applyDimension(2, 20f, resources.displayMetrics)
            setFixedTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        // Applied after the size; size and style are separate settings on SubtitleView.
        subtitleView?.setStyle(style)

        // Every focus, key and click listener gets this overlay and an integer; within each
        // listener kind the integers differ per control, so a new control needs an unused one.
        playPauseButton?.onFocusChangeListener = ControlFocusListener(this, 0)
        livePlayPauseButton?.onFocusChangeListener = ControlFocusListener(this, 1)
        goLiveButton?.onFocusChangeListener = ControlFocusListener(this, 2)
        subtitleLayout?.onFocusChangeListener = ControlFocusListener(this, 3)
        audioLangLayout?.onFocusChangeListener = ControlFocusListener(this, 4)
        qualityLayout?.onFocusChangeListener = ControlFocusListener(this, 5)
        supportLayout?.onFocusChangeListener = ControlFocusListener(this, 6)
        favLiveTvLayout?.onFocusChangeListener = ControlFocusListener(this, 7)
        moreInfoLayout?.onFocusChangeListener = ControlFocusListener(this, 8)

        // Key integers are not in screen order: the favourite and more-info layouts get 1 and 2
        // after the skip-intro button's 0.
        btnSkipIntro.setOnKeyListener(FocusKeyListener(this, 0))
        ivLike.setOnKeyListener(FocusKeyListener(this, 3))
        ivDislike.setOnKeyListener(FocusKeyListener(this, 4))
        btnWatchCredits.setOnKeyListener(FocusKeyListener(this, 5))
        playPauseButton?.setOnKeyListener(FocusKeyListener(this, 6))
        livePlayPauseButton?.setOnKeyListener(FocusKeyListener(this, 7))
        subtitleLayout?.setOnKeyListener(FocusKeyListener(this, 8))
        audioLangLayout?.setOnKeyListener(FocusKeyListener(this, 9))
        qualityLayout?.setOnKeyListener(FocusKeyListener(this, 10))
        supportLayout?.setOnKeyListener(FocusKeyListener(this, 11))
        favLiveTvLayout?.setOnKeyListener(FocusKeyListener(this, 1))
        moreInfoLayout?.setOnKeyListener(FocusKeyListener(this, 2))

        // The next-video layout has a click listener but no key or focus listener.
        btnSkipIntro.setOnClickListener(TvPlayerClickListener(this, 0))
        ivLike.setOnClickListener(TvPlayerClickListener(this, 5))
        ivDislike.setOnClickListener(TvPlayerClickListener(this, 6))
        btnWatchCredits.setOnClickListener(TvPlayerClickListener(this, 7))
        nextVideoLayout.setOnClickListener(TvPlayerClickListener(this, 8))
        playPauseButton?.setOnClickListener(TvPlayerClickListener(this, 9))
        livePlayPauseButton?.setOnClickListener(TvPlayerClickListener(this, 10))
        subtitleLayout?.setOnClickListener(TvPlayerClickListener(this, 11))
        audioLangLayout?.setOnClickListener(TvPlayerClickListener(this, 12))
        qualityLayout?.setOnClickListener(TvPlayerClickListener(this, 13))
        supportLayout?.setOnClickListener(TvPlayerClickListener(this, 1))
        favLiveTvLayout?.setOnClickListener(TvPlayerClickListener(this, 2))
        goLiveButton?.setOnClickListener(TvPlayerClickListener(this, 3))
        moreInfoLayout?.setOnClickListener(TvPlayerClickListener(this, 4))

        // Built last, after every view lookup.
        adapterHost = ContentTracker(14)
    }

    // The overlay's views and state under the names its Java helpers read them by: the focus
    // listener's labels, icons and containers, the key listener's focus targets (first to ninth,
    // as the key listener moves along the controls), the playback tick and the player listeners.
    @JvmField val binding: OtpFormViews = formViews
    /**
     * Property initializers run in declaration order after the init block above, so these copies
     * see the views it found; moved above init they would all be null. They are copies:
     * reassigning a source field later does not update them.
     */
    @JvmField val primaryTintedIcon: ImageView? = playPauseButton
    @JvmField val secondaryTintedIcon: ImageView? = livePlayPauseButton
    @JvmField val tintedOptionContainer: View? = goLiveButton
    @JvmField val tintedOptionLabel: TextView? = goLiveText
    @JvmField val tintedOptionIcon: ImageView? = goLiveIcon
    @JvmField val subtitleContainer: View? = subtitleLayout
    @JvmField val subtitleLabel: TextView? = settingMenu
    @JvmField val subtitleIcon: ImageView? = settingMenuIcon
    @JvmField val audioContainer: View? = audioLangLayout
    @JvmField val audioLabel: TextView? = audioLangText
    @JvmField val audioIcon: ImageView? = audioLangIcon
    @JvmField val qualityContainer: View? = qualityLayout
    @JvmField val qualityLabel: TextView? = qualityMenu
    @JvmField val qualityIcon: ImageView? = qualityMenuIcon
    @JvmField val qualityBadge: TextView? = qualityImage
    @JvmField val reportContainer: View? = supportLayout
    @JvmField val reportLabel: TextView? = supportMenu
    @JvmField val reportIcon: ImageView? = supportMenuIcon
    @JvmField val favouriteContainer: View? = favLiveTvLayout
    @JvmField val favouriteLabel: TextView? = favLiveTvText
    @JvmField val favoriteText: TextView? = favLiveTvText
    @JvmField val favouriteIcon: ImageView? = favLiveTvIcon
    @JvmField val detailsContainer: View? = moreInfoLayout
    @JvmField val detailsLabel: TextView? = moreInfoText
    @JvmField val detailsIcon: ImageView? = moreInfoIcon
    @JvmField val liveBadge: View? = goLiveButton
    @JvmField val thumbnailView: ImageView? = backdropImage
    @JvmField val firstTarget: View? = playPauseButton
    @JvmField val secondTarget: View? = livePlayPauseButton
    @JvmField val thirdTarget: View? = subtitleLayout
    @JvmField val fourthTarget: View? = audioLangLayout
    @JvmField val fifthTarget: View? = supportLayout
    @JvmField val sixthTarget: View? = qualityLayout
    @JvmField val seventhTarget: View? = favLiveTvLayout
    @JvmField val eighthTarget: View? = goLiveButton
    @JvmField val ninthTarget: View? = moreInfoLayout
    /** Whether the player's controls are showing, as the key listener asks it. */
    @JvmField val playerState = ControlsHolder(this)
    /**
     * Public state for the Java helpers; this class only declares these fields and gives them
     * starting values.
     */
    @JvmField var adPlaying = false
    @JvmField var playbackFailed = false
    @JvmField var vsnnDisabled = false
    @JvmField var vsnnId: String? = null
    @JvmField var userId: String? = null
    @JvmField var sessionId: String? = null
    @JvmField var contentId: String? = null
    @JvmField var bandwidthText: String? = null

    // The overlay's steps under the names its Java helpers call them by.
    fun shouldShowQualityBadge(): Boolean = hasHdQuality()
    /**
     * 0 when there is no player.
     */
    fun getCurrentPosition(): Long = player?.currentPosition ?: 0L
    fun initializePlayer() = initPlayer()
    fun seekToLiveEdge() = goLive()
    fun onCloseClicked() = goLive()
    /**
     * pause sets both buttons to the play icon and clears playWhenReady; play sets the pause icon
     * and calls play.
     */
    fun pause() = showPlayButton()
    fun play() = showPauseButton()
    /**
     * Both toggleControls and dismiss run playNextEpisode.
     */
    fun toggleControls() = playNextEpisode()
    fun dismiss() = playNextEpisode()
    /**
     * Runs releaseAdsLoader only.
     */
    fun onPlaybackCompleted() = releaseAdsLoader()
    fun showControls(isShow: Boolean) = showController(isShow)
    fun setControlsVisible(isShow: Boolean) = showController(isShow)
    /**
     * The no-argument showControls runs updateAudioTrackVisibility, which can open the audio grid;
     * the Boolean overloads go to showController.
     */
    fun showControls() = updateAudioTrackVisibility()
    fun resetControls() = showControls()
    /**
     * true keeps the buffering spinner always on; false shows it only while buffering during play.
     */
    fun setLoading(loading: Boolean) = playerView.setShowBuffering(
        if (loading) PlayerView.SHOW_BUFFERING_ALWAYS else PlayerView.SHOW_BUFFERING_WHEN_PLAYING
    )
    /**
     * resetSkipViews only hides the spinner by this path.
     */
    fun hideLoading() = setLoading(false)
    fun resetSkipViews() = hideLoading()
    /**
     * Forwards the playback tick to the like/dislike rule.
     */
    fun updateProgress(currentPosition: Long, duration: Long) = updateSkipVisibility(currentPosition, duration)
    fun showNextEpisodeCountdown(timeLeft: Long) = showNextVideo(timeLeft)

    /**
     * Static access for Java helpers that hold the overlay but cannot reach its private fields.
     */
    companion object {
        // The player listener's and the playback tick's static steps on one overlay.
        @JvmStatic fun getLastTracks(overlay: PlayerOverlay) = overlay.repeatMode
        @JvmStatic fun setLastTracks(overlay: PlayerOverlay, tracks: Tracks?) { overlay.repeatMode = tracks }
        @JvmStatic fun isPlaybackStarted(overlay: PlayerOverlay) = overlay.seekDone
        @JvmStatic fun markPlaybackStarted(overlay: PlayerOverlay) { overlay.seekDone = true }
        @JvmStatic fun isPlaybackStopped(overlay: PlayerOverlay) = overlay.resumeRequested
        @JvmStatic fun getCurrentVideo(overlay: PlayerOverlay) = overlay.video
        @JvmStatic fun getCurrentPlayerConfig(overlay: PlayerOverlay) = overlay.playerConfig
        @JvmStatic fun getStartPositionMs(overlay: PlayerOverlay) = overlay.playbackPositionMs
        // May be null if the PlayerView's layout has no exo_buffering view.
        @JvmStatic fun getProgressBar(overlay: PlayerOverlay): View? =
            overlay.playerView.findViewById(androidx.media3.ui.R.id.exo_buffering)
        @JvmStatic fun getHandler(overlay: PlayerOverlay) = overlay.handler
        // Both names restart the same timer.
        @JvmStatic fun startTimer(overlay: PlayerOverlay) = overlay.startPlayerTimer()
        @JvmStatic fun scheduleProgressUpdate(overlay: PlayerOverlay) = overlay.startPlayerTimer()
        // Subtitles are refreshed before quality options, each from the track selector.
        @JvmStatic fun startWatchTimer(overlay: PlayerOverlay) {
            overlay.updateSubtitleTracks()
            overlay.refreshQualityOptions()
        }
        @JvmStatic fun getStreamSessionId(overlay: PlayerOverlay) = overlay.sessionId
        @JvmStatic fun getStreamContentId(overlay: PlayerOverlay) = overlay.contentId
        @JvmStatic fun getStreamUrl(overlay: PlayerOverlay) = overlay.playbackUrl
    }

    fun getCallbacks(): OverlayCallbacks? = overlayCallbacks

    /**
     * Fills the quality menu once per overlay: it runs only while qualityOptions is empty and only
     * after initPlayer has created trackSelector, and loadConfig does not clear the list.
     */
    private fun refreshQualityOptions() {
        if (qualityOptions.isEmpty()) {
            trackSelector?.let { trs ->
                qualityOptions = MiscUtils.buildResolutionOptions(trs)
                qualityImage?.visibility = if (hasHdQuality()) View.VISIBLE else View.GONE
                // INVISIBLE keeps the quality slot's space when no options exist, while the other
                // menus use GONE.
                qualityLayout?.visibility =
                    if (qualityOptions.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                // k0_2.o is called with "quality" and "Auto"; a result of "Auto" removes any
                // bitrate cap.
                val selectedVariant = k0_2.o("quality", "Auto")
                if (selectedVariant == "Auto") {
                    resetVideoBitrate()
                } else if (qualityOptions.isNotEmpty()) {
                    // Exact label match: with labels A and B, a result of B applies the bitrate
                    // limit; a result C matching neither calls k0_2.A with "quality" and "Auto"
                    // and removes the cap.
                    val matched = qualityOptions.filter { it.first == selectedVariant }
                    if (matched.isNotEmpty()) {
                        if (matched[0].second != null) applyBitrateSelection()
                    } else {
                        k0_2.A("quality", "Auto")
                        resetVideoBitrate()
                    }
                }
            }
        }
    }

    /**
     * The task first runs after 100 ms and then every 1000 ms on the Timer's own thread, not the
     * main thread; view work needs the main-looper handler.
     */
    private fun startPlayerTimer() {
        // Cancelling first keeps a single heartbeat; two timers would double every tick.
        timer?.cancel()
        timer = null
        timer = Timer("PlayerTimer").apply {
            schedule(HeartBeatTask(this@PlayerOverlay, 1), 100L, 1000L)
        }
    }

    /**
     * Hides the audio grid and brings back the progress row and bottom bar; the last call then
     * hides the progress row again for live content.
     */
    fun showBottomChrome() {
        langListFrame?.visibility = View.GONE
        progressLayout?.visibility = View.VISIBLE
        bottomChrome?.visibility = View.VISIBLE
        // Must run after the progress row is shown, so live content ends with it hidden.
        updatePlayPauseVisibility()
    }

    /**
     * Builds the player only once; later calls just reapply playWhenReady, the saved seek and the
     * controller visibility listener.
     */
    fun initPlayer() {
        if (player == null) {
            val renderersFactory = DefaultRenderersFactory(context)
            // Lets the player try another decoder when the first one fails to initialise.
            renderersFactory.setEnableDecoderFallback(true)
            val builder = ExoPlayer.Builder(context, renderersFactory)
            // Seek back and forward step 10 seconds; release waits at most 1 second.
            builder.setSeekBackIncrementMs(10000L)
            builder.setSeekForwardIncrementMs(10000L)
            builder.setReleaseTimeoutMs(1000L)
            val bandwidthMeter = r2.t_2()
            bandwidthMeter.a = Long.MAX_VALUE
            val selector = DefaultTrackSelector(context, BitrateTrackSelectionFactory(bandwidthMeter))
            val params = selector.buildUponParameters()
            // Allows adaptive switching between video tracks whose decoder support differs.
            params.setAllowVideoMixedDecoderSupportAdaptiveness(true)
            // A null or empty preference leaves the selector's default audio choice.
            val preferredAudioLanguage = k0_2.o("audio", null)
            if (!preferredAudioLanguage.isNullOrEmpty()) {
                params.setPreferredAudioLanguage(k0_2.o("audio", null))
            }
            // The parameters are built before the selector is given to the builder.
            selector.setParameters(params.build())
            trackSelector = selector
            builder.setTrackSelector(selector)
            // Prepared with no media; preparePlayback later sets the sources and prepares again.
            val newPlayer = builder.build()
            player = newPlayer
            androidx.media3.common.AudioAttributes.DEFAULT
            newPlayer.prepare()
            // Listeners go on the new player only, so each instance is registered once.
            player?.addListener(playerListener)
            player?.addAnalyticsListener(playerEventListener)
            playerView.setErrorMessageProvider(u3_2(this, 1))
            playerView.player = player
            // The controller hides after 10 seconds without input.
            playerView.setControllerShowTimeoutMs(10000)
        }
        // Example: releasePlayer saved item 0 at 42000 ms, so the next call seeks to (0, 42000)
        // with the saved playWhenReady.
        player?.playWhenReady = playWhenReady
        if (windowIndex != -1) {
            player?.seekTo(windowIndex, playbackPosition)
        }

        // Set on every call, replacing the previous listener with a new ControlsHolder.
        playerView.setControllerVisibilityListener(ControlsHolder(this))
    }

    /**
     * Only hides: for on-demand content it changes nothing, so those views keep whatever
     * visibility they had.
     */
    fun updatePlayPauseVisibility() {
        val isLiveStream = contentItem?.isLiveEpisode == true
        // Live content is flagged either by the config or by the content item.
        if (isLiveContent || isLiveStream) {
            playPauseButton?.visibility = View.GONE
            progressLayout?.visibility = View.GONE
            livePlayPauseButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Case-sensitive: a label such as "720p HD" counts, "720p hd" does not.
     */
    fun hasHdQuality(): Boolean =
        qualityOptions.any { it.first.contains("HD", ignoreCase = false) }

    /**
     * Sets both buttons, so live and on-demand layouts stay in step.
     */
    fun showPlayButton() {
        playPauseButton?.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        livePlayPauseButton?.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        player?.playWhenReady = false
    }

    /**
     * play alone does not prepare the player, so playback only resumes from an already prepared
     * state.
     */
    fun showPauseButton() {
        playPauseButton?.setImageResource(R.drawable.ic_baseline_pause_24)
        livePlayPauseButton?.setImageResource(R.drawable.ic_baseline_pause_24)
        player?.play()
    }

    /**
     * Must run before preparePlayback, which reads the stored config, URL, subtitle items, DRM
     * flag and position.
     */
    fun loadConfig(config: PlayerConfig) {
        this.config = config
        playbackUrl = config.playbackUrl
        // as? gives null when the config's list is not an ArrayList instance, leaving that menu
        // empty.
        subtitles = config.subtitleList as? ArrayList<Subtitle>
        audioLanguages = config.audioList as? ArrayList<String>
        // Cleared before rebuilding, so subtitles of the previous item are not carried over.
        subtitleItems.clear()
        drmLicenseUrl = config.drmLicenseUrl
        isDrm = config.isDRM
        // The config's position replaces any position saved by releasePlayer.
        playbackPosition = config.playbackPositionInMs
        isLiveContent = config.isLiveContent
        daiKey = config.daiKey
        trackingUrl = config.trackingUrl
        creditsShown = false
        seekDone = false
        // Per-item state is reset here so values from the previous item do not leak.
        repeatMode = androidx.media3.common.Tracks.EMPTY
        vsnnEventCounter = 0
        trackIndex = 0

        // Builds a new list and keeps the config's list unchanged; entries without content or
        // language are dropped, e.g. [en, fr with no content] becomes [en].
        subtitles = subtitles?.filterTo(ArrayList()) { subtitle ->
            !subtitle.content.isNullOrEmpty() && !subtitle.language.isNullOrEmpty()
        }

        // "Off" goes first only when a real subtitle survived filtering: [en] becomes [Off, en].
        if (!subtitles.isNullOrEmpty()) {
            subtitles?.add(0, Subtitle("Off", null, "Off"))
            subtitles?.let { list ->
                for (subtitle in list) {
                    var contentUri = Uri.parse(subtitle.content)
                    val content = subtitle.content
                    val mimeType: String
                    val hasKnownExtension: Boolean
                    // The check matches anywhere in the string, ignoring case: "subs.SRT" is
                    // SubRip and "subs.vtt" is WebVTT with its URI kept.
                    if (content != null && content.contains(".srt", ignoreCase = true)) {
                        mimeType = "application/x-subrip"
                        hasKnownExtension = true
                    } else {
                        hasKnownExtension = subtitle.content?.contains(".vtt", ignoreCase = true) == true
                        mimeType = "text/vtt"
                    }
                    // Links without a subtitle extension are loaded as WebVTT.
                    if (!hasKnownExtension) {
                        contentUri = Uri.parse(subtitle.content?.plus(".vtt"))
                    }

                    // Each entry becomes a side-loaded subtitle configuration with its MIME type
                    // and language.
                    val subtitleBuilder = MediaItem.SubtitleConfiguration.Builder(contentUri)
                    subtitleBuilder.setMimeType(mimeType)
                    subtitleBuilder.setLanguage(subtitle.language)
                    // Marks the track with the subtitle role flag.
                    subtitleBuilder.setRoleFlags(androidx.media3.common.C.ROLE_FLAG_SUBTITLE)
                    subtitleItems.add(subtitleBuilder.build())
                }
                // Runs after the list is complete so the choice can match any language in it.
                updateSubtitleSelection(list)
            }
        }

        // Shows the subtitle menu only when the list is non-empty.
        updateSubtitleVisibility()
        updatePlayPauseVisibility()
    }

    /**
     * Order matters: the timer and next-video countdown stop and the track lists are cleared
     * first, so the next item fills its menus afresh even if the method returns early.
     */
    fun playNextEpisode() {
        timer?.cancel()
        timer = null
        // Also clears the config's skip times.
        hideNextViews()
        val nextButton = formViews.nextButtonLayout
        // The animation and countdown are cancelled only while still running.
        nextButton.stopped = true
        val progressAnimation: Animation? = nextButton.progressAnimation
        if (progressAnimation != null && !progressAnimation.hasEnded()) {
            nextButton.progressView.clearAnimation()
            nextButton.countDownTimer.cancel()
        }
        // Resets the countdown for the next showing.
        nextButton.remainingTime = nextButton.totalDuration
        formViews.nextVideoLayout.visibility = View.GONE
        // Emptied lists make updateAudioTrackVisibility and updateSubtitleTracks reload from the
        // next item's tracks.
        audioLanguages?.clear()
        subtitles?.clear()

        // Without a next episode or a listener nothing further happens.
        val episode = nextEpisode ?: return
        val overlayListener = listener ?: return
        // The listener must be a TvNewPlayerActivity, otherwise the cast throws.
        val activity = overlayListener as TvNewPlayerActivity
        val current = activity.currentContent
        if (current != null) {
            // A null id becomes the empty string.
            current.fenviVanId = episode.fenvivan_id ?: ""
            val progress = episode.progress
            var progressInSec: Long? = null
            if (!progress.isNullOrEmpty() && episode.progress != "null") {
                val progressValue = episode.progress
                if (progressValue != null) {
                    progressInSec = progressValue.toDouble().toLong()
                }
            } else {
                progressInSec = 0L
            }
            // Assigned even if null.
            current.progressInSec = progressInSec
            current.runTimeInMins = episode.run_time.toString()
            val playbackDetails = episode.playback_details
            // Live only when the first playback detail says so; no details means not live.
            current.isLiveEpisode = !playbackDetails.isNullOrEmpty() && playbackDetails[0].isLive
        }
        // The activity's current content is bound to its overlay and tracker before playback
        // starts.
        val content = activity.currentContent
        if (content != null) {
            activity.playerOverlay?.bindContent(content)
            activity.playerOverlay?.adapterHost?.updateContent(content)
        }
        // Starting happens before refreshNextEpisode.
        activity.startPlayback(-1L, true, true)
        activity.refreshNextEpisode()
    }

    /**
     * Requires initPlayer and loadConfig first: without a player no media is set, and the tracker
     * start below forces the player non-null whenever content is set.
     */
    fun preparePlayback() {
        val httpFactory = DefaultHttpDataSource.Factory()
        httpFactory.setAllowCrossProtocolRedirects(true)
        // Connect and read time out after 30 seconds; redirects may switch between http and https.
        httpFactory.setConnectTimeoutMs(30000)
        httpFactory.setReadTimeoutMs(30000)

        val userAgent = mg.m_2.L(
            context,
            context.getString(R.string.app_name)
        )
        // The result of mg.m_2.L is sent as the User-Agent header.
        httpFactory.setUserAgent(userAgent)

        // The factory's default request properties are replaced by config.header, so headers
        // from an earlier call do not carry over.
        if (!config?.header.isNullOrEmpty()) {
            // The null check above makes the empty-map fallback unreachable in practice.
            val requestHeaders: Map<String, String> = config?.header ?: HashMap()
            httpFactory.setDefaultRequestProperties(requestHeaders)
        }

        val mediaSourceFactory = androidx.media3.exoplayer.source.DefaultMediaSourceFactory(context)

        // No companion slots are given.
        val companionAdSlots = com.google.common.collect.ImmutableList.of<com.google.ads.interactivemedia.v3.api.CompanionAdSlot>()
        val defaultAdsState = d2.n_2(com.google.common.collect.ImmutableMap.of())
        // State saved by releasePlayer, else an empty default.
        val adsLoaderState = adSettings ?: defaultAdsState
        val adEventListener = u3_2(this, 1)
        val adErrorListener = AdErrorHandler(this)
        val imaSettings: ImaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
        // IMA gets the first system language code.
        imaSettings.setLanguage(androidx.media3.common.util.Util.getSystemLanguageCodes()[0])
        imaSettings.isDebugMode()
        // The skip button takes focus when offered, so a remote can press it.
        val adsLoader = androidx.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource.AdsLoader.Builder(context, playerView)
            .setImaSdkSettings(imaSettings)
            .setAdEventListener(adEventListener)
            .setAdErrorListener(adErrorListener)
            .setCompanionAdSlots(companionAdSlots)
            .setFocusSkipButtonWhenAvailable(true)
            .setAdsLoaderState(adsLoaderState)
            .build()
        adComponents = adsLoader
        // Attached only when a player exists.
        player?.let { adsLoader.setPlayer(it) }

        // Content for ad insertion loads through the same HTTP factory, so its headers and user
        // agent also apply to those streams.
        val adsSourceFactory = androidx.media3.exoplayer.source.DefaultMediaSourceFactory(context)
        adsSourceFactory.setDataSourceFactory(httpFactory)
        mediaSourceFactory.setServerSideAdInsertionMediaSourceFactory(d2.q_2(adsLoader, adsSourceFactory))
        mediaSourceFactory.setLoadErrorHandlingPolicy(mg.m_2())

        // Widevine session whose license requests go through the app's own callback.
        val apiData = config?.apiData
        // Multi-session, clear content through DRM sessions and clear samples played without keys
        // let playback start before a license arrives; sessions are kept alive for 300000 ms (5
        // minutes).
        if (apiData != null) {
            val requestHeaders = HashMap<String, String>()
            val drmUuid = androidx.media3.common.C.WIDEVINE_UUID
            // A null license URL becomes the empty string here.
            val licenseUrl = config?.drmLicenseUrl ?: ""
            val drmCallback = DrmLicenseCallback(licenseUrl, httpFactory, apiData)
            val drmSessionManager = androidx.media3.exoplayer.drm.DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(drmUuid, androidx.media3.exoplayer.drm.FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setKeyRequestParameters(requestHeaders)
                .setMultiSession(true)
                .setUseDrmSessionsForClearContent()
                .setPlayClearSamplesWithoutKeys(true)
                .setLoadErrorHandlingPolicy(mg.m_2())
                .setSessionKeepaliveMs(300000L)
                .build(drmCallback)
            // Every item gets this same session manager.
            mediaSourceFactory.setDrmSessionManagerProvider { drmSessionManager }
        }

        // The main content loads through the same configured HTTP factory.
        mediaSourceFactory.setDataSourceFactory(httpFactory)

        // With no player, nothing below in this block runs and no media is set.
        player?.let { exoPlayer ->
            val videoUri = Uri.parse(playbackUrl)
            // Inferred from the URL and used as the stream format for the DAI item.
            val inferredType = androidx.media3.common.util.Util.inferContentType(videoUri)
            var mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.setUri(videoUri)

            // Client-side ads from the ad tag.
            if (!config?.adTagUrl.isNullOrEmpty()) {
                val adTagUri = Uri.parse(config?.adTagUrl)
                mediaItemBuilder.setAdsConfiguration(androidx.media3.common.MediaItem.AdsConfiguration.Builder(adTagUri).build())
            }

            // A DAI stream replaces the plain playback item.
            if (!daiKey.isNullOrEmpty()) {
                val daiUriBuilder = d2.a0_2()
                daiUriBuilder.setLoadVideoTimeoutMs(20000)
                daiUriBuilder.setAssetKey(daiKey)
                daiUriBuilder.setFormat(inferredType)
                val daiUri = daiUriBuilder.build()
                // The fresh builder drops the ad tag configuration set just above, so a DAI item
                // never carries both.
                mediaItemBuilder = MediaItem.Builder()
                mediaItemBuilder.setUri(daiUri)
            }

            // Attached to whichever builder is current, so DAI items keep their subtitles.
            if (subtitleItems.isNotEmpty()) {
                mediaItemBuilder.setSubtitleConfigurations(com.google.common.collect.ImmutableList.copyOf(subtitleItems))
            }

            // Token based Widevine licensing when no API data is given.
            if (isDrm && config?.apiData == null) {
                // Headers are added only for fields that are present; none means no header map is
                // set.
                val drmKeys = HashMap<String, String>()
                config?.kid?.let { kid -> drmKeys["kid"] = kid }
                config?.token?.let { token -> drmKeys["x-vudrm-token"] = token }

                val drmSchemeBuilder = MediaItem.DrmConfiguration.Builder(widevineUuid)
                if (drmKeys.isNotEmpty()) {
                    drmSchemeBuilder.setLicenseRequestHeaders(drmKeys)
                }

                // A config license URL wins over the proxy.
                val licenseToUse = drmLicenseUrl ?: widevineProxyUrl
                drmSchemeBuilder.setLicenseUri(Uri.parse(licenseToUse))

                mediaItemBuilder.setDrmConfiguration(drmSchemeBuilder.build())
                // The MIME type is forced to DASH whatever the URL's extension.
                mediaItemBuilder.setMimeType("application/dash+xml")
                mediaItemBuilder.setTag(null)
            }

            // The list holds one source and replaces the player's playlist.
            val mediaSource = mediaSourceFactory.createMediaSource(mediaItemBuilder.build())
            val mediaSources = Collections.singletonList(mediaSource)
            exoPlayer.setMediaSources(mediaSources)
        }

        // Starts the tracker with the current content.
        contentItem?.let { content ->
            adapterHost?.start(context, playerView, player!!, content)
        }
        // Only on-demand items resume: a position of 90000 ms starts at 1:30, while live items
        // start at their default position.
        if (!isLiveContent) {
            val content = contentItem
            if (content != null && !content.isLiveEpisode) {
                player?.seekTo(playbackPosition)
            }
        }
        // Prepared after sources and seek are set, then played.
        player?.prepare()
        player?.play()
    }

    /**
     * Does nothing when no manager is held; otherwise releases it and empties the ad overlay.
     */
    fun releaseAdsLoader() {
        val loader = adsManager ?: return
        loader.release()
        adsManager = null
        // Removes leftover ad views from the player view.
        playerView.getAdViewGroup().removeAllViews()
    }

    /**
     * State is read before release, since a released player can no longer be queried.
     */
    fun releasePlayer() {
        // The tracker stops even when no player exists.
        adapterHost?.stop()

        player?.let {
            playWhenReady = it.playWhenReady
            // Saved for the next initPlayer seek.
            windowIndex = player?.currentMediaItemIndex ?: 0
            // Negative positions are clamped to 0.
            playbackPosition = maxOf(0L, player?.currentPosition ?: 0L)

            // The returned state is fed back to the next ads loader.
            adSettings = adComponents?.release()
            adComponents = null
            // The player is released and detached from the view.
            player?.release()
            player = null
            playerView.player = null
        }

        // Runs with or without a player.
        adsManager?.setPlayer(null)
        playerView.getAdViewGroup().removeAllViews()
    }

    /**
     * With skipCreditsStartTime nulled, updateSkipVisibility uses its branch for a missing credits
     * time.
     */
    fun hideNextViews() {
        config?.skipCreditsStartTime = null
        config?.skipIntroStartTime = null
        config?.skipIntroTime = null
        formViews.btnWatchCredits.visibility = View.GONE
        formViews.btnSkipIntro.visibility = View.GONE
        formViews.likeDislikeLayout.visibility = View.GONE
    }

    /**
     * Prepares again in case playback stopped, then seeks to the default position of the current
     * item, which for a live window is its live edge.
     */
    fun goLive() {
        player?.prepare()
        player?.let { it.seekToDefaultPosition(it.currentMediaItemIndex) }
        player?.playWhenReady = true
        livePlayPauseButton?.setImageResource(R.drawable.ic_baseline_pause_24)
        goLiveButton?.visibility = View.GONE
    }

    /**
     * Track type 2 is video; removing overrides and the bitrate cap lets adaptive selection choose
     * freely.
     */
    fun resetVideoBitrate() {
        val selector = trackSelector ?: return
        val parameters = selector.parameters
        val builder = parameters.buildUpon()
        builder.clearOverridesOfType(2)
        builder.setMaxVideoBitrate(Int.MAX_VALUE)
        selector.setParameters(builder.build())
    }

    /**
     * Uses the object k0_2.l returns for "subtitle", or a default language that depends on the
     * provider name.
     */
    private fun updateSubtitleSelection(subtitles: ArrayList<Subtitle>) {
        val pref =
            k0_2.l(Subtitle::class.java, "subtitle") as Subtitle?
                ?: Subtitle(if (contentItem?.providerName.equals("SonyLIV", true)) "Eng" else "English")
        // Case-insensitive: a preference "english" matches an "English" entry, and the first match
        // is passed to k0_2.x with "subtitle".
        val matched = subtitles.filter { it.language.equals(pref.language, true) }
        if (matched.isNotEmpty())
            // No match passes the "Off" entry instead.
            k0_2.x(matched[0], "subtitle")
        else
            k0_2.x(Subtitle("Off", null, "Off"), "subtitle")
    }

    /**
     * Returns when the panel is already visible, so repeated ticks do not restart the countdown.
     */
    fun showNextVideo(timeLeft: Long) {
        if (formViews.nextVideoLayout.visibility == View.VISIBLE) return
        // Without a next episode nothing is shown.
        nextEpisode?.let { episode ->
            val nextButton = formViews.nextButtonLayout
            // Countdown is capped at 15 seconds.
            nextButton.setDuration(if (timeLeft in 0L..15000L) timeLeft else 15000L)
            // Example of the cap: 9000 stays 9000, 40000 and -500 both become 15000.
            nextButton.startTimer()
            nextButton.setButtonAnimationListener(ButtonAnimationListener(this))

            formViews.nextVideoTitle.text = episode.name
            formViews.nextVideoSubTitle.text = contentItem?.providerName
            episode.posterUrl?.let { posterUrl ->
                ImageLoader.loadImage(posterUrl, formViews.nextVideoThum as ImageView)
            }

            // Focus goes to the watch-credits button if it is showing, else to the next-video
            // panel.
            formViews.nextVideoLayout.visibility = View.VISIBLE
            if (formViews.btnWatchCredits.visibility == View.VISIBLE) formViews.btnWatchCredits.requestFocus()
            else formViews.nextVideoLayout.requestFocus()
        }
    }

    /**
     * Also stores the video for the position, live and like/dislike rules.
     */
    fun bindContent(video: Video) {
        contentItem = video
        titleView?.text = video.title
        // Certificate text is hidden when the name is empty.
        certificateView?.let { cert ->
            val hasName = !video.certificateName.isNullOrEmpty()
            if (hasName) {
                certificateView?.text = video.certificateName
            }
            cert.visibility = if (hasName) View.VISIBLE else View.GONE
        }

        // Like and dislike icons are set only for live TV content.
        if (video.contentType == "live_tv") {
            favLiveTvLayout?.visibility = View.VISIBLE
            updateLikeButton(video.isContentLiked)
            val dislikeIcon =
                if (video.isContentDisliked) R.drawable.dislike_thumbs_down_selected
                else R.drawable.dislike_thumbs_down
            formViews.ivDislike.setImageResource(dislikeIcon)
        } else {
            favLiveTvLayout?.visibility = View.GONE
        }

        // More-info shows for live TV and sport only.
        moreInfoLayout?.visibility =
            if (video.contentType == "live_tv" || video.contentType == "sport") View.VISIBLE
            else View.GONE
        // The backdrop is made visible even when no image URL is given.
        backdropImage?.visibility = View.VISIBLE
        val backdrop = video.backdrop
        if (backdrop != null) {
            backdropImage?.let {
                ImageLoader.loadImage(backdrop, it)
            }
        }
    }

    /**
     * Enables the controller before showing it, so a view with the controller turned off still
     * shows it.
     */
    fun showController(isShow: Boolean) {
        if (isShow) {
            playerView.setUseController(true)
            playerView.showController()
            // Focus goes to the live play/pause button if visible, else to the on-demand one.
            if (livePlayPauseButton?.visibility == View.VISIBLE) livePlayPauseButton?.requestFocus()
            else playPauseButton?.requestFocus()
        } else {
            playerView.hideController()
        }
    }

    /**
     * The list includes the "Off" entry when present.
     */
    fun updateSubtitleVisibility() {
        subtitleLayout?.visibility = if (subtitles.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Four icons: filled for favourites, outline otherwise, green while the layout has focus and
     * white when it does not.
     */
    fun updateFavoriteButton(isFavorite: Boolean) {
        if (isFavorite) {
            favLiveTvText?.setText(R.string.remove_fav_liv_tv)
            val isFocused = favLiveTvLayout?.hasFocus() == true
            // Focus is read at call time; the icon is not redrawn when focus later moves.
            if (isFocused) favLiveTvIcon?.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_heart_solid_green)
            ) else favLiveTvIcon?.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_heart_solid_white)
            )
        } else {
            favLiveTvText?.setText(R.string.add_fav_liv_tv)
            val isFocused = favLiveTvLayout?.hasFocus() == true
            if (isFocused) favLiveTvIcon?.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_heart_green)
            ) else favLiveTvIcon?.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_heart_white)
            )
        }
    }

    /**
     * Returns when k0_2.l gives nothing for "subtitle".
     */
    fun applySubtitleSelection() {
        val subtitle =
            k0_2.l(Subtitle::class.java, "subtitle") as Subtitle?
                ?: return

        // Renderer type 3 is text; "Off" disables every text renderer and drops its overrides.
        if (subtitle.language == "Off") {
            // Before tracks are mapped the renderer count is 0 and nothing changes.
            trackSelector?.let { selector ->
                val matches = (0 until (selector.currentMappedTrackInfo?.rendererCount ?: 0))
                    .filter { player?.getRendererType(it) == 3 }

                // Each renderer takes a fresh builder from the current parameters, so earlier
                // updates in the loop are kept.
                matches.forEach { rendererIndex ->
                    val builder = selector.buildUponParameters()
                    builder.setRendererDisabled(rendererIndex, true)
                    // Drop any override kept for the disabled text renderer.
                    builder.clearSelectionOverrides(rendererIndex)
                    selector.setParameters(builder.build())
                }
            }
        } else {
            // Any other choice turns text renderers back on and prefers its language.
            trackSelector?.let { selector ->
                val matches = (0 until (selector.currentMappedTrackInfo?.rendererCount ?: 0))
                    .filter { player?.getRendererType(it) == 3 }

                matches.forEach { rendererIndex ->
                    val builder = selector.buildUponParameters()
                    builder.setRendererDisabled(rendererIndex, false)
                    // The language code is used when present, else the language name.
                    val preferredLanguage = subtitle.langCode ?: subtitle.language
                    builder.setPreferredTextLanguage(preferredLanguage)
                    // Clearing text overrides lets the preferred language decide the track.
                    builder.clearOverridesOfType(3)
                    selector.setParameters(builder.build())
                }
            }
        }
    }

    /**
     * k0_2.A runs with "audio" and the tag before applyAudioSelection, which reads
     * k0_2.o("audio").
     */
    override fun onStringSelected(tag: String) {
        // The chrome and controller come back before the new audio track is applied.
        k0_2.A("audio", tag)
        showBottomChrome()
        showController(true)
        applyAudioSelection()
    }

    /**
     * Works on the player's parameters rather than trackSelector and does nothing without a
     * player.
     */
    fun applyAudioSelection() {
        val preferredAudio = k0_2.o("audio", null)
        val exoPlayer = player ?: return
        // A null preference clears the preferred audio language.
        val parameters = exoPlayer.trackSelectionParameters
        val builder = parameters.buildUpon()
        builder.setPreferredAudioLanguage(preferredAudio)
        exoPlayer.trackSelectionParameters = builder.build()
    }

    /**
     * Type 2 is video: each video renderer is enabled, its overrides are removed and the bitrate
     * is capped.
     */
    fun applyBitrateSelection() {
        // Int.MAX_VALUE is the fallback passed to k0_2.m, giving no cap.
        val maxBitrate = k0_2.m(Int.MAX_VALUE, "bitrate")
        trackSelector?.let { ts ->
            val matched = (0 until (ts.currentMappedTrackInfo?.rendererCount ?: 0)).filter {
                player?.getRendererType(it) == 2
            }
            for (rendererIndex in matched) {
                val builder = ts.buildUponParameters()
                builder.setRendererDisabled(rendererIndex, false)
                builder.clearOverridesOfType(2)
                // Example: a cap of 2500000 rules out video tracks above 2.5 Mbps.
                builder.setMaxVideoBitrate(maxBitrate)
                ts.setParameters(builder.build())
            }
        }
    }

    /**
     * Filled thumb when liked, outline otherwise.
     */
    fun updateLikeButton(isLiked: Boolean) {
        if (isLiked) formViews.ivLike.setImageResource(R.drawable.ic_solid_thumbs_up)
        else formViews.ivLike.setImageResource(R.drawable.like_thumbs_up)
    }

    /**
     * Loads languages from the track selector only when the list is empty; a single language is
     * replaced by the content's default language when one is set.
     */
    fun updateAudioTrackVisibility() {
        if (audioLanguages.isNullOrEmpty()) {
            trackSelector?.let { selector ->
                var languages = MiscUtils.collectVideoTrackIds(selector)
                if (languages.isNotEmpty() && languages.size == 1) {
                    if (!contentItem?.defaultLanguage.isNullOrEmpty()) {
                        languages = arrayListOf(contentItem?.defaultLanguage.toString())
                    }
                }
                audioLanguages = languages
            }
        }

        // The audio menu shows whenever the list is non-empty, including a single language.
        audioLangLayout?.visibility =
            if (!audioLanguages.isNullOrEmpty()) View.VISIBLE else View.GONE

        // The language grid opens at most once, only at the start of playback, and only for more
        // than one language.
        if (!audioPromptShown && playbackPosition <= 0L) {
            val languages = audioLanguages
            if (!languages.isNullOrEmpty() && languages.size > 1) {
                val adapter = TrackOptionsAdapter(3)
                adapter.setOptions(audioLanguages as ArrayList<String>)
                adapter.owner = this

                // The selection falls back to the first language when the value from k0_2.o is
                // absent or not in the list.
                val selectedLanguage =
                    k0_2.o("audio", null) ?: audioLanguages?.get(0)

                if (selectedLanguage != null && (audioLanguages as ArrayList<String>).contains(selectedLanguage)) {
                    adapter.setSelection(selectedLanguage)
                } else {
                    audioLanguages?.get(0)?.let { adapter.setSelection(it) }
                }

                adapter.setHasStableIds(true)

                // One column per language: three languages make one row of three.
                langList?.layoutManager = GridLayoutManager(context, audioLanguages!!.size)
                langList?.let { list ->
                    list.addItemDecoration(SpacingItemDecoration(5, 2))
                    list.itemAnimator = null
                    list.adapter = adapter
                }

                // The grid replaces the bottom bar, the controller is shown and focus moves to the
                // grid; the early return keeps showBottomChrome from undoing this.
                langListFrame?.visibility = View.VISIBLE
                bottomChrome?.visibility = View.GONE
                showController(true)
                audioPromptShown = true
                langListFrame?.requestFocus()
                return
            }
            showBottomChrome()
        } else {
            // Every other path restores the bottom bar and shows the controller.
            showBottomChrome()
            showController(true)
        }
    }

    /**
     * Loads subtitle tracks from the selector when the config gave none; an existing list is only
     * applied.
     */
    fun updateSubtitleTracks() {
        if (subtitles.isNullOrEmpty()) {
            trackSelector?.let { selector ->
                val tracks = MiscUtils.getSubtitleTracks(selector)
                if (tracks.isNotEmpty()) {
                    // tracks and subtitles are the same list, so "Off" inserted next appears in
                    // both.
                    subtitles = tracks
                    tracks.add(0, Subtitle("Off", null, "Off"))
                    updateSubtitleVisibility()
                    subtitles?.let { updateSubtitleSelection(it) }
                    applySubtitleSelection()
                } else {
                    // No tracks found passes "Off" to k0_2.x.
                    k0_2.x(Subtitle("Off", null, "Off"), "subtitle")
                }
            }
        } else {
            // Reapplies the current choice to the renderers.
            applySubtitleSelection()
        }
    }

    /**
     * True when focus is inside any side control or the live buttons; the on-demand play/pause
     * button is not counted.
     */
    fun isMenuFocused(): Boolean =
        subtitleLayout?.hasFocus() == true ||
            audioLangLayout?.hasFocus() == true ||
            qualityLayout?.hasFocus() == true ||
            supportLayout?.hasFocus() == true ||
            favLiveTvLayout?.hasFocus() == true ||
            livePlayPauseButton?.hasFocus() == true ||
            goLiveButton?.hasFocus() == true ||
            moreInfoLayout?.hasFocus() == true

    /**
     * 0 without a player; with one, media3 returns C.TIME_UNSET while the duration is unknown.
     */
    fun getDuration(): Long = player?.duration ?: 0L

    fun getBufferedPosition(): Long = player?.bufferedPosition ?: 0L

    /**
     * Shows the like/dislike row near the end of qualifying content and hides it in every other
     * case.
     */
    fun updateSkipVisibility(currentPosition: Long, duration: Long) {
        // Hidden only when the content says false explicitly; with no content the row may still
        // appear.
        val likeDislikeHidden = contentItem?.isLikeDislikeToBeShown == false
        if (!likeDislikeHidden && !controlsLocked && contentItem?.isLiveEpisode != true) {
            val contentType = contentItem?.contentType
            val sportCategory = contentItem?.sportCategory
            // Movies and sport clips or highlights count as movie-like.
            val isMovieLike = contentType == "movie" ||
                (contentType == "sport" && (sportCategory == "SPORTS_CLIPS" || sportCategory == "HIGHLIGHTS"))
            // Example: duration 3600000 and position 3460000 leave 140000 ms, within 150000, so
            // the row shows and the controller is shown.
            if (isMovieLike && duration - currentPosition <= 150000L) {
                formViews.likeDislikeLayout.visibility = View.VISIBLE
                playerView.showController()
                return
            }
            if (contentItem?.contentType == "show") {
                val episode = nextEpisode
                // A missing season number counts as 0.
                val seasonNumber = contentItem?.seasonNumber ?: 0
                // No next episode, or the next one starts a later season.
                val isSeasonEnd = episode == null || seasonNumber < (episode.seasonNumber ?: 0)
                // Example: season 2 with the next episode in season 3 is a season end.
                if (isSeasonEnd && duration - currentPosition <= 150000L) {
                    // With a credits start time, the row shows only when k0_2.p("is_next_video",
                    // true) is false or no next episode exists.
                    if (config?.skipCreditsStartTime != null &&
                        (!k0_2.p("is_next_video", true) || nextEpisode == null)
                    ) {
                        formViews.likeDislikeLayout.visibility = View.VISIBLE
                        return
                    }
                    // Without a credits start time the row always shows at a season end.
                    if (config?.skipCreditsStartTime == null) {
                        formViews.likeDislikeLayout.visibility = View.VISIBLE
                        return
                    }
                }
            }
        }
        // Every path that did not return hides the row.
        formViews.likeDislikeLayout.visibility = View.GONE
    }
}

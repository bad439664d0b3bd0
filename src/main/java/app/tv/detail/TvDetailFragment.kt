/*
 * Shows one title's detail page. onCreate copies the arguments and starts text to speech,
 * onCreateView binds fragment_detail view by view, and onViewCreated attaches the view model
 * observers, the click, focus and key listeners and the Back callback before load asks the view
 * model for the title by content type. Every observer, listener and posted runnable is built with
 * this fragment, whose public fields and helpers hold the screen's shared state. bindItem fills
 * the screen and builds detailsUiModel, with playLabel picking the play button's text, and tabs
 * open as child fragments in browseFrameLayout.
 */
package app.tv.detail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.analytics2.AnalyticsTracker
import app.base2.TimeoutActivity
import app.binding.PlayerScreenBinding
import app.episodes2.SeasonEpisodeFragment
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.metadata.Navigator
import app.model.MediaTitle
import app.model.MovieShowInfo
import app.model.Sport
import app.model.Video
import app.model.WhereToWatch
import app.actions.ActionListener
import app.dispatch3.ActionHandler
import androidx.fragment.app.Fragment
import app.util.PlayerController
import app.util.SessionCache
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import java.util.Locale

/**
 * The detail page of a title (movie, show, sport, tournament, live channel, video song or album):
 * title, synopsis, metadata and the play button whose label follows sign-in and subscription;
 * tabs for episodes, more like this, trailers and the album's songs; watchlist, like and
 * continue-watching actions; the synopsis read aloud. Its arguments are the ones TvDetailActivity
 * copies from its intent.
 */
class TvDetailFragment : HiltFragment() {

    /**
     * Must be set before getAnalyticsHelper, trackVideoLike or promptRatingIfNeeded runs, since
     * getAnalyticsHelper asserts it non-null with !! and throws otherwise.
     */
    @JvmField var analytics: AnalyticsTracker? = null
    /**
     * Assigned in onCreateView; any use before that, showLoader and the companion helpers
     * included, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PlayerScreenBinding

    // The arguments.
    @JvmField var sourceName: String? = null
    /**
     * Chooses both the request in load and the tabs and flags in bindItem: show, sport,
     * tournament, live_tv, video_song and video_album are told apart, and anything else, null
     * included, loads as a movie.
     */
    @JvmField var contentType: String? = null
    /**
     * Passed as the Video's show_id ahead of the loaded title's own id.
     */
    @JvmField var showIdArg: String? = null
    /** The album whose playlist opened this song; the player queues the album's next songs. */
    @JvmField var videoAlbumIdArg: String? = null
    @JvmField var moduleName: String? = null
    @JvmField var sourcePage: String? = null
    @JvmField var sourceWidget: String? = null
    /**
     * False when the argument bundle lacks the key or the fragment has no arguments.
     */
    @JvmField var isFromSeeAll = false
    /**
     * Preferred over the seo url when loading a live channel or a video song or album.
     */
    @JvmField var fenvivanIdArg: String? = null
    @JvmField var sportFormat: String? = null
    @JvmField var providerIdArg: String? = null
    @JvmField var screenLogin: String? = null

    // What is shown: a movie, show or album (content), a sport or tournament (playbackInfo), a live
    // channel (episodeInfo); the item the play button hands to the player (videoContent).
    @JvmField var content: MovieShowInfo? = null
    @JvmField var playbackInfo: Sport? = null
    @JvmField var episodeInfo: MediaTitle? = null
    @JvmField var detailsUiModel: Video? = null
    /**
     * Never null; showVideoWebView stores the trailer url on it before posting
     * DetailUpdateRunnable kind 2.
     */
    @JvmField var emptyDetails: Video = Video()
    @JvmField var seasonId: String? = null
    /**
     * bindItem sets title, providerName, languageName and certificateLabel; updateDetailsModel and
     * the trailer tab's arguments read them back.
     */
    @JvmField var title: String? = null
    @JvmField var pendingTitle: String? = null
    @JvmField var providerName: String? = null
    @JvmField var languageName: String? = null
    @JvmField var certificateLabel: String? = null

    // Screen state.
    @JvmField var isLiked = false
    /** The watchlist state, which DetailCallbacks and DetailFocusListener name isDescriptionExpanded. */
    var isInWatchlist by this::isDescriptionExpanded
    /**
     * The storage behind isInWatchlist: bindItem's write to isInWatchlist lands here, and it picks
     * the watchlist button's label.
     */
    @JvmField var isDescriptionExpanded = false
    @JvmField var isSeriesView = false
    @JvmField var isPlaybackPending = false
    @JvmField var freeForAll = false
    /**
     * Set by setActionStates whenever any of its tab flags is true.
     */
    @JvmField var areActionsShown = false
    @JvmField var isSelectedMore = false
    @JvmField var focusDetailButtonJ = false
    @JvmField var exitMoreInfoOnUp = false

    // Helpers that the listeners reach through this fragment.
    @JvmField var timeoutActivity: TimeoutActivity? = null
    /**
     * Main-thread handler for the DetailUpdateRunnable posts; onDestroyView clears its whole
     * queue.
     */
    @JvmField var refreshHandler: Handler? = null
    /**
     * Made in onCreate and shut down in onDestroy, so it outlives each view; stopSpeech only stops
     * the current utterance.
     */
    @JvmField var textToSpeech: TextToSpeech? = null
    @JvmField var speechHandler: Handler? = null
    @JvmField var eventTracker: PlayerController? = null
    /** Told when the trailer preview ends. */
    @JvmField var playerListener: ActionListener? = ActionHandler(this, 1)
    @JvmField val itemSelectedListener: Runnable = DetailUpdateRunnable(this, 4)
    /** Back while the read more panel shows (DetailClickListener kind 4, which hides the tabs): the page again, read more focused. */
    @JvmField val closeReadMore = object : androidx.activity.OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            isEnabled = false
            binding.infoLayout.visibility = View.GONE
            binding.bottomLayout.visibility = View.VISIBLE
            // Clears the tab lists, then setActionStates with no arguments unselects every tab,
            // before focus returns to read more.
            hideDetails()
            setActionStates()
            binding.detailText17.requestFocus()
        }
    }

    /**
     * Alias of detailsUiModel; reads and writes go straight to that field.
     */
    var videoContent: Video?
        get() = detailsUiModel
        set(value) { detailsUiModel = value }

    var isFreeForAll: Boolean
        get() = freeForAll
        set(value) { freeForAll = value }

    /** What a live, sport or tournament page loaded, as More like this checks it: the channel, else the sport or tournament. */
    val episodeInfoUnused: Any?
        get() = episodeInfo ?: playbackInfo

    val movieShowInfo: MovieShowInfo?
        get() = content

    private var detailViewModel: TvNewDetailViewModel? = null
    private var mongoViewModel: MongoDBViewModel? = null

    /**
     * Creates the view model scoped to this fragment on the first call and keeps it, so every
     * later call returns the same instance.
     */
    fun getDetailViewModel(): TvNewDetailViewModel =
        detailViewModel ?: ViewModelProvider(this)[TvNewDetailViewModel::class.java].also { detailViewModel = it }

    fun getMongoViewModel(): MongoDBViewModel =
        mongoViewModel ?: ViewModelProvider(this)[MongoDBViewModel::class.java].also { mongoViewModel = it }

    /**
     * Throws NullPointerException while analytics is still null.
     */
    fun getAnalyticsHelper(): AnalyticsTracker = analytics!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every argument field keeps its initial null or false.
        arguments?.let {
            sourceName = it.getString("seo_url")
            contentType = it.getString("contentType")
            showIdArg = it.getString("show_id")
            moduleName = it.getString("module_name")
            sourcePage = it.getString("source_page")
            sourceWidget = it.getString("source_widget")
            isFromSeeAll = it.getBoolean("is_navigate_from_see_all_page", false)
            fenvivanIdArg = it.getString("fenvivan_id")
            sportFormat = it.getString("sport_format")
            providerIdArg = it.getString("provider_id")
            screenLogin = it.getString("screen_login")
            videoAlbumIdArg = it.getString("video_album_id")
        }
        // Null when the host activity isn't a TimeoutActivity, which turns resetScreenTime into a
        // no-op.
        timeoutActivity = activity as? TimeoutActivity
        refreshHandler = Handler(Looper.getMainLooper())
        // The init callback reads the field through ?., so once onDestroy has cleared it a late
        // SUCCESS changes nothing; any other status leaves the engine's default language.
        textToSpeech = TextToSpeech(requireContext()) { status ->
            if (status == TextToSpeech.SUCCESS) textToSpeech?.language = Locale.ENGLISH
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment machinery adds the returned root itself.
        val root = inflater.inflate(R.layout.fragment_detail, container, false)
        // Must come before the binding is read anywhere: onViewCreated's listeners and load all go
        // through it.
        binding = bind(root)
        return binding.rootLayout
    }

    /** The binding of layout fragment_detail, its views in the binding's order. */
    private fun bind(root: View): PlayerScreenBinding {
        // requireViewById throws IllegalArgumentException when an id is missing, so a layout
        // without any of these views fails here rather than later with a null.
        fun <T : View> v(id: Int): T = root.requireViewById<T>(id)
        val synopsis = v<View>(R.id.read_more_layout)
        // The synopsis panel's views (scroll view, synopsis text and its play button) wrapped in
        // their own binding and passed into the page binding.
        val included = v4.ActivitySeeAllBinding(synopsis, v<View>(R.id.scroll_view), v<View>(R.id.tv_synopsis), v<View>(R.id.btn_play_synopsis), null, null, null, null, null, 10)
        return PlayerScreenBinding(
            root as androidx.constraintlayout.widget.ConstraintLayout, v(R.id.browse_frame_row_fragment_detail), v(R.id.cl_details),
            v(R.id.exo_preview_player_detail), v(R.id.youtube_preview_trailer_parent), v(R.id.iv_background), included,
            v(R.id.iv_add_to_fav), v(R.id.iv_add_to_watchlist), v(R.id.iv_provider_logo), v(R.id.iv_play),
            v(R.id.iv_play_from_beginning), v(R.id.iv_close), v(R.id.iv_remove_from_continue_watching), v(R.id.iv_watch_live),
            v(R.id.layout_bottom_options), v(R.id.browse_frame_detail), v(R.id.layout_facing_issue), v(R.id.layout_more_info),
            v(R.id.layout_report_a_problem), v(R.id.ll_rating_tag), v(R.id.loader), v(R.id.progress_bar), v(R.id.rv_tags),
            v(R.id.shimmer_view_container), v(R.id.tv_like),
            v(R.id.tv_add_to_watchlist), v(R.id.tv_bonus_trailer), v(R.id.tv_certificate), v(R.id.tv_episodes), v(R.id.tv_genre),
            v(R.id.tv_language), v(R.id.tv_duration), v(R.id.tv_release), v(R.id.tv_more_info), v(R.id.tv_more_like_this),
            v(R.id.tv_play), v(R.id.tv_play_from_beginning), v(R.id.tv_playlist), v(R.id.tv_renew), v(R.id.tv_format_type),
            v(R.id.tv_gener), v(R.id.tv_read_more), v(R.id.tv_upgrade), v(R.id.tv_remove_from_continue_watching),
            v(R.id.tv_full_description), v(R.id.tv_free), v(R.id.tv_watch_live), v(R.id.tv_add_to_fav)
        ).also {
            // These two are set after construction, outside the constructor's argument list.
            it.cyneRenText = v(R.id.tv_cyne_ren)
            it.noResultLayout = v(R.id.ll_no_result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and listeners are attached before load starts the request; observing through
        // viewLifecycleOwner means they stop with the view and are added anew each time the view
        // is created.
        observe()
        setListeners()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // re-added with the next view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, closeReadMore)
        load()
    }

    /**
     * Each of the twenty-one sources wraps every emission in a new DetailCallbacks, passing this
     * fragment, a fixed kind number and the value.
     */
    private fun observe() {
        val vm = getDetailViewModel()
        val owner = viewLifecycleOwner
        vm.errorLiveData.observe(owner) { DetailCallbacks(this, 0).invoke(it) }
        vm.liveDataY.observe(owner) { DetailCallbacks(this, 18).invoke(it) }
        vm.detailItems.observe(owner) { DetailCallbacks(this, 2).invoke(it) }
        vm.liveDataN.observe(owner) { DetailCallbacks(this, 3).invoke(it) }
        vm.requestResult.observe(owner) { DetailCallbacks(this, 4).invoke(it) }
        vm.liveDataB.observe(owner) { DetailCallbacks(this, 5).invoke(it) }
        vm.redirectLiveData.observe(owner) { DetailCallbacks(this, 6).invoke(it) }
        vm.networkErrorLiveData.observe(owner) { DetailCallbacks(this, 7).invoke(it) }
        vm.apiErrorLiveData.observe(owner) { DetailCallbacks(this, 8).invoke(it) }
        vm.videoSongsErrorState.observe(owner) { DetailCallbacks(this, 9).invoke(it) }
        vm.detailLiveData.observe(owner) { DetailCallbacks(this, 10).invoke(it) }
        vm.showDetailLiveData.observe(owner) { DetailCallbacks(this, 16).invoke(it) }
        vm.videoSongsLiveData.observe(owner) { DetailCallbacks(this, 12).invoke(it) }
        vm.similarContentLiveData.observe(owner) { DetailCallbacks(this, 14).invoke(it) }
        vm.similarAlbumsLiveData.observe(owner) { DetailCallbacks(this, 15).invoke(it) }
        vm.sportLiveData.observe(owner) { DetailCallbacks(this, 17).invoke(it) }
        vm.similarContentData.observe(owner) { DetailCallbacks(this, 1).invoke(it) }
        vm.liveDataX.observe(owner) { DetailCallbacks(this, 19).invoke(it) }
        vm.likeAddedState.observe(owner) { DetailCallbacks(this, 20).invoke(it) }
        vm.deleteLikeResponse.observe(owner) { DetailCallbacks(this, 21).invoke(it) }
        vm.notFoundLiveData.observe(owner) { DetailCallbacks(this, 22).invoke(it) }
    }

    /**
     * titleText and subtitleText share click kind 1, and includedLayout.playButton gets click kind
     * 6 and focus kind 3; cyneRenText may be absent, so its click listener is set only when it
     * exists.
     */
    private fun setListeners() {
        // Each action by the kind of DetailClickListener that handles it.
        binding.tvEpisodes.setOnClickListener(DetailClickListener(this, 0))
        binding.subtitleText.setOnClickListener(DetailClickListener(this, 1))
        binding.titleText.setOnClickListener(DetailClickListener(this, 1))
        binding.ivWatchLive.setOnClickListener(DetailClickListener(this, 2))
        binding.tvMoreInfo.setOnClickListener(DetailClickListener(this, 3))
        binding.detailText17.setOnClickListener(DetailClickListener(this, 4))
        binding.cyneRenText?.setOnClickListener(DetailClickListener(this, 5))
        binding.includedLayout.playButton.setOnClickListener(DetailClickListener(this, 6))
        binding.tvPlaylist.setOnClickListener(DetailClickListener(this, 7))
        binding.ivAddToWatchlist.setOnClickListener(DetailClickListener(this, 8))
        binding.ivAddToFav.setOnClickListener(DetailClickListener(this, 9))
        binding.tvBonusTrailer.setOnClickListener(DetailClickListener(this, 10))
        binding.ivPlay.setOnClickListener(DetailClickListener(this, 11))
        binding.ivPlayFromBeginning.setOnClickListener(DetailClickListener(this, 12))
        binding.ivRemoveFromContinueWatching.setOnClickListener(DetailClickListener(this, 13))
        binding.customImage.setOnClickListener(DetailClickListener(this, 14))
        binding.tvMoreLikeThis.setOnClickListener(DetailClickListener(this, 15))

        binding.logoImage.onFocusChangeListener = DetailFocusListener(this, 0)
        binding.detailText9.onFocusChangeListener = DetailFocusListener(this, 1)
        binding.detailText15.onFocusChangeListener = DetailFocusListener(this, 2)
        binding.includedLayout.playButton.onFocusChangeListener = DetailFocusListener(this, 3)
        binding.menuImage.onFocusChangeListener = DetailFocusListener(this, 4)
        binding.titleText.onFocusChangeListener = DetailFocusListener(this, 5)
        binding.subtitleText.onFocusChangeListener = DetailFocusListener(this, 6)
        binding.iconImage.onFocusChangeListener = DetailFocusListener(this, 7)
        binding.cardImage.onFocusChangeListener = DetailFocusListener(this, 8)
        binding.arrowImage.onFocusChangeListener = DetailFocusListener(this, 9)
        binding.shareImage.onFocusChangeListener = DetailFocusListener(this, 10)
        binding.detailText13.onFocusChangeListener = DetailFocusListener(this, 11)
        binding.detailText17.onFocusChangeListener = DetailFocusListener(this, 12)
        binding.detailText4.onFocusChangeListener = DetailFocusListener(this, 13)
        binding.detailText2.onFocusChangeListener = DetailFocusListener(this, 14)

        // Each view gets the kind whose branch moves the focus from it (the kind's fallback is the view itself).
        binding.cardImage.setOnKeyListener(KeyNavigationListener(this, 0))
        binding.detailText2.setOnKeyListener(KeyNavigationListener(this, 1))
        binding.menuImage.setOnKeyListener(KeyNavigationListener(this, 2))
        binding.titleText.setOnKeyListener(KeyNavigationListener(this, 3))
        binding.subtitleText.setOnKeyListener(KeyNavigationListener(this, 4))
        binding.detailText17.setOnKeyListener(KeyNavigationListener(this, 5))
        binding.arrowImage.setOnKeyListener(KeyNavigationListener(this, 6))
        binding.logoImage.setOnKeyListener(KeyNavigationListener(this, 7))
        binding.iconImage.setOnKeyListener(KeyNavigationListener(this, 8))
        binding.shareImage.setOnKeyListener(KeyNavigationListener(this, 9))
        binding.detailText4.setOnKeyListener(KeyNavigationListener(this, 10))
        binding.detailText13.setOnKeyListener(KeyNavigationListener(this, 11))
        binding.detailText10.setOnKeyListener(KeyNavigationListener(this, 12))
        binding.detailText9.setOnKeyListener(KeyNavigationListener(this, 13))
        // The tab lists' rule that leaves a left move to the default search: left from an episode reaches the seasons.
        binding.browseFrameLayout.onFocusSearchListener = DetailFocusFinder(this, 1)
    }

    /** Asks for the title by its content type. */
    private fun load() {
        // showLoader(false) in stopSpeech and in the companion's hideBanner hides it again.
        showLoader(true)
        val vm = getDetailViewModel()
        // A missing seo_url is sent as an empty string rather than null.
        val seoUrl = sourceName ?: ""
        // Example: contentType "live_tv" with fenvivan_id set loads by that id, and with it
        // missing by the seo url; a null or unknown type, say "podcast", goes to loadMovieDetail
        // with the type as given, or "movie" when null.
        when (contentType) {
            "show" -> vm.loadShowDetail(seoUrl, k0_2.o("language", "en"), "")
            "sport" -> vm.loadSportDetail(seoUrl)
            "tournament" -> vm.loadTournamentDetail(seoUrl)
            "live_tv" -> vm.loadLiveTvDetail(fenvivanIdArg ?: seoUrl)
            "video_song", "video_album" -> vm.loadVideoSong(fenvivanIdArg ?: seoUrl)
            else -> vm.loadMovieDetail(seoUrl, contentType ?: "movie")
        }
    }

    fun showLoader(show: Boolean) {
        binding.loader.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Marks the tab that is open; while one is, the tabs' keys lead into its panel (areActionsShown). */
    fun setActionStates(
        showPlay: Boolean = false,
        showEpisodes: Boolean = false,
        showMoreLikeThis: Boolean = false,
        showMusicVideos: Boolean = false,
        showTrailers: Boolean = false,
        showLiveTv: Boolean = false
    ) {
        // Any true argument marks a tab as open; calling setActionStates() with none clears every
        // selection and areActionsShown.
        areActionsShown = showPlay || showEpisodes || showMoreLikeThis || showMusicVideos || showTrailers || showLiveTv
        // Example: setActionStates(showEpisodes = true) selects only tvEpisodes, which
        // requestFocusOnFlaggedButton later finds by isSelected.
        binding.tvMoreInfo.isSelected = showPlay
        binding.tvEpisodes.isSelected = showEpisodes
        binding.tvMoreLikeThis.isSelected = showMoreLikeThis
        binding.tvPlaylist.isSelected = showMusicVideos
        binding.tvBonusTrailer.isSelected = showTrailers
        binding.ivWatchLive.isSelected = showLiveTv
    }

    /** Opens a tab's list under the actions: episodes, more like this, trailers or the album. */
    fun openRowFragment(tag: String) {
        // "Season Episodes" and "bonus_trailer" get their own fragments; every other tag opens
        // TvNewDetailFragment, without arguments.
        val child: Fragment = when (tag) {
            "Season Episodes" -> {
                // SessionCache's fields are set before the fragment is made; SeasonEpisodeFragment
                // gets no arguments of its own.
                SessionCache.show = content
                SessionCache.isSubscribed = k0_2.p("is_user_subscribed", false)
                SessionCache.isCached = false
                // True only for the sport type, not for tournaments.
                SessionCache.isSportsContent = contentType == "sport"
                SeasonEpisodeFragment()
            }
            "bonus_trailer" -> TvTrailerFragment().also {
                it.arguments = Bundle().apply {
                    // Null when the title has no backdrops; the trailer list is copied into an
                    // ArrayList because putParcelableArrayList takes only that type.
                    putString("backdrop", content?.backdrops?.firstOrNull()?.url)
                    putParcelableArrayList("video_trailers", content?.videos_trailers?.let { list -> ArrayList(list) })
                    putString("provider", providerName)
                    putString("language", languageName)
                    putString("title", title)
                }
            }
            else -> TvNewDetailFragment()
        }
        // Placed into browseFrameLayout through the child fragment manager, so it goes with this
        // fragment.
        Navigator.addFragment(child, childFragmentManager, binding.browseFrameLayout.id, false, false)
    }

    /** Hides the tab lists and puts focus back on the actions. */
    fun hideDetails() {
        // Only visibility changes here; closeReadMore follows this with setActionStates() and a
        // focus request on read more.
        binding.browseFrameLayout.visibility = View.GONE
        binding.listBrowseFrame.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
    }

    /** Focuses the first visible action, in on-screen order. */
    fun requestFocusOnVisibleButton() {
        // Checks in this order and focuses the first one visible; with none visible, focus stays
        // where it is.
        listOf<View>(binding.ivPlay, binding.ivPlayFromBeginning, binding.ivWatchLive, binding.ivAddToWatchlist, binding.ivAddToFav)
            .firstOrNull { it.visibility == View.VISIBLE }?.requestFocus()
    }

    /** Puts focus back on the tab that is open. */
    fun requestFocusOnFlaggedButton() {
        // The fallback runs only when no tab is both selected and visible; a found tab whose
        // requestFocus returns false does not fall back, since ?: sees a Boolean, not null.
        listOf<View>(binding.tvMoreInfo, binding.tvEpisodes, binding.tvMoreLikeThis, binding.tvPlaylist, binding.tvBonusTrailer, binding.ivWatchLive)
            .firstOrNull { it.isSelected && it.visibility == View.VISIBLE }?.requestFocus() ?: requestFocusOnVisibleButton()
    }

    /** Plays the title's trailer in the preview player; false when it has none. */
    fun showVideoWebView(whereToWatch: ArrayList<WhereToWatch>): Boolean {
        // An empty where-to-watch list stops here even when trailers exist; the list is checked
        // only for emptiness.
        if (whereToWatch.isEmpty()) return false
        // The first trailer with a non-empty url wins: trailers with urls "" and "u2" give "u2",
        // and no such trailer returns false.
        val url = content?.videos_trailers?.firstOrNull { !it.videoUrl.isNullOrEmpty() }?.videoUrl ?: return false
        emptyDetails.trailerUrl = url
        // Playback starts from the posted DetailUpdateRunnable on a later turn of the main looper,
        // so true means queued, not playing.
        refreshHandler?.post(DetailUpdateRunnable(this, 2))
        return true
    }

    /** Shows the drawable at the start of the text view, tinted with the colour. */
    fun tintDrawableView(view: TextView, drawableRes: Int, colorRes: Int) {
        // mutate gives this view its own copy, so the tint doesn't reach other users of the same
        // drawable; a missing drawable leaves the view as it was.
        val drawable = androidx.core.content.ContextCompat.getDrawable(requireContext(), drawableRes)?.mutate() ?: return
        drawable.setTint(androidx.core.content.ContextCompat.getColor(requireContext(), colorRes))
        // Replaces all four compound drawables: start gets this one, the others are cleared.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /** Restarts the idle time after which the app shows its screen saver. */
    fun resetScreenTime() {
        timeoutActivity?.onUserInteraction()
    }

    fun stopSpeech() {
        textToSpeech?.stop()
        // null removes every pending callback and message on speechHandler, not just the speech
        // ones.
        speechHandler?.removeCallbacksAndMessages(null)
        // Also hides the loader, which needs binding; onDestroyView calls this before super.
        showLoader(false)
    }

    /** Copies what the page shows into the item the player gets. */
    fun updateDetailsModel() {
        // Returns without change until bindItem has built detailsUiModel.
        val video = detailsUiModel ?: return
        video.title = title
        video.contentType = contentType
        video.seoUrl = sourceName
        video.providerName = providerName
        video.defaultLanguage = languageName
        video.certificateName = certificateLabel
    }

    fun trackVideoLike(item: MovieShowInfo?) {
        // Goes through getAnalyticsHelper, so it throws while analytics is unset.
        AnalyticsTracker.trackLike(getAnalyticsHelper(), "detail page", item?.name, contentType, providerName, item?.fenvivanId, sourcePage, false)
    }

    fun trackVideoAddToWatchlist(item: MovieShowInfo?) {
        getMongoViewModel().trackEvent("add_to_watchlist", "detail page", item?.name, item?.id, contentType)
    }

    /** Shows a title: its texts, images, the actions it has and the label of the play button. */
    fun bindItem(movie: MovieShowInfo? = null, sport: Sport? = null, channel: MediaTitle? = null) {
        // Each field below takes the movie's value first, then the sport's, then the channel's; a
        // sport page (movie null) uses the sport's where-to-watch list.
        val whereToWatch: List<WhereToWatch>? = movie?.whereToWatch ?: sport?.whereToWatch ?: channel?.whereToWatch
        title = movie?.name ?: sport?.name ?: channel?.name
        providerName = whereToWatch?.firstOrNull()?.provider?.name
        languageName = (movie?.primaryLanguage ?: sport?.primaryLanguage ?: channel?.primaryLanguage)?.name
        certificateLabel = (movie?.certifications ?: sport?.certifications ?: channel?.certifications)?.firstOrNull()?.certification
        // A channel never counts as liked or in the watchlist; with no movie or sport both stay
        // false.
        isLiked = movie?.like ?: sport?.like ?: false
        isInWatchlist = movie?.watchlist ?: sport?.watchlist ?: false
        // Free only when the first where-to-watch entry says so; a null flag or an empty list
        // counts as not free.
        freeForAll = whereToWatch?.firstOrNull()?.freeForAll == true

        // titleText and subtitleText are the facing-an-issue and report-a-problem actions; the title,
        // the synopsis (cut, with read more when it doesn't fit) and the metadata have their own texts.
        val synopsis = movie?.fullSynopsis ?: movie?.short_synopsis ?: sport?.fullSynopsis ?: channel?.fullSynopsis ?: ""
        binding.detailText3.text = title
        binding.detailText20.text = synopsis
        (binding.includedLayout.synopsisText as TextView).text = synopsis
        // The posted DetailUpdateRunnable runs after the texts above are set.
        refreshHandler?.post(DetailUpdateRunnable(this, 1))
        binding.detailText1.text = getString(if (isInWatchlist) R.string.remove_from_watchlistt else R.string.add_to_watchlistt)
        // Example: 2021, "13+", "English" and genres Drama and Comedy give "2021 | 13+ | English |
        // Drama, Comedy"; a null part is dropped by listOfNotNull and an empty one, such as an
        // empty genre list, by the filter.
        binding.detailText5.text = listOfNotNull(
            (movie?.releaseYear ?: sport?.releaseYear ?: channel?.releaseYear)?.toString(),
            certificateLabel,
            languageName,
            movie?.genres?.joinToString(", ") { it.name ?: "" }
        ).filter { it.isNotEmpty() }.joinToString(" | ")
        val backdrop = movie?.backdrops?.firstOrNull()?.url ?: sport?.backdropUrl ?: channel?.backdropUrl
        // Without a backdrop or provider logo the image views keep what they showed before.
        if (backdrop != null) ImageLoader.loadImage(backdrop, binding.posterImage)
        whereToWatch?.firstOrNull()?.provider?.logoUrl?.let { ImageLoader.loadImage(it, binding.customImage) }
        // The episodes tab needs both the show type and at least one season; a show with an empty
        // seasons list hides it.
        binding.tvEpisodes.visibility = if (contentType == "show" && !movie?.seasons.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvPlaylist.visibility = if (contentType == "video_album") View.VISIBLE else View.GONE
        binding.tvBonusTrailer.visibility = if (!movie?.videos_trailers.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.ivWatchLive.visibility = if (movie?.watchLiveEpisode != null) View.VISIBLE else View.GONE
        binding.captionText.text = getString(if (isLiked) R.string.liked else R.string.like)
        binding.detailText19.text = getString(R.string.remove_from_continue_watching)
        binding.ivRemoveFromContinueWatching.visibility = if (movie?.contentProgress?.continueWatching == true) View.VISIBLE else View.GONE

        // A show plays the episode its data names: the last played one, else the first.
        val episode = movie?.lastPlayedEpisode
        // progressInSec parses the progress text as a Double and truncates: "125.7" gives 125, and
        // a null or non-numeric value gives 0. fenviVanId prefers the last played episode's id,
        // show_id the show_id argument, and isFromVideoAlbum is true whenever video_album_id was
        // passed.
        detailsUiModel = Video(
            title = title,
            fenviVanId = episode?.fenvivan_id ?: movie?.fenvivanId ?: sport?.fenvivanId ?: channel?.fenvivanId,
            contentType = contentType,
            providerID = whereToWatch?.firstOrNull()?.provider?.id,
            progressInSec = movie?.contentProgress?.progress?.toDoubleOrNull()?.toLong() ?: 0L,
            show_id = showIdArg ?: movie?.id,
            providerName = providerName,
            seoUrl = sourceName,
            title_id = movie?.id ?: sport?.Id ?: channel?._id,
            backdrop = backdrop,
            isLiveContent = contentType == "live_tv",
            isContentLiked = isLiked,
            id = channel?._id,
            genre = movie?.let { ContentMetadataFormatter.getContentTypeLabel(it) },
            runTimeInMins = movie?.run_time?.toString(),
            isFromVideoAlbum = videoAlbumIdArg != null,
            videoAlbumId = videoAlbumIdArg,
            seasonNumber = episode?.seasonNumber,
            episodeNumber = episode?.episodeNumber,
            episodeTitle = episode?.name,
            seasonsEpisodeMap = movie?.seasonsEpisodeMap,
            showFormat = movie?.format,
        )
        binding.watchButtonText.text = getString(playLabel(whereToWatch, movie))
        // Repeats the same label, read back from watchButtonText.
        binding.detailText12.text = binding.watchButtonText.text
    }

    /**
     * The play button's label: a title whose play button is turned off is watched elsewhere; a
     * signed-in subscriber whose plan covers this provider watches or resumes; a free title is watched; an expired plan renews; a
     * plan without this provider upgrades; anyone else unlocks premium.
     */
    private fun playLabel(whereToWatch: List<WhereToWatch>?, movie: MovieShowInfo?): Int {
        // Only the first where-to-watch entry decides the turned-off case.
        val where = whereToWatch?.firstOrNull()
        // Counts as subscribed only when both values are true and either there is no
        // where-to-watch list or ContentHelper.hasMatchingProvider returns true for it.
        val subscribed = k0_2.p("is_user_logged_in", false) && k0_2.p("is_user_subscribed", false)
                && (whereToWatch.isNullOrEmpty() || app.account.ContentHelper.hasMatchingProvider(ArrayList(whereToWatch)))
        // Checks run in this order, so a turned-off play button wins even over a free title, while
        // a null playCtaIsEnabled is not taken as off. Example: a signed-in subscriber whose plan
        // lacks the provider, on a paid title, gets upgrade_unlock with is_subscription_expired
        // false and renew_play with it true.
        return when {
            where?.playCtaIsEnabled == false -> R.string.how_to_watch
            freeForAll || subscribed -> if (movie?.contentProgress?.continueWatching == true) R.string.resume else R.string.watch_now
            k0_2.p("is_subscription_expired", false) -> R.string.renew_play
            k0_2.p("is_user_subscribed", false) -> R.string.upgrade_unlock
            else -> R.string.unlock_premium
        }
    }

    override fun onDestroyView() {
        // Drops every runnable still queued on refreshHandler, such as those bindItem and
        // showVideoWebView post, so none runs after the view is gone.
        refreshHandler?.removeCallbacksAndMessages(null)
        stopSpeech()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The engine lives from onCreate to here; nulling the field makes later stopSpeech calls
        // and a late init callback no-ops.
        textToSpeech?.shutdown()
        textToSpeech = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun hideBanner(fragment: TvDetailFragment) {
            fragment.showLoader(false)
        }

        /**
         * Shows the page with both issue actions and hides the tag and no-result layouts, then
         * focuses the first visible play or action button.
         */
        @JvmStatic
        fun showContent(fragment: TvDetailFragment) {
            val binding = fragment.binding
            binding.contentLayout.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE
            binding.tagLayout.visibility = View.GONE
            binding.noResultLayout.visibility = View.GONE
            fragment.requestFocusOnVisibleButton()
        }

        /** bindItem with its defaults, as Java calls it: bit 0 movie, 1 sport, 2 channel left out. */
        @JvmStatic
        fun `bindItem$default`(fragment: TvDetailFragment, movie: MovieShowInfo?, sport: Sport?, channel: MediaTitle?, mask: Int) {
            // Example: mask 5 (bits 0 and 2) passes null for movie and channel and keeps the
            // sport, as bindItem(sport = sport) would.
            fragment.bindItem(
                if (mask and 1 != 0) null else movie,
                if (mask and 2 != 0) null else sport,
                if (mask and 4 != 0) null else channel
            )
        }

        /** After a title has been watched, asks the analytics service whether to ask for a rating. */
        @JvmStatic
        fun promptRatingIfNeeded(fragment: TvDetailFragment) {
            // Nothing happens unless k0_2.p gives true for is_user_logged_in; getAnalyticsHelper
            // throws if analytics is unset.
            if (k0_2.p("is_user_logged_in", false)) fragment.getAnalyticsHelper().record()
        }

        @JvmStatic
        fun logPlaybackFailure(fragment: TvDetailFragment) {
            // The event carries title, seasonId and contentType as the fragment holds them when
            // this runs.
            fragment.getMongoViewModel().trackEvent("detail_error", "detail page", fragment.title, fragment.seasonId, fragment.contentType)
        }
    }
}

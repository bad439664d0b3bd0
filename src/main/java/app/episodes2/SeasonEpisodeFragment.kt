/*
 * Shows a TV browser for the show held in SessionCache, made of a season column, a row of
 * episode-range buckets and an episode list. Selecting a season builds the buckets. Focusing a
 * bucket asks SeasonEpisodeViewModel for that range's episode progress, and the LiveData results
 * are handled through FragmentObserver. Sort direction is shared state: format "web_series", or a
 * single season when format is empty, means ascending, and anything else means descending. The
 * season order, bucket order and bucket index math all follow that rule. Playing an episode builds
 * a Video for Navigator, or opens a profile, subscription or purchase flow when playback is not
 * allowed.
 */
package app.episodes2

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.BrowseFrameLayout
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.base.TvBaseActivity
import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import com.selbeto.fenvivan.viewmodel.SeasonEpisodeViewModel
import com.selbeto.fenvivan.widget.Loader
import com.selbeto.fenvivan.widget.TvCustomTextView
import app.binding.HomeSectionViews
import app.util.SessionCache
import app.util2.SerdeUtils
import app.account.ContentHelper
import app.metadata.Navigator
import app.metadata.ContentMetadataFormatter
import app.analytics2.AnalyticsTracker
import app.model.Episode
import app.model.MovieShowInfo
import app.model.PostExpiryRenewalDetails
import app.model.Seasons
import app.model.Video
import app.dialog.UnsubscribedUserDialog
import app.dialog.UnsubscribedUserDialog2
import app.episodes.SeasonAdapter
import app.episodes.EpisodeListAdapter
import app.episodes.EpisodeFocusListener
import app.episodes.SeasonSelectListener
import app.episodes.SeasonFocusListener
import app.episodes2.HiltBaseFragment as BaseFragment
import app.tv.cards.CallbackRunnable
import app.tv.cards.TvKeyListener
import app.tv.TvFocusListener
import app.plans.DispatchingClickListener
import app.dispatch.SwitchingDispatcher
import app.callbacks.EpisodeClickListener
import app.callbacks.BucketSelectListener
import app.callbacks.FocusFirstListener
import app.callbacks.BucketFocusListener
import app.session.SessionManager2
import app.sorting.SortComparator
import unnamed.ProfileSelectDialog
import java.util.TreeMap
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.min

/**
 * Implements the adapters' focus, selection and click callbacks, so the season, bucket and episode
 * adapters all report back into this one fragment.
 */
class SeasonEpisodeFragment : BaseFragment(), EpisodeFocusListener, SeasonSelectListener,
    BucketSelectListener, EpisodeClickListener, FocusFirstListener, SeasonFocusListener,
    BucketFocusListener {
    /**
     * Filled by injection and used only when an episode is played.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    lateinit var binding: HomeSectionViews
    lateinit var seasonEpisodeViewModel: SeasonEpisodeViewModel
    lateinit var seasonListAdapter: SeasonAdapter
    lateinit var episodeListAdapter: EpisodeListAdapter
    lateinit var episodeBucketAdapter: EpisodeBucketAdapter
    lateinit var mongoDBViewModel: MongoDBViewModel
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    var show: MovieShowInfo? = null
    /**
     * Its size decides the default sort when format is empty, and its keys, in display order,
     * become seasonKeys.
     */
    var seasonEpisodeMap: Map<Int, Int>? = null
    /**
     * Season keys in the same order given to seasonListAdapter, so an index here is a row position
     * in the season list.
     */
    var seasonKeys: List<Any?> = ArrayList()
    var seasons: List<Seasons>? = null
    @JvmField
    var episodeList: List<Episode?>? = null
    var isSubscribed = false
    var autoPlay = false
    var selectedSeason = 0
    /**
     * Episode to preselect; kept through the first onSeasonSelected call that produces buckets,
     * then cleared on later season changes.
     */
    var selectedEpisodeNumber: Int? = null
    var isFirstLoad = true
    /**
     * Default until onSeasonSelected derives it from the season's episode count through
     * ContentHelper.mapCodeToType.
     */
    var episodesPerBucket: Int = 10
    /**
     * Bucket total for the selected season, needed to turn a list position back into an ascending
     * bucket index when the list is reversed.
     */
    var bucketCount = 0
    var selectedBucket = 0
    var format: String? = ""
    /**
     * Current sort direction; set in onViewCreated together with the sort label.
     */
    @JvmField var isAscending = true
    var isCached = false
    var isSportsContent = false
    var lastPlayedEpisode: Episode? = null
    var seasonIndex = 0
    /**
     * Makes the focus or scroll step in showEpisodes run only for the first non-empty episode
     * list.
     */
    var initialScrollDone = false

    /**
     * Rebuilds the bucket row for a season, orders it by the shared sort rule, and points initial
     * focus at the bucket holding the preselected episode.
     */
    override fun onSeasonSelected(seasonNumber: Int, episodeNumber: Int?) {
        selectedSeason = seasonNumber
        val seasonInfoList = seasons
        // Without season data there is nothing to bucket, though selectedSeason has already been
        // updated.
        if (seasons.isNullOrEmpty())
            return
        // Uses the first season whose season_number matches.
        val seasonInfo = seasonInfoList!!.filter { it.season_number == seasonNumber }
        val episodeCount = seasonInfo[0].number_of_episodes
        val startEpisode = seasonInfo[0].startEpisodeNumber
        val lastEpisode = seasonInfo[0].lastEpisodeNumber
        // A fresh adapter for every season, so no bucket or focus state carries over from the
        // previous one.
        episodeBucketAdapter = EpisodeBucketAdapter(this, this, this, this)
        binding.bucketList.adapter = episodeBucketAdapter
        if (episodeCount != null)
            episodesPerBucket = ContentHelper.mapCodeToType(episodeCount)
        var sortedBuckets: List<EpisodeBucket> = emptyList()
        // Buckets are built only when the count and both the first and last episode numbers are
        // known; otherwise the list stays empty.
        if (episodeCount != null && startEpisode != null && lastEpisode != null) {
            bucketCount = ceil(episodeCount.toDouble() / episodesPerBucket).toInt()
            // Split the season's episode range into consecutive buckets of episodesPerBucket
            sortedBuckets = if (episodeCount != 1) {
                val buckets = java.util.ArrayList<EpisodeBucket>()
                var start: Int = startEpisode
                // The loop makes bucketCount - 1 buckets, each clamped to the season's range, and
                // the remainder is added after it. Example: 25 episodes numbered 1 to 25 with 10
                // per bucket give bucketCount 3, the loop adds 1-10 and 11-20, and start 21 then
                // yields 21-25.
                for (i in 1 until bucketCount) {
                    var end = start + episodesPerBucket - 1
                    val maxEnd = startEpisode + episodeCount - 1
                    end = min(end, maxEnd)
                    end = min(end, lastEpisode)
                    buckets.add(EpisodeBucket(start, end))
                    start = end + 1
                }
                if (start <= lastEpisode) {
                    buckets.add(EpisodeBucket(start, lastEpisode))
                }
                buckets
            } else {
                listOf(EpisodeBucket(startEpisode, lastEpisode))
            }
        }
        if (sortedBuckets.isNotEmpty()) {
            // Same rule as onBucketFocused: kept ascending for web_series, or for a single-season
            // show with no format; reversed otherwise, so the highest range comes first, e.g.
            // 21-25, 11-20, 1-10.
            if (sortedBuckets.size > 1) {
                if (format.isNullOrEmpty()) {
                    if (!(seasonEpisodeMap?.size == 1))
                        sortedBuckets = sortedBuckets.reversed()
                } else {
                    if (!(format.equals("web_series")))
                        sortedBuckets = sortedBuckets.reversed()
                }
            }
            // Only the first load keeps the preselected episode
            if (isFirstLoad) {
                isFirstLoad = false
            } else {
                selectedEpisodeNumber = null
            }
        }
        // A local copy is read by the lambdas below.
        val selectedEpisode = selectedEpisodeNumber
        episodeBucketAdapter.buckets = sortedBuckets
        if (selectedEpisode != null) {
            // Position of the bucket whose range holds the preselected episode, or -1 when none
            // does.
            episodeBucketAdapter.initialFocusPosition =
                sortedBuckets.indexOfFirst { bucket -> selectedEpisode in bucket.start..bucket.end }
        }
        episodeBucketAdapter.notifyDataSetChanged()
        var bucketPosition: Int? = null
        if (selectedEpisode != null) {
            bucketPosition = sortedBuckets.indexOfFirst { bucket -> selectedEpisode in bucket.start..bucket.end }
        }
        if (selectedEpisodeNumber != null) {
            // Posted 100 ms later with the bucket position found above, and only when an episode
            // is preselected.
            Handler(Looper.getMainLooper()).postDelayed(CallbackRunnable(15, this, bucketPosition), 100)
        }
        binding.bucketList.visibility = View.VISIBLE
    }

    /**
     * Maps the focused list position to a bucket index and requests that bucket's episode
     * progress.
     */
    override fun onBucketFocused(position: Int) {
        var showId = show?.seoUrl ?: ""
        var provider = show?.whereToWatch?.firstOrNull()?.provider?.id ?: ""
        // Same ascending test used to order the buckets in onSeasonSelected. Example with 3
        // buckets in descending order: position 0 shows 21-25 and maps to 3 - 0 = 3, while in
        // ascending order position 0 maps to 1.
        val isAscendingExpr = if (!format.isNullOrEmpty()) format == "web_series" else seasonEpisodeMap?.size == 1
        // Buckets are listed in reverse when sorted descending
        val bucketIndex = if (isAscendingExpr) position + 1 else bucketCount - position
        selectedBucket = position
        // Requests one bucket by its 1-based ascending index and the bucket size; showId and
        // provider fall back to empty strings.
        seasonEpisodeViewModel.loadEpisodeProgress(selectedSeason, episodesPerBucket, bucketIndex, showId, provider)
    }

    /**
     * Sends the season map to the season adapter in the chosen direction and, if there is a last
     * played episode, schedules a scroll to its season.
     */
    fun sortSeasons(isAscending: Boolean) {
        if (!isAscending) {
            val seasonEpisodeMap =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Comparator.reversed() needs API 24, so older devices sort the entries with a
                    // separate comparator instead. Both toMap and associate keep the sorted
                    // iteration order.
                    seasonEpisodeMap?.let { originalMap -> TreeMap<Int, Int>(SortComparator(18).reversed()).apply { putAll(originalMap) } }
                        ?.let { sortedTreeMap -> sortedTreeMap.toMap() }
                } else {
                    seasonEpisodeMap?.entries?.sortedWith(SortComparator(19))
                        ?.associate { it.key to it.value }
                }
            // The local sorted map shadows the field, so seasonEpisodeMap itself keeps its
            // original order. The adapter and seasonKeys both get the same map, so their positions
            // stay aligned.
            seasonListAdapter.setSeasonData(seasonEpisodeMap)
            seasonKeys = ArrayList(seasonEpisodeMap?.keys)
        } else {
            seasonListAdapter.setSeasonData(seasonEpisodeMap)
            seasonKeys = ArrayList(seasonEpisodeMap?.keys)
        }
        // The season row position and the preselected episode come from the last played episode,
        // and the season list scrolls to it 200 ms later.
        lastPlayedEpisode?.let { lastPlayed ->
            seasonIndex = seasonKeys.indexOf(lastPlayed.seasonNumber)
            selectedEpisodeNumber = lastPlayedEpisode?.episodeNumber
            Handler(Looper.getMainLooper()).postDelayed(ScrollToPositionRunnable(this, seasonIndex, 1), 200)
        }
    }

    /**
     * Builds the view binding, copies show data from SessionCache into fields and hooks up the
     * view model LiveData; onViewCreated relies on these fields being set first.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_new_season_episode, container, false)
        // Looks up a child view that the layout must contain
        fun <T : View> requiredView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // Arguments are positional, so their order must match the HomeSectionViews constructor.
        binding = HomeSectionViews(
            view as ConstraintLayout,
            requiredView<BrowseFrameLayout>(R.id.browse_episode_bucket),
            requiredView<BrowseFrameLayout>(R.id.browse_frame_episodes),
            requiredView<BrowseFrameLayout>(R.id.browse_frame_season),
            requiredView<Guideline>(R.id.guideline1),
            requiredView<AppCompatImageView>(R.id.iv_sort_episode_switch),
            requiredView<ConstraintLayout>(R.id.ll_episode_sort),
            requiredView<Loader>(R.id.loader),
            requiredView<HorizontalGridView>(R.id.recycler_episode_bucket),
            requiredView<VerticalGridView>(R.id.recyclerView_episode),
            requiredView<VerticalGridView>(R.id.recyclerView_season),
            requiredView<RelativeLayout>(R.id.shimmer_card),
            requiredView<ShimmerFrameLayout>(R.id.shimmer_episodes),
            requiredView<ShimmerFrameLayout>(R.id.shimmer_layout),
            requiredView<TvCustomTextView>(R.id.tv_sort_episode_switch_text),
            requiredView<TvCustomTextView>(R.id.tv_sortby),
            requiredView<TvCustomTextView>(R.id.tv_total_seasons)
        )
        // Every show-related field is read from SessionCache here, once per view creation.
        show = SessionCache.show
        isSubscribed = SessionCache.isSubscribed
        seasonEpisodeMap = show?.seasonsEpisodeMap
        lastPlayedEpisode = show?.lastPlayedEpisode
        isCached = SessionCache.isCached
        isSportsContent = SessionCache.isSportsContent
        show?.let {
            // format keeps its empty default unless the show supplies a non-empty one.
            if (!it.format.isNullOrEmpty()) format = it.format
        }
        seasons = show?.seasons
        // Both view models are scoped to this fragment's own ViewModelStore.
        mongoDBViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[MongoDBViewModel::class.java]
        seasonEpisodeViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[SeasonEpisodeViewModel::class.java]
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed; each
        // one forwards to FragmentObserver with a different selector.
        seasonEpisodeViewModel.errorLiveData.observe(viewLifecycleOwner, Observer { FragmentObserver(this, 0).invoke(it) })
        seasonEpisodeViewModel.loadingLiveData
            .observe(viewLifecycleOwner, Observer { FragmentObserver(this, 1).invoke(it) })
        seasonEpisodeViewModel.episodeProgressLiveData
            .observe(viewLifecycleOwner, Observer { FragmentObserver(this, 2).invoke(it) })
        seasonEpisodeViewModel.seasonEpisodesLiveData
            .observe(viewLifecycleOwner, Observer { FragmentObserver(this, 3).invoke(it) })
        return binding.contentLayout
    }

    /**
     * Wires the adapters, focus handling and sort header, then applies the default sort, which may
     * schedule the scroll to the last played season.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireParentFragment throws unless this fragment is hosted as a child fragment.
        seasonListAdapter = SeasonAdapter(this, requireParentFragment())
        episodeListAdapter = EpisodeListAdapter(this, this, this)
        binding.recyclerViewSeason.adapter = seasonListAdapter
        binding.episodesList.adapter = episodeListAdapter
        (binding.cardView as BrowseFrameLayout).setOnFocusSearchListener(BrowseKeyListener(this))
        (binding.secondaryButton as BrowseFrameLayout).setOnFocusSearchListener(SwitchingDispatcher(27))
        // The sort control and season count text appear only when there is season data.
        if (!seasonEpisodeMap.isNullOrEmpty()) {
            binding.primaryButton.visibility = View.VISIBLE
            binding.subtitleView.visibility = View.VISIBLE
        } else {
            binding.primaryButton.visibility = View.GONE
            binding.subtitleView.visibility = View.GONE
        }
        if (!seasonEpisodeMap.isNullOrEmpty()) {
            binding.rootLayout.visibility = View.GONE
            // Example: 3 seasons give "3 " plus the seasons string, and 1 season gives "1 " plus
            // the season string.
            val seasonData = "${seasonEpisodeMap?.size.toString()}${
                if ((seasonEpisodeMap?.size ?: 0) > 1) " ${getString(R.string.seasons)}" else " ${
                    getString(
                        R.string.season
                    )
                }"
            }"
            binding.captionView.text = seasonData
            // Default direction: web_series is ascending and other formats are descending; with no
            // format, a single season is ascending and several are descending.
            if (!format.isNullOrEmpty()) {
                if (format == "web_series") {
                    isAscending = true
                    binding.titleView.text = getString(R.string.ascending)
                    sortSeasons(true)
                } else {
                    isAscending = false
                    binding.titleView.text = getString(R.string.descending)
                    sortSeasons(false)
                }
            } else {
                if (seasonEpisodeMap?.size == 1) {
                    isAscending = true
                    binding.titleView.text = getString(R.string.ascending)
                    sortSeasons(true)
                } else {
                    isAscending = false
                    binding.titleView.text = getString(R.string.descending)
                    sortSeasons(false)
                }
            }
            // The icon follows the label text rather than isAscending.
            if (binding.titleView.text == getString(R.string.ascending)) {
                binding.badgeView.setBackgroundResource(R.drawable.icon_sort_oldest)
            } else {
                binding.badgeView.setBackgroundResource(R.drawable.icon_sort_latest_white)
            }
        }
        binding.primaryButton.setOnClickListener(DispatchingClickListener(this, 4))
        binding.primaryButton.onFocusChangeListener = TvFocusListener(this, 10)
        binding.primaryButton.setOnKeyListener(TvKeyListener(this, 11))
        // Results from the launched player activity come back to a BrowseKeyListener; the launcher
        // itself is passed to Navigator.playVideo.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            BrowseKeyListener(this)
        )
    }

    /**
     * Does nothing while the list is hidden or has no laid-out first child yet.
     */
    override fun focusFirstEpisode() {
        if (binding.episodesList.visibility == View.VISIBLE) {
            if (binding.episodesList.getChildAt(0) != null) {
                binding.episodesList.getChildAt(0).requestFocus()
            }
        }
    }

    /**
     * Replaces the shown episodes with the given list sorted by direction, passes the subscription
     * state to the adapter and, on the first call with data, moves focus.
     */
    fun showEpisodes(episodes: List<Episode?>?, isAscending: Boolean) {
        episodeList = episodes
        binding.extraLabel.visibility = View.GONE
        binding.episodesList.visibility = View.VISIBLE
        binding.primaryButton.visibility = View.VISIBLE
        if (!episodes.isNullOrEmpty()) {
            val sortedEpisodes =
                if (episodes.size > 1) {
                    // A single episode is used as given; longer lists are sorted with the
                    // ascending or descending comparator.
                    if (isAscending) episodes.sortedWith(SortComparator(16)).toMutableList() else episodes.sortedWith(SortComparator(17)).toMutableList()
                } else {
                    episodes
                }
            // Falls back to the first row when no episode is preselected or the preselected one is
            // not in this list.
            val focusedIndex =
                sortedEpisodes.indexOfFirst { it?.episodeNumber == selectedEpisodeNumber }.coerceAtLeast(0)
            episodeListAdapter.episodes = sortedEpisodes as ArrayList<Episode?>
            episodeListAdapter.isPlayable = isSubscribed
            episodeListAdapter.subscriptions = show?.whereToWatch
            // Holds the episode number, not a list position.
            episodeListAdapter.selectedIndex = selectedEpisodeNumber
            episodeListAdapter.notifyDataSetChanged()

            // Without a last played episode, focus goes to the first row after 300 ms. With one,
            // the season list is scrolled at 200 ms and the episode row at 300 ms, so the episode
            // scroll runs after the season scroll.
            if (!initialScrollDone) {
                if (lastPlayedEpisode == null) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        focusFirstEpisode()
                    }, 300)
                } else {
                    Handler(Looper.getMainLooper()).postDelayed(
                        ScrollToPositionRunnable(this, seasonIndex, 1),
                        200
                    )
                    Handler(Looper.getMainLooper()).postDelayed(
                        ScrollToPositionRunnable(this, focusedIndex, 0),
                        300
                    )
                }
                initialScrollDone = true
            }
        }
    }

    /**
     * Playback is allowed when logged in and subscribed, or on autoplay when either the k0_2.p
     * check on is_user_logged_in or the login check passes. Otherwise a dialog or purchase screen
     * is chosen by login and subscription state.
     */
    override fun onPlayEpisode(episode: Episode?, autoPlay: Boolean) {
        if ((SessionManager2.isLoggedIn() && isSubscribed) || (k0_2.p(
                "is_user_logged_in",
                false
            ) && autoPlay) || (SessionManager2.isLoggedIn() && isSubscribed.not() && autoPlay)
        ) {
            this.autoPlay = autoPlay
            // Progress becomes a whole number for the resume point: "125.7" gives 125.7, then 125,
            // then "125"; empty, null or the text "null" give "0".
            val lastWatched: String = if (episode!!.progress.isNullOrEmpty()) {
                "0"
            } else if (episode.progress == null || episode.progress == "null") {
                "0"
            } else {
                episode.progress!!.toDouble().toLong().toString()
            }
            // Constructor arguments are positional, so their order must follow the Video
            // constructor exactly.
            val video = Video(
                show?.name ?: "",
                episode.fenvivan_id!!,
                "show",
                "",
                lastWatched.toLong(),
                episode.run_time.toString(),
                show?.id,
                show?.primaryLanguage?.name ?: " ",
                show?.whereToWatch?.firstOrNull()?.provider?.name, show?.seoUrl,
                null,
                show?.id ?: " ",
                show?.primaryLanguage?.name ?: " ",
                null,
                null,
                null,
                show?.let {
                    if (it.certifications.isNullOrEmpty()) "" else it.certifications?.get(0)?.certification ?: ""
                },
                null,
                null,
                false,
                show?.let { ContentMetadataFormatter.getContentTypeLabel(it) },
                show?.let { ContentHelper.getShowLabel(it) },
                null,
                false,
                false,
                null,
                false,
                isCached,
                isSportsContent,
                true,
                null,
                episode.seasonNumber,
                false,
                episode.episodeNumber,
                episode.name ?: "",
                null,
                episode.subtitleLanguageCode ?: "",
                episode.audioLanguageCode ?: "",
                false,
                null,
                seasonEpisodeMap,
                show?.format
            )
            // Marked live when the first playback detail says so.
            if (episode.playback_details?.isNotEmpty() == true && episode.playback_details?.get(0)?.isLive == true)
                video.isLiveEpisode = true
            // Both tracking calls run before navigation, using fields already set on the Video.
            analyticsHelper.trackPlayEvent(
                requireContext(),
                "show",
                video.title,
                video.contentType,
                video.providerName,
                video.fenviVanId,
                video.defaultLanguage,
                ContentHelper.formatSeasonEpisode(video.seasonNumber, video.episodeNumber)
            )
            mongoDBViewModel.trackEvent(
                "title_play",
                "Season Episodes",
                show?.name,
                show?.id,
                show?.contentType,
                null,
                show?.primaryLanguage?.name,
                null,
                if (show?.whereToWatch.isNullOrEmpty()) "" else show?.whereToWatch?.get(0)?.provider?.name ?: ""
            )
            // These fields are set after the tracking calls and before playVideo, so the player
            // receives them but the tracking does not.
            video.providerID = show?.whereToWatch?.firstOrNull()?.provider?.id
            video.previousPageData = "EpisodePage"
            video.title_id = show?.id ?: " "
            video.preferred_languages = show?.primaryLanguage?.name ?: " "
            show?.let {
                if (!it.posters.isNullOrEmpty())
                    // Only the first poster is passed on.
                    video.poster = it.posters!![0]
                video.fenviVanRating = ContentMetadataFormatter.getFenvivanRatingText(it)
                video.providerLogo = ContentMetadataFormatter.getProviderLogoUrl(it)
                video.certificateName =
                    ContentMetadataFormatter.getCertification(it)
                video.duration = (
                    ContentMetadataFormatter.getRunTimeText(SerdeUtils.lock, it)
                )
                video.releaseYear = (
                    if (it.contentType?.contains("show", ignoreCase = true) == true) {
                        ContentMetadataFormatter.getReleaseYearLabel(
                            it
                        )
                    } else {
                        ContentMetadataFormatter.getReleaseYearText(SerdeUtils.lock, it)
                    }
                )

            }
            Navigator.playVideo(
                requireActivity(),
                video,
                this.autoPlay,
                resultLauncher
            )

        } else if (SessionManager2.isLoggedIn()) {
            // Logged in but not allowed to play: an ISP subscription gets UnsubscribedUserDialog2
            // and nothing else.
            if (SessionManager2.getSubscription()?.isISP == true) {
                (requireActivity() as TvBaseActivity).supportFragmentManager?.let {
                    UnsubscribedUserDialog2(true).show(it, "")
                }
                return
            }
            // Subscription type 1 gets the profile dialog. Other types get the unsubscribed
            // dialog, or the purchase screen on Android TV.
            if (SessionManager2.getSubscriptionType() == 1) {
                (requireActivity() as FragmentActivity).supportFragmentManager?.let {
                    ProfileSelectDialog().apply { listener = null }.show(
                        it,
                        ""
                    )
                }
            } else {
                if (!ContentHelper.isAndroidTv()) {
                    // Uses the TvBaseActivity fragment manager when the host is one, else the
                    // activity's own.
                    UnsubscribedUserDialog().apply { onDismissCallback = null }.show(
                        (requireActivity() as? TvBaseActivity?)?.supportFragmentManager ?: requireActivity().supportFragmentManager,
                        ""
                    )
                } else {
                    Navigator.openPurchase(requireActivity(), null, null, true, "ShowDetail", null, false, null, 0xE4)
                }
            }
        } else {
            // Logged out: an ISP subscription with ispCoolOfPeriod set gets
            // UnsubscribedUserDialog2(false) and stops here.
            if (SessionManager2.getSubscription()?.isISP == true && SessionManager2.getSubscription()?.ispCoolOfPeriod == true) {
                (requireActivity() as TvBaseActivity).supportFragmentManager?.let {
                    UnsubscribedUserDialog2(false).show(it, "")
                }
                return
            }
            // On Android TV, when the second ContentHelper platform check also passes and the
            // subscription type is not 1, the user leaves this screen. They go to the purchase
            // screen if k0_2.l returns a value for PostExpiryRenewalDetails, or otherwise to the
            // home activity on its subscribe menu.
            if (ContentHelper.isAndroidTv()) {
                if (ContentHelper.isJioTv()) {
                    if (SessionManager2.getSubscriptionType() != 1) {
                        if (k0_2.l(
                                PostExpiryRenewalDetails::class.java,
                                "post_expiry_renewal_details"
                            ) != null
                        )
                            Navigator.openPurchase(
                                requireContext(), null, null, true, "ShowDetail", null, false, null, 0xE4
                            )
                        else {
                            val homeIntent = Intent(requireContext(), TvNewHomeActivity::class.java)
                            homeIntent.putExtra("initial_menu", "category-subscribe")
                            // NEW_TASK with CLEAR_TASK starts home as a fresh task and removes the
                            // current activities.
                            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            requireContext().startActivity(homeIntent)
                        }
                        return
                    }
                }
            }
            // All other logged-out cases: the profile dialog for subscription type 1, else the
            // unsubscribed dialog.
            if (SessionManager2.getSubscriptionType() == 1) {
                (requireActivity() as FragmentActivity).supportFragmentManager?.let {
                    ProfileSelectDialog().apply { listener = null }.show(
                        it,
                        ""
                    )
                }
            } else {
                UnsubscribedUserDialog().apply { onDismissCallback = null }.show(
                    (requireActivity() as? TvBaseActivity?)?.supportFragmentManager
                        ?: requireActivity().supportFragmentManager, ""

                )
            }
        }
    }

    companion object {

        const val INITIAL_INDEX = 0
        const val CLASS_INIT = 0
    }
}

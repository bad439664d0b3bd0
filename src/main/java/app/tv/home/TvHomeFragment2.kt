/*
 * Drives the TV home screen: a top preview area with an auto-advancing carousel of ranked items,
 * and below it a row fragment fed by the home view model. Data arrives through LiveData observers
 * registered in onCreateView and through EventBus events while the fragment is started. Each
 * selected RankItem goes through bindPreview, which fills the text views and then picks one of
 * three layouts via setPreviewLayout. The state shared across methods is currentIndex,
 * carouselItems, previewItems and the autoScrollRunning flag. startAutoScroll and stopAutoScroll
 * must stay paired through that flag, or timer posts pile up or are never cleared.
 */
package app.tv.home

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.leanback.widget.BrowseFrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentTvHomeBinding
import app.analytics2.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.coroutines.job.CommonUtils
import kotlinx.coroutines.Dispatchers
import unnamed.ClickActionListener
import app.dispatch3.ActionHandler
import app.model.RankItem
import app.model.Sport
import app.tv.home2.FinishActivityAction
import app.util.PlayerController
import app.viewmodel.jobs.TvHomeFetchCoroutine
import app.viewmodel.jobs.TvHomeLoadContinuation
import app.metadata.AnimatedLayoutUpdater
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.metadata.Navigator
import app.account.ContentHelper
import app.account.TvEventDispatcher
import app.tv.cards.ContentAdapter
import app.tv.cards.LambdaObserver
import app.tv.cards.TvKeyListener
import app.dialog.PostExpiryDialogFragment
import app.coroutines2.DialogStyle
import app.events.ContentEvent
import app.events.ContentViewModel
import app.focus.FocusSearchHandler
import app.holders.CardHolderBinding
import app.recycler.PostContinuation
import app.runnable.AutoScrollRunnable
import app.fenvivan.callbacks.TaskFunction
import app.ui.clicks.FocusChangeDispatcher
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import com.selbeto.fenvivan.widget.Loader
import com.selbeto.fenvivan.widget.TvCustomTextView
import com.selbeto.fenvivan.youtube.player.views.YouTubePlayerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.ArrayList
import javax.inject.Inject

/**
 * Fragment that owns the TV home preview area, its auto-scroll timer, the trailer players and the
 * home data observers.
 */
class TvHomeFragment2 : HiltActivityFragmentBase() {

    lateinit var binding: FragmentTvHomeBinding
    lateinit var tvHomeViewModel: TvHomeViewModel
    /**
     * Position in carouselItems of the item shown in the preview; scrollCarousel keeps it in 0
     * until carouselItems.size.
     */
    var currentIndex = START_INDEX
    /**
     * True while an autoScrollTask post is pending; startAutoScroll posts only when this is false,
     * and stopAutoScroll clears it.
     */
    var autoScrollRunning = false
    /**
     * Set in onCreate; restoreFocus uses it to choose between focusing the carousel button and
     * starting auto-scroll, or focusing the browse frame.
     */
    var firstResume = false
    lateinit var mPreviewTagsAdapter: ContentAdapter
    lateinit var mRecyclerViewPagerAdapter: ContentAdapter
    var previewContentId: String? = null
    var youtubePlayerHolder: CardHolderBinding? = null
    var playerHandler: Handler? = null
    var previewPlayer: PlayerController? = null
    var trailerVideoId: String? = null
    var dialogPostExpiry: PostExpiryDialogFragment? = null
    /**
     * Injected before use; onViewCreated reports the screen view through it, so injection must
     * have happened by then.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    /**
     * Milliseconds between automatic carousel steps; scrollCarousel and restoreFocus pass it to
     * startAutoScroll.
     */
    val autoScrollDelay = 5000L
    val autoScrollHandler = Handler(Looper.getMainLooper())
    /**
     * Attached to the background pager in onCreateView.
     */
    val focusHelper = PostContinuation(0)
    /**
     * Dot images for the carousel; updateIndicators matches each list position against
     * currentIndex.
     */
    val indicatorViews = ArrayList<ImageView>()
    /**
     * Items the carousel cycles through; an empty list disables auto-scroll and skips the rebind
     * in showPreviewDetails.
     */
    var carouselItems: ArrayList<RankItem> = ArrayList()
    /**
     * Tag entries for the current preview; bindPreview clears and refills it, and setPreviewLayout
     * reads its emptiness.
     */
    val previewItems = ArrayList<Any>()
    /**
     * Its pending posts are dropped in onStop.
     */
    val stopHandler = Handler(Looper.getMainLooper())
    /**
     * The runnable posted and removed by startAutoScroll and stopAutoScroll; the same instance is
     * needed so removeCallbacks can find it.
     */
    val autoScrollTask = AutoScrollRunnable(this, 5)
    val onBannerClick  = ClickListener2(this, 0)
    val onRowClick     = ClickListener2(this, 1)
    val actionHandler  = ActionHandler(this, 0)

    companion object {
        const val START_INDEX = 0
        // Static so callers without a Kotlin companion reference can hide the rows shimmer; the
        // binding must already be set by onCreateView.
        @JvmStatic
        fun hideRowsShimmer(onNewHomeFragment: TvHomeFragment2) {
            CommonUtils.hideShimmer(onNewHomeFragment.binding.shimmerHomeRows)
        }
    }

    /**
     * Marks the first resume, gets the view model and starts its load job on the IO dispatcher
     * before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firstResume = true
        // Keyed to this fragment's ViewModelStore, so the later lookup in onCreateView returns
        // this same instance.
        val model = ViewModelProvider(this).get(TvHomeViewModel::class.java)
        tvHomeViewModel = model
        CommonUtils.getViewModelScope(model).launch(Dispatchers.IO,
            block = TvHomeLoadContinuation(model, null) as suspend CoroutineScope.() -> Unit)
        // Main-thread handler whose posts releasePlayer clears.
        playerHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Leaves carousel mode: stops auto-scroll, hides the pager, the focus button and the dots, and
     * shows the static row image.
     */
    fun hidePreviewDetails() {
        stopAutoScroll()
        binding.homeScreenPreviewBackgroundViewPager.visibility = View.GONE
        binding.previewCarouselFocusHelper.visibility = View.INVISIBLE
        binding.pagerDotsLayout.visibility = View.GONE
        // Animates only when the row image is not yet visible, so repeated calls do not replay the
        // shrink; the height values are dimensions in pixels divided by density, animated over 500
        // ms.
        if (binding.homeScreenPreviewBackgroundRowImage.visibility != View.VISIBLE) {
            val valueAnimator = ValueAnimator.ofInt(
                    (resources.getDimension(R.dimen.carousel_height) / resources.displayMetrics.density).toInt(),
                    (resources.getDimension(R.dimen.preview_height) / resources.displayMetrics.density).toInt())
            valueAnimator.duration = 500
            valueAnimator.interpolator= AccelerateInterpolator()
            valueAnimator.addUpdateListener(AnimatedLayoutUpdater(binding.homeScreenPreviewDetailsLayout, 1))
            valueAnimator.start()
        }
        binding.homeScreenPreviewBackgroundRowImage.visibility = View.VISIBLE
    }

    /**
     * Shows an error dialog through the host activity; does nothing when there is no host
     * activity.
     */
    fun showErrorDialog(errorDialogType: Int) {
        hostActivity?.let { activity ->
            val bundle = Bundle()
            // Type 1 selects the no-internet dialog; any other value selects the API error dialog.
            if (errorDialogType == 1) {
                bundle.putString("DialogType", "is_no_internet")
            } else {
                bundle.putString("DialogType", "api_response_error")
            }
            bundle.putString("back_button_text", getString(R.string.close))
            Navigator.showDialogWithCallbacks(activity, bundle, DialogStyle.ERROR_DIALOG,  TaskFunction(this, 25), FinishActivityAction(activity, 2))
        }
    }

    /**
     * Steps the carousel one item forward or back with wraparound, then restarts the auto-scroll
     * timer.
     */
    fun scrollCarousel(isNext: Boolean) {
        // Stopping first clears autoScrollRunning, so the startAutoScroll call at the end posts a
        // fresh full delay instead of being skipped.
        stopAutoScroll()
        if (carouselItems.size > 1) {
            // Modular step: with 4 items, going back from 0 gives (0 - 1 + 4) % 4 = 3, and going
            // forward from 3 gives 4 % 4 = 0. Adding size before the modulo keeps the result
            // non-negative.
            currentIndex = if (isNext) (currentIndex + 1) % carouselItems.size else (currentIndex - 1 + carouselItems.size) % carouselItems.size
            // Moves the pager to the new index, then rebinds the text and the dots so all three
            // agree.
            binding.homeScreenPreviewBackgroundViewPager.i0(currentIndex)
            bindPreview(carouselItems[currentIndex])
            updateIndicators()
        }
        // Runs even with 0 or 1 items; startAutoScroll then posts only if carouselItems is not
        // empty.
        startAutoScroll(autoScrollDelay)
    }

    /**
     * Inflates the layout, builds the binding by hand, wires adapters and listeners, and registers
     * the view model observers on the view lifecycle.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = layoutInflater.inflate(R.layout.fragment_tv_home, container, false)
        // Every child view of the layout is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T = rootView.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        // The root of this layout must be a ConstraintLayout, or this cast throws.
        val constraintLayout = rootView as ConstraintLayout
        binding = FragmentTvHomeBinding(
            constraintLayout,
            requireChild<BrowseFrameLayout>(R.id.browse_frame),
            requireChild<PlayerView>(R.id.exo_preview_player),
            requireChild<View>(R.id.gradient),
            requireChild<View>(R.id.gradient_banner),
            requireChild<TvCustomTextView>(R.id.home_screen_curosel_button_text),
            requireChild<AppCompatImageView>(R.id.home_screen_preview_background_row_image),
            requireChild<RecyclerView>(R.id.home_screen_preview_background_view_pager),
            requireChild<TvCustomTextView>(R.id.home_screen_preview_detail_text_view),
            requireChild<ConstraintLayout>(R.id.home_screen_preview_details_layout),
            requireChild<TvCustomTextView>(R.id.home_screen_preview_genere_text_view),
            requireChild<RecyclerView>(R.id.home_screen_preview_tags_recycler_view),
            requireChild<TvCustomTextView>(R.id.home_screen_preview_title_text_view),
            requireChild<FragmentContainerView>(R.id.home_screen_row_fragment),
            requireChild<AppCompatImageView>(R.id.home_screen_spotlight_button_icon),
            requireChild<Loader>(R.id.loader_home_row),
            requireChild<LinearLayout>(R.id.pager_dots_layout),
            requireChild<LinearLayout>(R.id.preview_carousel_focus_helper),
            requireChild<ShimmerFrameLayout>(R.id.shimmer_home_banner),
            requireChild<ShimmerFrameLayout>(R.id.shimmer_home_rows),
            requireChild<LinearLayout>(R.id.youtube_preview_trailer_parent)
        )
        // Attached after the binding exists, since it needs the pager view.
        focusHelper.attach(binding.homeScreenPreviewBackgroundViewPager)
        binding.previewCarouselFocusHelper.setOnClickListener(ClickActionListener(this, 22))
        binding.previewCarouselFocusHelper.setOnFocusChangeListener(FocusChangeDispatcher(this, 24))
        binding.previewCarouselFocusHelper.setOnKeyListener(TvKeyListener(this, 6))
        // Tags use a horizontal list, and the background pager is also a horizontal RecyclerView
        // that scrollCarousel moves by index.
        mPreviewTagsAdapter = ContentAdapter(4)
        mRecyclerViewPagerAdapter = ContentAdapter(5)
        binding.homeScreenPreviewTagsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.homeScreenPreviewTagsRecyclerView.adapter = mPreviewTagsAdapter
        binding.homeScreenPreviewBackgroundViewPager.layoutManager = LinearLayoutManager(binding.homeScreenPreviewBackgroundViewPager.context, LinearLayoutManager.HORIZONTAL, false)
        binding.homeScreenPreviewBackgroundViewPager.adapter = mRecyclerViewPagerAdapter
        binding.browseFrame.setPadding(0,0,0,0)
        // Registers this fragment with the host activity, which must be a TvNewHomeActivity when
        // present.
        tvHomeHost?.let { (it as TvNewHomeActivity).attachHomeFragment(this) }
        // Runs during view creation, so on first entry focus goes to the carousel button and the
        // auto-scroll timer starts.
        restoreFocus()
        tvHomeViewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(TvHomeViewModel::class.java)
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and re-added without duplicates when it is recreated.
        tvHomeViewModel.topTenLiveData.observe(viewLifecycleOwner, LambdaObserver(19, FocusListener2(this, 0)))
        tvHomeViewModel.favouriteChannelsLiveData.observe(viewLifecycleOwner, LambdaObserver(19, FocusListener2(this, 1)))
        tvHomeViewModel.widgetsLiveData.observe(viewLifecycleOwner, LambdaObserver(19, FocusListener2(this, 2)))
        tvHomeViewModel.playerLiveData.observe(viewLifecycleOwner, LambdaObserver(19, FocusListener2(this, 3)))
        tvHomeViewModel.detailLiveData.observe(viewLifecycleOwner, LambdaObserver(19, FocusListener2(this, 4)))
        tvHomeViewModel.loadingLiveData.observe(viewLifecycleOwner, LambdaObserver(19, FocusListener2(this, 5)))
        tvHomeViewModel.languageLiveData.observe(viewLifecycleOwner, LambdaObserver(19, FocusListener2(this, 6)))
        return binding.root
    }

    /**
     * Chooses where focus goes; while the flag read under post_expiry_status is true, only a
     * visible post-expiry dialog gets focus, and auto-scroll is not started.
     */
    fun restoreFocus() {
       if (!k0_2.p("post_expiry_status", false)) {
            if (firstResume) {
                // On first entry the carousel button takes focus and auto-scroll starts; otherwise
                // the browse frame takes focus.
                binding.previewCarouselFocusHelper.requestFocus()
                startAutoScroll(autoScrollDelay)
            } else {
                binding.browseFrame.requestFocus()
            }
        } else {
            if (dialogPostExpiry?.isVisible == true) {
                dialogPostExpiry?.view?.requestFocus()
            }
        }
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop, when this fragment is
     * registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: ContentEvent) {
        // Kind 20 shows the static row image again and stops any trailer playback.
        if (messageEvent.kind == 20) {
            binding.homeScreenPreviewBackgroundRowImage.visibility = View.VISIBLE
            releasePlayer()
        }
    }

    /**
     * Fills the preview for one item: first the action button from its button type, then text,
     * tags and image from whichever content it carries, and finally the layout mode.
     */
    fun bindPreview(item: RankItem) {
        hideBannerShimmer()
        binding.homeScreenPreviewDetailsLayout.visibility = View.VISIBLE
        previewItems.clear()
        // The button type's ordinal selects the look; an ordinal outside 0 to 4 leaves the
        // previous button state untouched.
        val buttonInfo = ContentHelper.getActionButtonInfo(item)
        when (buttonInfo.type.ordinal) {
            // Ordinals 0, 1 and 3 show the label with the more-info, play or crown icon; 2 and 4
            // hide the icon and label and make the focus background transparent.
            0 -> {
                binding.homeScreenSpotlightButtonIcon.visibility = View.VISIBLE
                binding.homeScreenCuroselButtonText.visibility = View.VISIBLE
                binding.previewCarouselFocusHelper.setBackgroundResource(R.drawable.shape_details_btn_focus)
                binding.homeScreenCuroselButtonText.text = buttonInfo.label
                binding.homeScreenSpotlightButtonIcon.setImageResource(R.drawable.ic_more_info)
            }
            1 -> {
                binding.homeScreenSpotlightButtonIcon.visibility = View.VISIBLE
                binding.homeScreenCuroselButtonText.visibility = View.VISIBLE
                binding.previewCarouselFocusHelper.setBackgroundResource(R.drawable.shape_details_btn_focus)
                binding.homeScreenCuroselButtonText.text = buttonInfo.label
                binding.homeScreenSpotlightButtonIcon.setImageResource(R.drawable.ic_play_black)
            }
            2 -> {
                binding.homeScreenSpotlightButtonIcon.visibility = View.GONE
                binding.homeScreenCuroselButtonText.visibility = View.GONE
                binding.previewCarouselFocusHelper.setBackgroundResource(R.color.colorTransparent)
            }
            3 -> {
                binding.homeScreenSpotlightButtonIcon.visibility = View.VISIBLE
                binding.homeScreenCuroselButtonText.visibility = View.VISIBLE
                binding.previewCarouselFocusHelper.setBackgroundResource(R.drawable.shape_details_btn_focus)
                binding.homeScreenCuroselButtonText.text = buttonInfo.label
                binding.homeScreenSpotlightButtonIcon.setImageResource(R.drawable.ic_crown_subscribe)
            }
            4 -> {
                binding.homeScreenSpotlightButtonIcon.visibility = View.GONE
                binding.homeScreenCuroselButtonText.visibility = View.GONE
                binding.previewCarouselFocusHelper.setBackgroundResource(R.color.colorTransparent)
            }
        }
        when {
            // A banner hides all text in setPreviewLayout, so no text is bound for it.
            item.content_type == "banner" -> {
                setPreviewLayout(true, false)
            }
            item.movieShowInfo != null -> {
                // Movie or show branch; the image is loaded only while the row image is visible,
                // so the carousel mode (row image INVISIBLE) skips the load.
                val content = item.movieShowInfo
                if (content != null) {
                    binding.homeScreenPreviewTagsRecyclerView.visibility = View.VISIBLE
                    binding.homeScreenPreviewTitleTextView.visibility = View.VISIBLE
                    binding.homeScreenPreviewGenereTextView.visibility = View.VISIBLE
                    CommonUtils.setViewText(binding.homeScreenPreviewTitleTextView, ContentHelper.fromHtml(content.name).toString())
                    binding.homeScreenPreviewGenereTextView.text = ContentHelper.styleGenreText(requireContext(), ContentMetadataFormatter.getMovieMetaLine(content))
                    // previewItems must be filled before setPreviewLayout, which reads its
                    // emptiness to decide whether the tags list shows.
                    previewItems.addAll(ContentMetadataFormatter.getMovieTags(content))
                    binding.homeScreenPreviewDetailTextView.text = ContentHelper.fromHtml(ContentMetadataFormatter.pickSynopsis(content.fullSynopsis, content.short_synopsis))
                    binding.homeScreenPreviewDetailTextView.visibility = View.VISIBLE
                    if (binding.homeScreenPreviewBackgroundRowImage.visibility == View.VISIBLE) {
                        ImageLoader.load(
                            ContentHelper.getMovieImageUrl(content),
                            binding.homeScreenPreviewBackgroundRowImage
                        )
                    }
                }
                // The template name upcoming_releases switches to the full-width layout that hides
                // the text.
                if (item.templateName == "upcoming_releases")
                    setPreviewLayout(false, true)
                else
                    setPreviewLayout(false, false)
            }
            else -> {
                // Sport branch; when the item has no sport, only the layout is applied and the
                // text views keep their earlier values.
                val content: Sport? = item.sport
                if (content != null) {
                    binding.homeScreenPreviewTagsRecyclerView.visibility = View.VISIBLE
                    binding.homeScreenPreviewTitleTextView.visibility = View.VISIBLE
                    binding.homeScreenPreviewGenereTextView.visibility = View.VISIBLE
                    CommonUtils.setViewText(binding.homeScreenPreviewTitleTextView, ContentHelper.fromHtml(content.name).toString())
                    binding.homeScreenPreviewGenereTextView.text = ContentHelper.styleGenreText(requireContext(), ContentMetadataFormatter.getSportMetaLine(content))
                    previewItems.addAll(ContentMetadataFormatter.getSportTags(content))
                    binding.homeScreenPreviewDetailTextView.text = ContentHelper.fromHtml(ContentMetadataFormatter.pickSynopsis(content.fullSynopsis, content.shortSynopsis))
                    binding.homeScreenPreviewDetailTextView.visibility = View.VISIBLE
                    if (binding.homeScreenPreviewBackgroundRowImage.visibility == View.VISIBLE) {
                        ImageLoader.load(
                            ContentHelper.getSportImageUrl(content),
                            binding.homeScreenPreviewBackgroundRowImage
                        )
                    }
                }
                if (item.templateName == "upcoming_releases")
                    setPreviewLayout(false, true)
                else
                    setPreviewLayout(false, false)
            }
        }
        // Tells the tags adapter the whole list changed after the clear and refill.
        mPreviewTagsAdapter.notifyDataSetChanged()
    }

    /**
     * Enters carousel mode: shows the pager, focus button and dots, hides the row image, and
     * rebinds the current carousel item.
     */
    fun showPreviewDetails() {
        binding.homeScreenPreviewBackgroundViewPager.visibility = View.VISIBLE
        binding.previewCarouselFocusHelper.visibility = View.VISIBLE
        binding.pagerDotsLayout.visibility = View.VISIBLE
        // Animates only when the row image is not already INVISIBLE, so the grow from
        // preview_height to carousel_height runs once per switch.
        if (binding.homeScreenPreviewBackgroundRowImage.visibility != View.INVISIBLE) {
            val valueAnimator = ValueAnimator.ofInt(
                    (resources.getDimension(R.dimen.preview_height) / resources.displayMetrics.density).toInt(),
                    (resources.getDimension(R.dimen.carousel_height) / resources.displayMetrics.density).toInt())
            valueAnimator.duration = 500
            valueAnimator.interpolator = AccelerateInterpolator()
            valueAnimator.addUpdateListener(AnimatedLayoutUpdater(binding.homeScreenPreviewDetailsLayout, 1))
            valueAnimator.start()
        }
        binding.homeScreenPreviewBackgroundRowImage.visibility = View.INVISIBLE
        // Guards the index lookup; with no carousel items the preview keeps whatever was bound
        // last.
        if (carouselItems.isNotEmpty()) {
            bindPreview(carouselItems[currentIndex])
        }
    }

    /**
     * Posts one auto-scroll step after the delay; a call while a post is pending, or with an empty
     * carousel, does nothing.
     */
    fun startAutoScroll(delay: Long) {
        if (!autoScrollRunning && carouselItems.isNotEmpty()) {
            autoScrollHandler.postDelayed(autoScrollTask, delay)
            autoScrollRunning = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration here and removal in onStop limit onEvent delivery to the started state.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Also drops anything still queued on stopHandler so nothing runs against a stopped
        // fragment.
        stopHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Trailers are released whenever the fragment pauses, not only when it stops.
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies focus on each resume, for example after a dialog or another screen returns.
        restoreFocus()
    }

    /**
     * Hooks activity-level content events and focus search, shows both shimmers, reports the
     * screen view and starts the home data fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hostActivity?.let { activity ->
            ViewModelProvider(activity).get(ContentViewModel::class.java).liveData
                ?.observe(viewLifecycleOwner, TvEventDispatcher(this, 2))
        }
        // Focus searches inside the browse frame go through this handler.
        binding.browseFrame.setOnFocusSearchListener(FocusSearchHandler(this, 16))
        // Both shimmers stay until hideBannerShimmer (called at the start of bindPreview) and
        // hideRowsShimmer hide them.
        CommonUtils.showShimmer(binding.shimmerHomeBanner)
        CommonUtils.showShimmer(binding.shimmerHomeRows)
        (hostActivity as? TvNewHomeActivity)?.onHomeViewCreated()
        analyticsHelper.trackScreenView("home", "TvHomeFragment")
        // The fetch starts only when ContentHelper allows it; otherwise the view shows only what
        // the load job from onCreate provides.
        if (ContentHelper.canFetchHomeData()) {
            val model = tvHomeViewModel
            CommonUtils.getViewModelScope(model).launch(Dispatchers.IO,
                block = TvHomeFetchCoroutine(model, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Applies one of three layouts: banner (text hidden, pager full width), upcoming (text hidden,
     * row image and players fill the parent) or the default (fixed-size image area next to the
     * text).
     */
    fun setPreviewLayout(isBanner: Boolean, isUpcoming: Boolean) {
        binding.homeScreenPreviewDetailsLayout.visibility = View.VISIBLE
        if (isBanner) {
            // INVISIBLE rather than GONE keeps the hidden views' space, so the constraints that
            // depend on them do not shift.
            binding.homeScreenPreviewTitleTextView.visibility = View.INVISIBLE
            binding.homeScreenPreviewDetailTextView.visibility = View.INVISIBLE
            binding.homeScreenPreviewGenereTextView.visibility = View.INVISIBLE
            binding.homeScreenPreviewTagsRecyclerView.visibility = View.INVISIBLE
            binding.gradientBanner.visibility = View.VISIBLE
            // These casts need the views to sit directly in a ConstraintLayout, or they throw
            // ClassCastException.
            val params: ViewGroup.MarginLayoutParams =
                binding.homeScreenPreviewBackgroundViewPager.layoutParams as ConstraintLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Each dimension is read in pixels, divided by density to get dp, then passed through
            // dpToPx before it is set.
            val height =
                resources.getDimension(R.dimen.home_preview_image_height) / resources.displayMetrics.density
            val marginStart =
                resources.getDimension(R.dimen.dimen_80dp) / resources.displayMetrics.density
            params.height = ContentHelper.dpToPx(height, requireContext()).toInt()
            params.marginStart = ContentHelper.dpToPx(marginStart, requireContext()).toInt()
            binding.homeScreenPreviewBackgroundViewPager.layoutParams = params
            binding.gradient.visibility = View.INVISIBLE
        } else {
            binding.gradientBanner.visibility = View.GONE
            // Upcoming mode sizes the row image, trailer parent and player but not the pager, so
            // the pager keeps the size the last other mode gave it.
            if (isUpcoming) {
                binding.homeScreenPreviewTitleTextView.visibility = View.INVISIBLE
                binding.homeScreenPreviewDetailTextView.visibility = View.INVISIBLE
                binding.homeScreenPreviewGenereTextView.visibility = View.INVISIBLE
                binding.homeScreenPreviewTagsRecyclerView.visibility = View.INVISIBLE
                binding.homeScreenPreviewBackgroundRowImage.visibility = View.VISIBLE
                binding.gradient.visibility = View.VISIBLE
                binding.gradient.setBackgroundResource(R.drawable.shape_preview_gradient_bottom_new)
                val params =
                    binding.homeScreenPreviewBackgroundRowImage.layoutParams as ConstraintLayout.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                val marginStart =
                    resources.getDimension(R.dimen.dimen_80dp) / resources.displayMetrics.density
                params.marginStart = ContentHelper.dpToPx(marginStart, requireContext()).toInt()
                binding.homeScreenPreviewBackgroundRowImage.layoutParams = params
                val params2 =
                    binding.youtubePreviewTrailerParent.layoutParams as ConstraintLayout.LayoutParams
                params2.width = ViewGroup.LayoutParams.MATCH_PARENT
                params2.height = ViewGroup.LayoutParams.MATCH_PARENT
                params2.marginStart = ContentHelper.dpToPx(marginStart, requireContext()).toInt()
                binding.youtubePreviewTrailerParent.layoutParams = params2
                val params3 =
                    binding.exoPreviewPlayer.layoutParams as ConstraintLayout.LayoutParams
                params3.width = ViewGroup.LayoutParams.MATCH_PARENT
                params3.height = ViewGroup.LayoutParams.MATCH_PARENT
                params3.marginStart = ContentHelper.dpToPx(marginStart, requireContext()).toInt()
                binding.exoPreviewPlayer.layoutParams = params3
            } else {
                binding.homeScreenPreviewTitleTextView.visibility = View.VISIBLE
                binding.homeScreenPreviewDetailTextView.visibility = View.VISIBLE
                binding.homeScreenPreviewGenereTextView.visibility = View.VISIBLE
                // Tags stay hidden but keep their space when the item produced no tags.
                binding.homeScreenPreviewTagsRecyclerView.visibility = if (previewItems.isNotEmpty()) View.VISIBLE
                else View.INVISIBLE
                binding.gradient.visibility = View.VISIBLE
                binding.gradient.setBackgroundResource(R.drawable.gradient_mask_new_home)
                // The same width and height go to the pager, row image, trailer parent and player,
                // so whichever is showing covers the same area.
                val mWidth =
                    resources.getDimension(R.dimen.home_preview_image_width) / resources.displayMetrics.density
                val mHeight =
                    resources.getDimension(R.dimen.home_preview_image_height) / resources.displayMetrics.density
                val params: ViewGroup.LayoutParams =
                    binding.homeScreenPreviewBackgroundViewPager.layoutParams as ViewGroup.LayoutParams
                params.width = ContentHelper.dpToPx(mWidth, requireContext()).toInt()
                params.height = ContentHelper.dpToPx(mHeight, requireContext()).toInt()
                binding.homeScreenPreviewBackgroundViewPager.layoutParams = params
                val params2 =
                    binding.homeScreenPreviewBackgroundRowImage.layoutParams as ConstraintLayout.LayoutParams
                params2.width = ContentHelper.dpToPx(mWidth, requireContext()).toInt()
                params2.height = ContentHelper.dpToPx(mHeight, requireContext()).toInt()
                binding.homeScreenPreviewBackgroundRowImage.layoutParams = params2
                val params3 =
                    binding.youtubePreviewTrailerParent.layoutParams as ConstraintLayout.LayoutParams
                params3.width = ContentHelper.dpToPx(mWidth, requireContext()).toInt()
                params3.height = ContentHelper.dpToPx(mHeight, requireContext()).toInt()
                binding.youtubePreviewTrailerParent.layoutParams = params3
                val params4 =
                    binding.exoPreviewPlayer.layoutParams as ConstraintLayout.LayoutParams
                params4.width = ContentHelper.dpToPx(mWidth, requireContext()).toInt()
                params4.height = ContentHelper.dpToPx(mHeight, requireContext()).toInt()
                binding.exoPreviewPlayer.layoutParams = params4
            }
        }
    }

    /**
     * Clears the pending step only when one was recorded; removeCallbacksAndMessages(null) also
     * drops anything else posted on this handler.
     */
    fun stopAutoScroll() {
        if (autoScrollRunning) {
            autoScrollHandler.removeCallbacks(autoScrollTask)
            autoScrollHandler.removeCallbacksAndMessages(null)
            autoScrollRunning = false
        }
    }

    /**
     * Stops all trailer playback: clears pending player posts first so none runs after release,
     * then releases both players and hides their containers.
     */
    fun releasePlayer() {
        playerHandler?.removeCallbacksAndMessages(null)
        if (youtubePlayerHolder != null) {
            val youTubePlayer = youtubePlayerHolder?.youTubePlayerView as YouTubePlayerView?
            youTubePlayer?.release()
        }
        previewPlayer?.apply {
            release()
        }
        binding.exoPreviewPlayer.visibility = View.GONE
        // Cleared so a later call skips the YouTube release.
        youtubePlayerHolder = null
        binding.youtubePreviewTrailerParent.visibility = View.GONE
    }

    /**
     * Marks the dot at currentIndex as selected and all others as unselected; with 3 dots and
     * currentIndex 1, only the middle dot is selected.
     */
    fun updateIndicators() {
        indicatorViews.forEachIndexed { index, imageView ->
            imageView.setImageResource(
                if (index == currentIndex) {
                    R.drawable.circle_indicator_selected
                } else {
                    R.drawable.circle_indicator_unselected
                }
            )
        }
    }

    /**
     * Called by bindPreview, so the banner shimmer goes away as soon as the first item is bound.
     */
    fun hideBannerShimmer() {
        CommonUtils.hideShimmer(binding.shimmerHomeBanner)
    }
}

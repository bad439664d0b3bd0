/*
 * Routes each event from an observed stream to one screen per dispatcher instance. The constructor
 * pairs a target screen with an integer kind. onChanged casts the target to the screen type for
 * that kind, then acts on the event's integer type. The actions are focus moves, backdrop and
 * preview changes, delayed handler posts, analytics logs, navigation through DetailNavigation, and
 * view-model work launched on Dispatchers.IO. The extension properties and aliases at the end map
 * the names the dispatcher reads onto the bindings' real fields, so AccountFragment's button is
 * its app-update card and HomeBinding's imageView is iconTwo.
 */
package app.account

import android.animation.ValueAnimator
import android.content.Context
import app.model.MediaTitle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.view.animation.AccelerateInterpolator
import app.account.DetailNavigation as q0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.home.TvHomeRowFragment
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import com.selbeto.fenvivan.view.menu.TvMenuFragment
import com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity
import app.tv.cards.CallbackRunnable
import app.ui.tasks.ViewActionTask
import menu.MenuItemModel
import app.model.AddFavouriteLiveTvModel
import app.model.Rank
import app.model.Status
import app.movies.MoviesFragment
import app.fenvivan.callback.MySubscriptionFragment
import app.sydatix.HotAndNewFragment
import app.livetv.LiveTvFragment
import app.livetv.LiveTvHomeFragment
import app.metadata.AnimatedLayoutUpdater
import app.metadata.ImageLoader
import app.plans.PlansFragment
import app.velsania.VelsaNiaLiveFragment
import app.search.SearchFragment2
import app.sports.SportsTabFragment
import app.tv.home.TvHomeFragment
import app.coroutines.job.CommonUtils
import app.tv.home.TvViewEventTask
import app.tv.home2.ChannelsAndCategoriesFragment
import app.viewmodel.jobs.LiveTvStatusCheck
import app.viewmodel.jobs.TvHomeStatusTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.events.ContentEvent
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.Observer
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import reminder.ReminderUtils
import ui.NewWatchlistFragment
import java.util.Locale
import androidx.lifecycle.viewModelScope

/**
 * Routes view events to the screen held in [target]; [kind] tells which screen it is.
 */
class TvEventDispatcher(val target: Any, val kind: Int) : Observer<Any> {

    companion object {
        /** The key handler of the home row screen in front; the home activity hands it each key. */
        @JvmField var callback: ((Int) -> Unit)? = null
    }

    /**
     * Called once for each value the observed source emits. Every branch casts value with as
     * ContentEvent, so a value of another type throws ClassCastException before any event type is
     * checked.
     */
    override fun onChanged(value: Any) {
        // The kind fixed at construction picks the cast for target, so kind and target must agree.
        // For example, kind 1 with a target that is not a TvHomeFragment throws ClassCastException
        // on the first event.
        when (kind) {
            0 -> {
                // AutoHideTask is an alias for AccountFragment, so kind 0 needs the account screen
                // as its target.
                val fragment = target as AutoHideTask
                val event = value as ContentEvent
                // Only type 6 is handled for the account screen; all other types are ignored.
                if (event.type == 6) {
                    // focusOnButton is worked out again from the app-update card's visibility on
                    // every read. The card takes focus only if it is visible when the event
                    // arrives; otherwise the browse frame does.
                    if (fragment.focusOnButton) {
                        fragment.mBinding.button.requestFocus()
                    } else {
                        fragment.mBinding.browseFrame.requestFocus()
                    }
                }
            }
            1 -> {
                val fragment = target as TvHomeFragment
                val event = value as ContentEvent
                val type = event.type
                val payload = event.payload
                when (type) {
                    6 -> {
                        fragment.restoreFocus()
                    }
                    33 -> {
                        // The safe cast turns a payload that is not a Rank into null, and then
                        // nothing changes, not even visibility.
                        val item = payload as? Rank
                        if (item != null) {
                            fragment.binding.imageView.visibility = View.VISIBLE
                            fragment.binding.backdropOverlayView.visibility = View.VISIBLE
                            // movieShowInfo is checked before sport, so an item with both shows
                            // the movie backdrop. An item with neither makes the image and overlay
                            // visible but loads no image into them.
                            when {
                                item.movieShowInfo != null -> {
                                    ImageLoader.loadBackdrop(
                                        ContentUtils.getMovieBackdropUrl(item.movieShowInfo),
                                        fragment.binding.imageView
                                    )
                                }
                                item.sport != null -> {
                                    ImageLoader.loadBackdrop(
                                        ContentUtils.getSportBackdropUrl(item.sport),
                                        fragment.binding.imageView
                                    )
                                }
                            }
                        }
                    }
                    34 -> {
                        // Type 34 undoes type 33 by hiding both the backdrop and its overlay,
                        // whatever the payload.
                        fragment.binding.imageView.visibility = View.GONE
                        fragment.binding.backdropOverlayView.visibility = View.GONE
                    }
                    3 -> {
                        // The preview grows at once, but the follow-up is debounced. Clearing
                        // every pending message on stopHandler before the 300 ms post means that,
                        // when focus moves quickly across cards, only the last event's
                        // CallbackRunnable runs.
                        fragment.expandPreview()
                        fragment.stopHandler.removeCallbacksAndMessages(null)
                        fragment.stopHandler.postDelayed(CallbackRunnable(6, fragment, event), 300L)
                    }
                    16 -> {
                        // The current player is released before anything new is scheduled, so a
                        // payload without trailers still stops the old preview.
                        fragment.releasePlayer()
                        val item = payload as? Rank
                        // Only the first trailer of a movie or show is used. A sport-only item or
                        // one without trailers gets no preview.
                        val videoTrailers = item?.movieShowInfo?.videos_trailers
                        if (videoTrailers != null && !videoTrailers.isNullOrEmpty()) {
                            val videoUrl = videoTrailers[0].videoUrl
                            // This return leaves onChanged as a whole, not just this branch.
                            // Nothing after it runs for this event.
                            if (videoUrl.isNullOrEmpty()) return
                            if (ContentUtils.isYoutubeUrl(videoTrailers[0].videoUrl)) {
                                // A YouTube trailer is skipped entirely when isJioTv() is true, so
                                // no trailer id is set and nothing is posted.
                                if (!ContentUtils.isJioTv()) {
                                    // The stored id is whatever extractYoutubeId returns for the
                                    // URL. youtubeRunnable reads it when the 5000 ms delay ends.
                                    fragment.trailerVideoId = videoTrailers[0].videoUrl?.let {
                                        ContentUtils.extractYoutubeId(it)
                                    }
                                    // The preview starts 5000 ms after focus, and only if it is
                                    // not cancelled first.
                                    fragment.playerHandler?.postDelayed(fragment.youtubeRunnable, 5000L)
                                }
                            } else {
                                // A URL that is not YouTube is stored unchanged as the preview id.
                                // If playerHandler is null, nothing is posted and no preview
                                // plays.
                                fragment.previewVideoId = videoTrailers[0].videoUrl
                                fragment.playerHandler?.postDelayed(fragment.previewRunnable, 5000L)
                            }
                        }
                    }
                    17 -> {
                        // Type 17 only releases the player. Any pending preview post on
                        // playerHandler is not removed here.
                        fragment.releasePlayer()
                    }
                    18 -> {
                        fragment.expandPreview()
                        // A payload that is not an ArrayList becomes null and is treated like an
                        // empty list, leaving the image URL and title empty.
                        val previewData = payload as? ArrayList<*>
                        val imageUrl: String
                        val title: String
                        if (previewData.isNullOrEmpty()) {
                            imageUrl = ""
                            title = ""
                        } else {
                            // A non-empty list must hold at least two strings, the image URL first
                            // and the title second. A list with one element throws
                            // IndexOutOfBoundsException, and a non-string element throws
                            // ClassCastException.
                            imageUrl = previewData[0] as String
                            title = previewData[1] as String
                        }
                        // The title fades in while the other detail labels and the tag list are
                        // reset. labelFour is emptied but kept visible.
                        CommonUtils.setTextWithFade(fragment.binding.labelSix, title)
                        fragment.binding.labelThree.text = ""
                        fragment.previewTags.clear()
                        fragment.previewTagsAdapter.e()
                        fragment.binding.labelFour.text = ""
                        fragment.binding.labelFour.visibility = View.VISIBLE
                        // The backdrop is loaded only while the row image is visible. An empty
                        // URL is passed as null instead of "".
                        if (fragment.binding.iconTwo.visibility == View.VISIBLE) {
                            ImageLoader.loadBackdrop(
                                imageUrl.ifEmpty { null },
                                fragment.binding.iconTwo as ImageView
                            )
                        }
                    }
                }
            }
            3 -> {
                val fragment = target as TvHomeRowFragment
                val event = value as ContentEvent
                val payload = event.payload
                when (event.type) {
                    77 -> {
                        val item = payload as? Rank
                        if (item != null) {
                            when {
                                // equals with false compares case-sensitively, so the template
                                // names must match exactly. The content type checks that use true
                                // ignore case.
                                item.templateName.equals("continue_watching", false) -> {
                                    fragment.analyticsHelper.logEvent("play_continue_watching_option_click")
                                }
                                item.templateName.equals("watchlist", false) -> {
                                    fragment.analyticsHelper.logEvent("play_watchlist_option_click_premium")
                                }
                                item.templateName.equals("favourite_tv_channels", false) -> {
                                    fragment.analyticsHelper.logEvent("play_fav_livetv_option_click_premium")
                                }
                            }
                            // Watchlist shows open through t with source "home" instead of r. For
                            // example, templateName "watchlist" with contentType "Show" goes to t.
                            // The same show under "continue_watching" goes to r with position 0.
                            val shouldOpenSource = item.templateName.equals("watchlist", false) &&
                                "show".equals(item.movieShowInfo?.contentType, true)
                            if (shouldOpenSource) {
                                q0_2.t(
                                    fragment.requireContext(), item, "home"
                                )
                            } else {
                                q0_2.r(
                                    fragment.requireContext(), item, null, "home",
                                    position = 0,
                                    startWatching = true
                                )
                            }
                        }
                    }
                    78 -> {
                        // More-info events log one of four template-specific names, including
                        // upcoming releases, and then all go through t with source "home",
                        // whatever the template.
                        val item = payload as? Rank
                        if (item != null) {
                            when {
                                item.templateName.equals("continue_watching", false) -> {
                                    fragment.analyticsHelper.logEvent("moreinfo_continue_watching_option_click")
                                }
                                item.templateName.equals("watchlist", false) -> {
                                    fragment.analyticsHelper.logEvent("moreinfo_watchlist_option_click_premium")
                                }
                                item.templateName.equals("favourite_tv_channels", false) -> {
                                    fragment.analyticsHelper.logEvent("moreinfo_fav_livetv_option_click_premium")
                                }
                                item.templateName.equals("upcoming_releases", false) -> {
                                    fragment.analyticsHelper.logEvent("moreinfo_upcoming_release_option_click_premium")
                                }
                            }
                            q0_2.t(fragment.requireContext(), item, "home")
                        }
                    }
                    79 -> {
                        val item = payload as? Rank
                        if (item != null) {
                            // The analytics log and the removal action are separate when chains.
                            // Every removal is logged before its action, and a template matching
                            // neither chain does nothing.
                            when {
                                item.templateName.equals("continue_watching", false) -> {
                                    fragment.analyticsHelper.logEvent("remove_continue_watching_option_click")
                                }
                                item.templateName.equals("watchlist", false) -> {
                                    fragment.analyticsHelper.logEvent("remove_watchlist_option_click_premium")
                                }
                                item.templateName.equals("favourite_tv_channels", false) -> {
                                    fragment.analyticsHelper.logEvent("remove_fav_livetv_option_click_premium")
                                }
                            }
                            when {
                                item.templateName.equals("continue_watching", false) -> {
                                    // A show sends its own id as the last trackEvent argument. A
                                    // sport sends the sport's id. Anything else falls to the last
                                    // branch with null. For example, a movie with contentType
                                    // "movie" and no sport is not a show, and "sport".equals(null,
                                    // true) is false, so it reaches the null case.
                                    val isShow = "show".equals(item.movieShowInfo?.contentType, true)
                                    if (isShow) {
                                        fragment.tvHomeViewModel.trackEvent(
                                            item.movieShowInfo?.fenvivanId,
                                            ContentUtils.getAndroidId(),
                                            item.movieShowInfo?.contentType,
                                            item.movieShowInfo?.id
                                        )
                                    } else if ("sport".equals(item.sport?.contentType, true)) {
                                        fragment.tvHomeViewModel.trackEvent(
                                            item.sport?.fenvivanId,
                                            ContentUtils.getAndroidId(),
                                            item.sport?.contentType,
                                            item.sport?.id
                                        )
                                    } else {
                                        fragment.tvHomeViewModel.trackEvent(
                                            item.movieShowInfo?.fenvivanId,
                                            ContentUtils.getAndroidId(),
                                            item.movieShowInfo?.contentType,
                                            null
                                        )
                                    }
                                }
                                item.templateName.equals("favourite_tv_channels", false) -> {
                                    val viewModel = fragment.tvHomeViewModel
                                    // A missing channel id becomes "", and the status sent is
                                    // inactive.
                                    val favouriteModel = AddFavouriteLiveTvModel(
                                        item.movieShowInfo?.id ?: "",
                                        Status.inactive.toString()
                                    )
                                    // TvHomeStatusTask runs as the coroutine body in
                                    // viewModelScope on Dispatchers.IO. It is off the main thread
                                    // and is cancelled if the view model is cleared.
                                    viewModel.viewModelScope.launch(Dispatchers.IO, block = TvHomeStatusTask(viewModel, favouriteModel, null) as suspend CoroutineScope.() -> Unit)
                                }
                                item.templateName.equals("watchlist", false) -> {
                                    // A watchlist removal calls loadDetail only when both the id
                                    // and the content type are present. The sport is chosen only
                                    // when its content type is "sport" in any case; otherwise
                                    // movieShowInfo is used.
                                    val isSport = "sport".equals(item.sport?.contentType, true)
                                    if (isSport) {
                                        item.sport?.contentType?.let { ct ->
                                            item.sport?.id?.let { id ->
                                                fragment.tvHomeViewModel.loadDetail(id, ct)
                                            }
                                        }
                                    } else {
                                        item.movieShowInfo?.contentType?.let { ct ->
                                            item.movieShowInfo?.id?.let { id ->
                                                fragment.tvHomeViewModel.loadDetail(id, ct)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                // Kind 4 is the home activity, which receives menu and focus events for the whole
                // home screen.
                val activity = target as TvNewHomeActivity
                val event = value as ContentEvent
                when (event.type) {
                    0 -> {
                        activity.onHomeRequested()
                    }
                    5 -> {
                        // Most screens get their focus event 100 ms later on the main looper, once
                        // a screen just put in place has its view and observer (the bus keeps only
                        // the last event). PlansFragment and AutoHideTask are dispatched at once.
                        // Any other fragment gets nothing.
                        when (activity.currentFragment) {
                            is TvHomeFragment ->
                                Handler(Looper.getMainLooper()).postDelayed(TvViewEventTask(activity, 2), 100L)
                            is LiveTvFragment ->
                                Handler(Looper.getMainLooper()).postDelayed(TvViewEventTask(activity, 3), 100L)
                            is SportsTabFragment ->
                                Handler(Looper.getMainLooper()).postDelayed(TvViewEventTask(activity, 4), 100L)
                            is HotAndNewFragment ->
                                Handler(Looper.getMainLooper()).postDelayed(TvViewEventTask(activity, 5), 100L)
                            is ChannelsAndCategoriesFragment ->
                                Handler(Looper.getMainLooper()).postDelayed({ activity.mTvViewEventInteractor.dispatchEvent(9, 0) }, 100L)
                            is SearchFragment2 ->
                                Handler(Looper.getMainLooper()).postDelayed(TvViewEventTask(activity, 6), 100L)
                            is NewWatchlistFragment ->
                                Handler(Looper.getMainLooper()).postDelayed(TvViewEventTask(activity, 7), 100L)
                            is MySubscriptionFragment ->
                                Handler(Looper.getMainLooper()).postDelayed(TvViewEventTask(activity, 8), 100L)
                            is PlansFragment ->
                                activity.mTvViewEventInteractor.dispatchEvent(6, 0)
                            is AutoHideTask ->
                                activity.mTvViewEventInteractor.dispatchEvent(6, 0)
                        }
                    }
                    12 -> {
                        // Type 12 opens content with a null argument and reads no payload.
                        activity.openContent(null)
                    }
                    7 -> {
                        // The payload must be a MenuItemModel; any other payload throws
                        // ClassCastException.
                        activity.onMenuItemSelected(event.payload as MenuItemModel)
                    }
                }
            }
            5 -> {
                val fragment = target as TvMenuFragment
                val event = value as ContentEvent
                when (event.type) {
                    1 -> {
                        // Even with a 0 ms delay, postDelayed runs ViewActionTask after the
                        // current main-looper message finishes, not within this call.
                        Handler(Looper.getMainLooper()).postDelayed(ViewActionTask(fragment, 17), 0L)
                    }
                    2 -> {
                        // If the menu adapter is null, type 2 does nothing. Otherwise it marks the
                        // menu as unfocused.
                        fragment.adapter?.let {
                            it.isMenuFocused = false
                            it.e()
                        }
                    }
                    4 -> {
                        fragment.adapter?.let {
                            // The payload must be a String. The selected item is set before the
                            // focus flag is cleared.
                            it.setSelectedItem(event.payload as String)
                            it.isMenuFocused = false
                            it.e()
                        }
                    }
                }
            }
            6 -> {
                val fragment = target as MoviesFragment
                val event = value as ContentEvent
                when (event.type) {
                    25 -> {
                        // While isFirstLoad is true, type 25 sends focus to the content-type list;
                        // afterwards it sends it to the browse frame.
                        if (fragment.isFirstLoad) {
                            fragment.mBinding.contentTypeRecycler.requestFocus()
                        } else {
                            fragment.mBinding.browseFrame.requestFocus()
                        }
                    }
                    35 -> {
                        // isFirstLoad is cleared before focus moves, so every later type 25 event
                        // targets the browse frame.
                        fragment.isFirstLoad = false
                        // Focus goes to whatever view getFocusTarget returns for the browse frame,
                        // not to the frame itself.
                        ReminderUtils.getFocusTarget(fragment.mBinding.browseFrame)
                            .requestFocus()
                    }
                }
            }
            7 -> {
                val fragment = target as MySubscriptionFragment
                val event = value as ContentEvent
                if (event.type == 32) {
                    // If rootView is null, type 32 does nothing.
                    fragment.rootView?.requestFocus()
                }
            }
            8 -> {
                val fragment = target as HotAndNewFragment
                val event = value as ContentEvent
                when (event.type) {
                    52 -> {
                        fragment.binding.browseFrame.requestFocus()
                    }
                    76 -> {
                        fragment.binding.releaseDateLayout.visibility = View.GONE
                    }
                    72 -> {
                        val item = event.payload as? Rank
                        if (item != null) {
                            val releaseDate = ReminderUtils.getReleaseDate(item)
                            // The layout is hidden only when daysUntil is negative. If it is zero
                            // or more but the date string is null or empty, the layout keeps its
                            // earlier visibility.
                            if (ReminderUtils.daysUntil(releaseDate) >= 0) {
                                if (!releaseDate.isNullOrEmpty()) {
                                    fragment.binding.releaseDateLayout.visibility = View.VISIBLE
                                    // The date must be in ISO form, year-month-day. Another shape
                                    // makes parse throw DateTimeParseException after the layout
                                    // has already been made visible.
                                    val parsedDate = LocalDate.parse(releaseDate, DateTimeFormatter.ISO_LOCAL_DATE)
                                    val formatterBuilder = DateTimeFormatterBuilder()
                                    formatterBuilder.appendPattern("d MMMM, yyyy")
                                    // Locale.ENGLISH keeps the month name in English whatever the
                                    // device locale. The pattern gives the day without a leading
                                    // zero, the full month name, a comma and the four-digit year.
                                    val outputFormatter = formatterBuilder.toFormatter(Locale.ENGLISH)
                                    fragment.binding.releaseDateTextView.text =
                                        "Coming on - " + outputFormatter.format(parsedDate)
                                }
                            } else {
                                fragment.binding.releaseDateLayout.visibility = View.GONE
                            }
                        }
                    }
                    3 -> {
                        if (fragment.binding.previewBackgroundImageView.visibility != View.VISIBLE) {
                            val detailsLayout = fragment.binding.homeScreenPreviewDetailsLayout
                            // Both ends are converted from pixels back to dp by dividing by
                            // density. For example, a 300dp carousel height on a density-2 screen
                            // gives 600 px / 2 = 300, so the animator counts in dp.
                            ValueAnimator.ofInt(
                                (fragment.resources.getDimension(R.dimen.carousel_height) /
                                        fragment.resources.displayMetrics.density).toInt(),
                                (fragment.resources.getDimension(R.dimen.preview_height) /
                                        fragment.resources.displayMetrics.density).toInt()
                            ).apply {
                                duration = 500L
                                interpolator = AccelerateInterpolator()
                                addUpdateListener(
                                    AnimatedLayoutUpdater(detailsLayout, 1)
                                )
                                start()
                            }
                        }
                        fragment.binding.previewBackgroundImageView.visibility = View.VISIBLE
                        // As on the home screen, every pending message on mainHandler is cleared
                        // before the new 300 ms post. Only the most recent focus event's
                        // CallbackRunnable survives.
                        fragment.mainHandler.removeCallbacksAndMessages(null)
                        fragment.mainHandler.postDelayed(
                            CallbackRunnable(9, event, fragment), 300L
                        )
                    }
                    78 -> {
                        val item = event.payload as? Rank
                        if (item != null) {
                            fragment.analyticsHelper.logEvent(
                                "moreinfo_upcoming_release_option_click_new_and_hot"
                            )
                            // The upcoming-release more-info event always logs the same
                            // new-and-hot name, whatever the template, and opens the detail page
                            // with source "hotAndNew".
                            q0_2.t(
                                fragment.requireContext(), item, "hotAndNew"
                            )
                        }
                    }
                }
            }
            9 -> {
                val fragment = target as LiveTvFragment
                val event = value as ContentEvent
                val payload = event.payload
                when (event.type) {
                    33 -> {
                        val item = payload as? Rank
                        if (item != null) {
                            fragment.binding.backdropImageView.visibility = View.VISIBLE
                            fragment.binding.backdropOverlayView.visibility = View.VISIBLE
                            // Unlike the home screen, there is no sport case here. A sport item
                            // makes the backdrop and overlay visible with no image loaded.
                            if (item.movieShowInfo != null) {
                                ImageLoader.loadBackdrop(
                                    ContentUtils.getMovieBackdropUrl(item.movieShowInfo),
                                    fragment.binding.backdropImageView
                                )
                            }
                        }
                    }
                    34 -> {
                        fragment.binding.backdropImageView.visibility = View.GONE
                        fragment.binding.backdropOverlayView.visibility = View.GONE
                    }
                    8 -> {
                        fragment.restoreFocus()
                    }
                }
            }
            10 -> {
                val fragment = target as LiveTvHomeFragment
                val event = value as ContentEvent
                val payload = event.payload
                when (event.type) {
                    77 -> {
                        val item = payload as? Rank
                        if (item != null) {
                            if (item.templateName.equals("favourite_tv_channels", false)) {
                                fragment.analyticsHelper.logEvent("play_fav_livetv_option_click_livetv")
                            }
                            // Live TV play events always go through r with source "livetv" and
                            // position 0. The log is written only for favourite-channel items.
                            q0_2.r(
                                fragment.requireContext(), item, null, "livetv",
                                position = 0,
                                startWatching = true
                            )
                        }
                    }
                    78 -> {
                        val item = payload as? Rank
                        if (item != null) {
                            if (item.templateName.equals("favourite_tv_channels", false)) {
                                fragment.analyticsHelper.logEvent("moreinfo_fav_livetv_option_click_livetv")
                            }
                            q0_2.t(
                                fragment.requireContext(), item, "livetv"
                            )
                        }
                    }
                    79 -> {
                        val item = payload as? Rank
                        if (item != null) {
                            if (item.templateName.equals("favourite_tv_channels", false)) {
                                fragment.analyticsHelper.logEvent("remove_fav_livetv_option_click_livetv")
                            }
                            val viewModel = fragment.liveTvViewModel
                            val favouriteModel = AddFavouriteLiveTvModel(
                                item.movieShowInfo?.id ?: "",
                                Status.inactive.toString()
                            )
                            // This does the same as the home removal but uses liveTvViewModel and
                            // LiveTvStatusCheck. It runs for every Rank payload, not only
                            // favourite channels.
                            viewModel.viewModelScope.launch(Dispatchers.IO, block = LiveTvStatusCheck(viewModel, favouriteModel, null) as suspend CoroutineScope.() -> Unit)
                        }
                    }
                }
            }
            11 -> {
                val activity = target as OttPartnerDetailActivity
                val event = value as ContentEvent
                val payload = event.payload
                when (event.type) {
                    // Type 3 and type 33 both call onHomeRequested. Type 33 then also shows the
                    // backdrop, preferring movieShowInfo over sport.
                    3 -> {
                        activity.onHomeRequested()
                    }
                    33 -> {
                        val item = payload as? Rank
                        if (item != null) {
                            activity.onHomeRequested()
                            activity.mBinding.backdropImageView.visibility = View.VISIBLE
                            when {
                                item.movieShowInfo != null -> {
                                    ImageLoader.loadBackdrop(
                                        ContentUtils.getMovieBackdropUrl(item.movieShowInfo),
                                        activity.mBinding.backdropImageView
                                    )
                                }
                                item.sport != null -> {
                                    ImageLoader.loadBackdrop(
                                        ContentUtils.getSportBackdropUrl(item.sport),
                                        activity.mBinding.backdropImageView
                                    )
                                }
                            }
                        }
                    }
                    34 -> {
                        // Type 34 hides only the backdrop; this activity has no overlay view to
                        // hide.
                        activity.mBinding.backdropImageView.visibility = View.GONE
                    }
                }
            }
            12 -> {
                val fragment = target as PlansFragment
                val event = value as ContentEvent
                when (event.type) {
                    6 -> {
                        // If actionButton is null, type 6 does nothing.
                        fragment.actionButton?.requestFocus()
                    }
                }
            }
            13 -> {
                val fragment = target as VelsaNiaLiveFragment
                val event = value as ContentEvent
                when (event.type) {
                    23 -> {
                        if (fragment.isFirstLoad) {
                            fragment.mBinding.contentTypeRecycler.requestFocus()
                        } else {
                            fragment.mBinding.browseFrame.requestFocus()
                        }
                    }
                    27 -> {
                        // As with kind 6, isFirstLoad is cleared here, so later type 23 events
                        // focus the browse frame instead of the content-type list.
                        fragment.isFirstLoad = false
                        fragment.mBinding.browseFrame.requestFocus()
                    }
                }
            }
            14 -> {
                // The full package name separates this MoviesFragment from the imported one used
                // by kind 6. This branch handles only type 35 and leaves isFirstLoad as it is.
                val fragment = target as app.movies2.MoviesFragment
                val event = value as ContentEvent
                when {
                    event.type == 35 ->
                        ReminderUtils.getFocusTarget(fragment.mBinding.browseFrame).requestFocus()
                }
            }
            else -> {
                // Every kind not matched above, including 2 and any value above 14, ends up here.
                // The target must therefore be a NewWatchlistFragment, and only type 11 is acted
                // on.
                val fragment = target as NewWatchlistFragment
                val event = value as ContentEvent
                when (event.type) {
                    11 -> {
                        fragment.mBinding.browseFrame.requestFocus()
                    }
                }
            }
        }
    }
}

/** The content helpers under the name the dispatcher calls them by. */
typealias ContentUtils = ContentHelper

/**
 * The detail navigator (measurement.q0_2) as the dispatcher calls it. [startWatching] (the
 * long-press "play" entries) is not read: the detail page has no start-at-once entry.
 */
object DetailNavigation {
    /**
     * Only context, rank, title, sourcePage and position are passed on. The other argument slots
     * get the fixed values null, null, false, null and 0.
     */
    fun r(context: Context, rank: Rank?, title: MediaTitle?, sourcePage: String?, position: Int? = null, startWatching: Boolean = false) =
        com.google.android.gms.internal.measurement.q0_2.r(context, rank, title, sourcePage, null, null, position, false, null, 0)

    /**
     * All three arguments are passed on unchanged, and the call returns the same result as the
     * call it forwards to.
     */
    fun t(context: Context, rank: Rank?, sourcePage: String?) =
        com.google.android.gms.internal.measurement.q0_2.t(context, rank, sourcePage)
}

/** A sport's id (its "_id" field, Id) under the name the dispatcher reads. */
private val app.model.Sport.id: String? get() = Id

/** The home screen's backdrop (its row image) and the gradient over it, under the names the dispatcher reads. */
private val app.binding.HomeBinding.imageView: ImageView get() = iconTwo as ImageView
/**
 * Both getters read the binding on each access, so they always reflect the current binding rather
 * than a stored view.
 */
private val app.binding.HomeBinding.backdropOverlayView: View get() = firstInput

/** The live TV page's backdrop (its preview image) and the gradient over it, under the same names. */
private val app.binding.CarouselBinding.backdropImageView: ImageView get() = previewImage
private val app.binding.CarouselBinding.backdropOverlayView: View get() = gradient

/** The account screen: the one that registers kind 0, and the home content that gets event 6 at once. */
private typealias AutoHideTask = AccountFragment

/**
 * This is the same binding that focusOnButton reads, so button and focusOnButton both refer to one
 * view, clAppUpdate.
 */
private val AccountFragment.mBinding: app.util.FragmentBinding get() = binding

/** The account screen's button: its app-update card, which takes the focus back while it shows. */
private val app.util.FragmentBinding.button: View get() = clAppUpdate

/**
 * The value is computed on every read and nothing is cached. It is true only while the app-update
 * card is VISIBLE; INVISIBLE and GONE both give false.
 */
private val AccountFragment.focusOnButton: Boolean get() = binding.clAppUpdate.visibility == View.VISIBLE

/** The watchlist page's frame (its fragment container) under the name the dispatcher reads. */
private val app.binding.HomeLayoutViews.browseFrame: View get() = firstContainer

/** The second movies screen's binding under the name the dispatcher reads. */
private val app.movies2.MoviesFragment.mBinding: app.binding.BrowseBaseBinding2 get() = binding

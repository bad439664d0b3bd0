/*
 * Hosts the TV home screen's Leanback rows, sharing TvHomeViewModel and HotAndNewViewModel with
 * its parent fragment and a ContentViewModel at both fragment and activity scope. onCreate must
 * run first, because onViewCreated reads those view models and wraps the alignment listener that
 * onCreate installs. LiveData from the view models reaches the rows through TvHomeRowLambda
 * handlers. populateRow appends later pages to the row whose header label matches the items'
 * template name. Clicks open detail screens, and selections set the grid alignment before going to
 * the rows' own handler. onResume reloads the rows whose indexes are set and installs a MENU key
 * callback that onPause removes.
 */
package com.selbeto.fenvivan.view.home

import app.analytics2.AnalyticsTracker
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.BaseOnItemViewSelectedListener
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.htlabs.fenvivan.R
import app.tv.cards.ContentPresenterSelector
import app.tv.cards.ContentRowPresenter
import app.tv.cards.FunctionHolder
import app.tv.cards.LabelItem as RowHeaderItem
import com.selbeto.fenvivan.view.tvHomeChannels.WatchNextRecommendationService
import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import app.account.TvEventDispatcher
import app.account.ContentHelper
import app.viewmodel.jobs.tvHomeTrendingCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import metadata.getCertification
import metadata.isAdultRating
import app.model.RankItem
import app.model2.ContentPreferencesRequest
import app.viewmodel.ContentViewModel
import app.tv.home.HiltLeanbackFragmentBase
import app.tv.home.TvHomeRowLambda
import java.util.Collections
import javax.inject.Inject

class TvHomeRowFragment : HiltLeanbackFragmentBase() {

    /**
     * Card presenter selector, created in onCreate only when it is still null, so an existing one
     * is kept; the rows adapter does not use it as its presenter.
     */
    var rowPresenter: ContentPresenterSelector? = null

    /**
     * Scoped to the parent fragment, so the parent and any sibling fragment using the same owner
     * see this same instance and its data.
     */
    lateinit var tvHomeViewModel: TvHomeViewModel
    private lateinit var tvHotAndNewViewModel: HotAndNewViewModel


    /**
     * Scoped to this fragment, while activityViewModel is the activity's instance; onViewCreated
     * observes isAuthenticated on both with the same handler case.
     */
    var fragmentViewModel: ContentViewModel? = null
    private var activityViewModel: ContentViewModel? = null
    private var pendingRefresh = false
    var pendingRowUpdate = false
    /**
     * Holds the alignment-only selection listener from onCreate, so a later onViewCreated wraps
     * that listener again instead of wrapping the already combined one.
     */
    private var alignSelectionListener: BaseOnItemViewSelectedListener<Any>? = null
    /**
     * The JvmName renames the property getter so it does not clash on the JVM with the explicit
     * getAnalyticsHelper below; rowsAdapter uses the same pattern.
     */
    @get:JvmName("analyticsTracker")
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    /** The tracker under the name the row listeners call. */
    fun getAnalyticsHelper(): AnalyticsTracker = analyticsHelper
    /**
     * Null whenever the fragment's adapter is missing or is not an ArrayObjectAdapter, and
     * populateRow then does nothing.
     */
    @get:JvmName("rowsAdapter")
    val rowsAdapter: ArrayObjectAdapter?
        get() = adapter as? ArrayObjectAdapter
    /** The row adapter under the name the row listeners call. */
    fun getRowsAdapter(): ArrayObjectAdapter? = rowsAdapter

    /**
     * Set once the first last-item selection of a paging row has asked for its next page; later
     * selections observe the response instead.
     */
    var canChangeData = false

    /**
     * Row positions, -1 until set elsewhere; onResume reloads continue watching, favourite
     * channels or sports trending only for those that are not -1.
     */
    var movieRowIndex: Int = -1
    var showRowIndex: Int = -1
    var sportsRowIndex: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)




        // requireParentFragment throws if this fragment is not nested in another, so it must only
        // be used as a child fragment.
        val hotAndNewFactory = requireParentFragment()
        tvHomeViewModel = ViewModelProvider(
            hotAndNewFactory,
            hotAndNewFactory.defaultViewModelProviderFactory
        )[TvHomeViewModel::class.java]
        val tvHotAndnewFactory = requireParentFragment()
        tvHotAndNewViewModel = ViewModelProvider(
            tvHotAndnewFactory,
            tvHotAndnewFactory.defaultViewModelProviderFactory
        )[HotAndNewViewModel::class.java]

        // The same ContentViewModel class under two owners gives two separate instances with
        // separate state.
        fragmentViewModel = ViewModelProvider(
            this,
            defaultViewModelProviderFactory
        )[ContentViewModel::class.java]
        activityViewModel = ViewModelProvider(
            requireActivity(),
            requireActivity().defaultViewModelProviderFactory
        )[ContentViewModel::class.java]


        // This local presenter shadows the rowPresenter field: it renders the adapter's rows,
        // while the field holds the card presenter selector.
        val rowPresenter = ContentRowPresenter()
        adapter = ArrayObjectAdapter(rowPresenter)

        if (this.rowPresenter == null) {
            this.rowPresenter = ContentPresenterSelector(this)
        }
        // Points the grid's vertical alignment at the selected card view. Rows labelled Native Ad
        // or Featured sit at 35% of the height and every other row sits at 15%, so a card in a row
        // labelled Trending aligns at 15%.
        onItemViewSelectedListener = OnItemViewSelectedListener { viewHolder, _, _, row ->
            if (row is ListRow && viewHolder != null) {


                val headerItem = row.headerItem as? RowHeaderItem
                // A row with no RowHeaderItem gets an empty label and so takes the 15% branch.
                val rowType = headerItem?.label ?: ""

                if (rowType == "Native Ad" || rowType == "Featured") {
                    verticalGridView?.itemAlignmentViewId = viewHolder.view.id
                    verticalGridView?.itemAlignmentOffsetPercent = 35f
                }
                else {
                    verticalGridView?.itemAlignmentViewId = viewHolder.view.id
                    verticalGridView?.itemAlignmentOffsetPercent = 15f
                }
            }
        }

        // onViewCreated replaces this with the rows' own click handler; until then this listener
        // routes a click by item type.
        setOnItemViewClickedListener(OnItemViewClickedListener { holder, item, container, row ->

            if (item is RankItem) {

                val movieOrShowInfo = item.movieShowInfo
                val sportInfo = item.sport




                // An item carrying both content and sport info is treated as content; the sport
                // branch runs only when movieShowInfo is null.
                if (movieOrShowInfo != null) {
                    // movie and show open the same dialog and differ only in their fragment tag;
                    // tvshow and any other type open the TV content detail screen.
                    if (movieOrShowInfo.contentType == "movie") {
                        val dialog = MovieDetailsDialogFragment.newInstance(movieOrShowInfo)
                        // The cast requires the card's context to be a FragmentActivity, or it
                        // throws.
                        dialog.show(
                            (holder.view.context as FragmentActivity).supportFragmentManager,
                            "MovieDialog"
                        )
                    } else if (movieOrShowInfo.contentType == "show") {
                        val dialog =
                            MovieDetailsDialogFragment.newInstance(movieOrShowInfo)
                        dialog.show(
                            (holder.view.context as FragmentActivity).supportFragmentManager,
                            "ShowDialog"
                        )
                    } else if (movieOrShowInfo.contentType == "tvshow") {
                        ContentHelper.showContentDetailForTv(
                            holder.view.context,
                            CardType.FEATURE.cardType,
                            movieOrShowInfo
                        )
                    }
                    else
                    {
                        ContentHelper.showContentDetailForTv(
                            holder.view.context,
                            CardType.FEATURE.cardType,
                            movieOrShowInfo
                        )
                    }


                } else if (sportInfo != null) {

                    ContentHelper.goToLiveScoreActivity(holder.view.context, sportInfo, true)
                }
            } else if (item is Channel || item is FavoriteChannel) {

                // Both channel kinds open the live channel detail with null as the second
                // argument.
                ContentHelper.showLiveChannelDetail(
                    requireActivity(),
                    null,
                    ApiUtilities.getCompleteApisInstance()
                )
            } else if(item is PartnerContentInfo)
            {
            }
            else {

                // Any other item goes to the shared handler together with the row's type.
                ContentHelper.handleCommonEvents(
                    holder.view.context as FragmentActivity,
                    getRowType(row),
                    item
                )
            }
        })


    }

    override fun onPause() {
        super.onPause()
        // Clears the global key callback so MENU presses are not routed here while the fragment is
        // paused; onResume sets the callback again.
        TvEventDispatcher.callback = null

    }

    override fun onResume() {
        super.onResume()

        // Reloads only the rows whose index has been set, so returning to this screen refreshes
        // their contents.
        if (movieRowIndex != -1) {
            tvHomeViewModel.loadContinueWatching()
        }
        if (showRowIndex != -1) {
            tvHomeViewModel.loadFavouriteChannels()
        }
        if (sportsRowIndex != -1) {
            // Finds the widget whose template name is trending_in_sports, ignoring case; when
            // there are no widgets or no match, nothing reloads.
            val trendingInSports =
                tvHomeViewModel.widgets?.find {
                    "trending_in_sports".equals(
                        it.template_name,
                        ignoreCase = true
                    )
                }
            if (trendingInSports != null) {
                // The work runs in the view model's scope on the IO dispatcher, so it belongs to
                // the view model rather than to this fragment's view.
                tvHomeViewModel.viewModelScope.launch(Dispatchers.IO) {
                    tvHomeTrendingCoroutine(
                        tvHomeViewModel,
                        trendingInSports
                    )
                }
            }
        }


        try {
            // The callback handles only the MENU key, which opens settings; other key codes are
            // ignored.
            TvEventDispatcher.callback = { keyCode: Int ->
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    // Handle MENU key event in the View Fragment
                    FragmentUtils.openSettings(requireActivity())
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Aligns the selected row to the grid's low edge with a fixed window offset taken from the
        // 25dp dimension. A value of -1 percent turns off percentage alignment, so only the fixed
        // offsets apply until a selection sets a percentage.
        verticalGridView?.apply {
            itemAlignmentOffset = 0 // No offset from the top
            itemAlignmentOffsetPercent = -1F
            isItemAlignmentOffsetWithPadding = true
            windowAlignmentOffset = resources.getDimension(R.dimen.dimen_25dp).toInt()
            windowAlignmentOffsetPercent = -1F
            setWindowAlignment(BaseGridView.WINDOW_ALIGN_LOW_EDGE)
        }

        // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again when the view is recreated. Each stream goes to
        // TvHomeRowLambda with its own case number.
        tvHomeViewModel.widgetsLiveData.observe(viewLifecycleOwner, FunctionHolder(20, TvHomeRowLambda(this, 4)))


        tvHomeViewModel.watchlistLiveData.observe(viewLifecycleOwner, FunctionHolder(20, TvHomeRowLambda(this, 5)))


        tvHomeViewModel.toastLiveData.observe(viewLifecycleOwner, FunctionHolder(20, TvHomeRowLambda(this, 6)))


        tvHomeViewModel.navigationLiveData.observe(viewLifecycleOwner, FunctionHolder(20, TvHomeRowLambda(this, 7)))

        tvHomeViewModel.bannerLiveData.observe(viewLifecycleOwner, FunctionHolder(20, TvHomeRowLambda(this, 8)))


        tvHomeViewModel.subscriptionLiveData.observe(viewLifecycleOwner, FunctionHolder(20, TvHomeRowLambda(this, 9)))


        tvHomeViewModel.paymentLiveData.observe(viewLifecycleOwner, FunctionHolder(20, TvHomeRowLambda(this, 10)))


        tvHomeViewModel.reminderLiveData.observe(viewLifecycleOwner, FunctionHolder(20, TvHomeRowLambda(this, 11)))


        tvHomeViewModel.reportLiveData.observe(viewLifecycleOwner, FunctionHolder(20, TvHomeRowLambda(this, 12)))


        tvHomeViewModel.channelLiveData.observe(viewLifecycleOwner, FunctionHolder(20, TvHomeRowLambda(this, 0)))


        // Both authentication streams share case 1, so a change at fragment or activity scope is
        // handled the same way.
        fragmentViewModel?.isAuthenticated?.observe(viewLifecycleOwner, FunctionHolder(20, TvHomeRowLambda(this, 1)))

        activityViewModel?.isAuthenticated?.observe(viewLifecycleOwner, FunctionHolder(20, TvHomeRowLambda(this, 1)))
        // The cards' long-press options (play, more info, remove) post to the same bus.
        activityViewModel?.events?.observe(viewLifecycleOwner, TvEventDispatcher(this, 3))

        tvHomeViewModel.settingsLiveData.observe(viewLifecycleOwner, FunctionHolder(20, TvHomeRowLambda(this, 2)))


        tvHotAndNewViewModel.sortLiveData.observe(viewLifecycleOwner, FunctionHolder(20, TvHomeRowLambda(this, 3)))

        // The rows' own item handling (l_2: clicks are its kind 1, selections its kind 2, which
        // loads the next widgets and pages): clicks go to it, and each selection goes to it after
        // the alignment set in onCreate.
        setOnItemViewClickedListener(androidx.leanback.app.l_2(this, 1))
        // On the first call this takes the onCreate listener and caches it; later calls reuse the
        // cached listener instead of the combined one installed below.
        val alignSelection = alignSelectionListener ?: onItemViewSelectedListener.also { alignSelectionListener = it }
        val rowSelection = androidx.leanback.app.l_2(this, 2)
        // Alignment runs first, so the grid's alignment target is already set when the row handler
        // reacts to the selection.
        onItemViewSelectedListener = OnItemViewSelectedListener { holder, item, rowHolder, row ->
            alignSelection?.onItemSelected(holder, item, rowHolder, row)
            rowSelection.i(holder, item, rowHolder, row)
        }



    }

    // Queues the first item without an adult rating for the Watch Next channel.
    fun scheduleWatchNext(items: ArrayList<RankItem>?) {
        try {
            // Skips adult-rated items. With no item left, or with a null list, the work is still
            // queued but with a null rankItem.
            val history = items?.find { !isAdultRating(it.movieShowInfo?.getCertification()) }
            val newJson = if (history != null) ContentHelper.buildContinueWatchingJson(history) else null
            val watchNextData = Data.Builder().putString("rankItem", newJson).build()
            val watchNextWork = OneTimeWorkRequest.Builder(WatchNextRecommendationService::class.java).setInputData(watchNextData).build()
            // Each call enqueues a new one-time request, and an earlier request is not replaced
            // here.
            WorkManager.getInstance(this.requireContext())
                .enqueue(
                    Collections.singletonList(watchNextWork)
                )
        } catch (ex: Exception) {
        }
    }

    /** Appends a further page of a row's items (the observers hand them on untyped) to that row. */
    @Suppress("UNCHECKED_CAST")
    fun populateRow(items: ArrayList<*>?) = populateRow(this, items as ArrayList<RankItem>?)

    companion object {
        // Flips the reminder state of a content or sports card and updates its bell views;
        // fromMovie picks which of the two infos is read and changed.
        fun toggleReminder(
            binding: TvHomeRowFragment,
            holder: Presenter.ViewHolder?,
            item: RankItem,
            fromMovie: Boolean
        ) {
            holder?.let {
                var data: ContentPreferencesRequest
                val movieShowInfo = item.movieShowInfo
                // Builds the preference request: a show sets showPref, any other content type sets
                // moviePref, and a sport sets sportPref. Anything else gets a request with only an
                // empty type. For example, fromMovie with contentType show and id 7 gives showPref
                // = 7.
                if (fromMovie && movieShowInfo != null) {
                    data = if (movieShowInfo.contentType.orEmpty() == "show"
                    ) ContentPreferencesRequest(
                        movieShowInfo.contentType.orEmpty(),
                        showPref = movieShowInfo.id
                    )
                    else ContentPreferencesRequest(
                        movieShowInfo.contentType.orEmpty(),
                        moviePref = movieShowInfo.id
                    )
                }
                else if (!fromMovie && item.sport != null) {
                    val sport = item.sport
                    sport?.name
                    data = ContentPreferencesRequest(sport?.contentType.orEmpty(), sportPref = sport?.id)
                }
                else {
                    data = ContentPreferencesRequest("")
                }

                // The !! assertions require the card layout to contain all three views; a layout
                // without them throws.
                val textView = it.view.findViewById<TextView>(R.id.reminder_tv_view)!!
                val imageView = it.view.findViewById<AppCompatImageView>(R.id.iv_bell_tick)!!
                val relativeImage = it.view.findViewById<LinearLayout>(R.id.ll_reminder_image)!!
                relativeImage.visibility = View.VISIBLE

                // A null reminder value counts as not set, so the card switches to the
                // reminder-set state.
                val reminderValue = if (fromMovie) item.movieShowInfo?.hasReminder else item.sport?.hasReminder
                // Turning a reminder off restores the Remind me label and bell, clears the flag
                // and calls applySort with the request; turning it on shows the tick and calls
                // applyFilter.
                if (reminderValue == true) {
                    textView.setText(R.string.remind_me)
                    imageView.setBackgroundResource(R.drawable.icon_notification)
                    if (fromMovie) {
                        item.movieShowInfo?.hasReminder = false
                    }
                    else {
                        item.sport?.hasReminder = false
                    }
                    binding.tvHotAndNewViewModel.applySort(data)
                } else {
                    textView.setText(R.string.reminder_set)
                    imageView.setBackgroundResource(R.drawable.tick_release)
                    if (fromMovie)
                        item.movieShowInfo?.hasReminder = true
                    else
                        item.sport?.hasReminder = true

                    binding.tvHotAndNewViewModel.applyFilter(data)
                }
            }
        }

        const val ROW_NONE = 0

        // Appends every item to the row whose header label equals the first item's templateName,
        // so all items are expected to share that template. An empty or null list, a missing
        // adapter or no matching row changes nothing.
        fun populateRow(binding: TvHomeRowFragment, items: ArrayList<RankItem>?) {
            if (items.isNullOrEmpty()) return
            binding.rowsAdapter?.let {
                val rows = it.unmodifiableList<Row>()
                val templateName = items[0].templateName
                // Each row checked is cast to ListRow, so the adapter is expected to hold only
                // ListRows.
                rows.find { row -> (row as ListRow).headerItem.let { header -> header is RowHeaderItem && header.label == templateName } }
                    ?.let { found ->
                        val adapter = (found as ListRow).adapter as ArrayObjectAdapter
                        // Adds the items one by one in list order after the row's existing items;
                        // a page of 10 on a row of 20 makes 30.
                        for (itr in items) adapter.add(itr)
                    }
            }
        }
    }





}

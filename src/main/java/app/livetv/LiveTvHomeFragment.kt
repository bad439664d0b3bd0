/*
 * Shows the live TV home rows in a Leanback rows fragment fed by LiveTvViewModel. onCreate starts
 * the widget load on the IO dispatcher and installs the row presenter, the presenter selector and
 * the click and selection listeners. onViewCreated replaces the adapter, resets
 * subscriptionChecked and observes five LiveData streams, each handled by a LiveTvWidgetCallback
 * of kind 0 to 4. Those callbacks write back selectedRowIndex, subscriptionChecked and the rows
 * adapter. setParentLoading asks a parent LiveTvFragment to show the rows shimmer until a callback
 * hides it.
 */
package app.livetv

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.leanback.app.l_2
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.livetv.HiltLeanbackFragment as BaseFragment
import app.account.TvEventDispatcher
import app.analytics2.AnalyticsTracker
import app.tv.cards.ContentPresenterSelector
import app.tv.cards.ContentRowPresenter
import app.tv.home.FragmentCallback as ReloadCallback
import app.viewmodel.ContentViewModel
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FirebaseDbReader

class LiveTvHomeFragment : BaseFragment() {
    companion object {
        const val NO_POSITION = 0
    }

    /**
     * Gets reference to LiveTvViewModel
     * */
    @get:JvmName("liveTvViewModel") val liveTvViewModel by viewModels<LiveTvViewModel>()

    /** The view model under the name the rows' selection listener (l_2 kind 7) calls. */
    fun getLiveTvViewModel(): LiveTvViewModel = liveTvViewModel

    /**
     * Gets reference to AnalyticsHelper
     * */
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * View model for data sharing
     * */
    var stateViewModel: ContentViewModel? = null

    /**
     * Is subscription checked
     * */
    var subscriptionChecked = false
    /**
     * Created once per fragment instance in onCreate. LiveTvWidgetCallback uses it as the
     * presenter of every row's item adapter.
     */
    lateinit var presenter: ContentPresenterSelector
    private val mongoDbViewModel: MongoDBViewModel by viewModels()

    /**
     * Selected row index
     * */
    var selectedRowIndex = -1

    /**
     * Returns row adapter into ArrayObjectAdapter
     * */
    fun getRowAdapter(): ArrayObjectAdapter? {
        // Returns null when the rows adapter is not an ArrayObjectAdapter, so callers that use ?.
        // skip their change.
        return rowsAdapter as? ArrayObjectAdapter
    }

    /**
     * Set Visibility of Shimmer layout and grid
     * */
    fun setParentLoading(visible: Boolean) {
        val parent = parentFragment
        if (parent is LiveTvFragment) {
            parent.setRowsShimmerVisible(visible)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = liveTvViewModel
        // The load runs in the view model's scope, so it is not tied to the view, and its results
        // reach the observers registered in onViewCreated.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadWidgets()
        }
        stateViewModel = ViewModelProvider(requireActivity()).get(ContentViewModel::class.java)
        val rowAdapter: ArrayObjectAdapter = ArrayObjectAdapter(ContentRowPresenter())
        adapter = rowAdapter
        // The isInitialized check keeps an existing selector rather than creating a second one.
        if (!this::presenter.isInitialized) {
            presenter = ContentPresenterSelector(this)
        }
        onItemViewClickedListener = l_2(this, 6)
        onItemViewSelectedListener = l_2(this, 7)
    }

    override fun onPause() {
        super.onPause()
        // The shared FirebaseDbReader callback is cleared while paused and set again in onResume,
        // so it does not call into this fragment while it is not resumed.
        FirebaseDbReader.callback = null
    }

    override fun onResume() {
        super.onResume()
        // Favourite channels are reloaded only when LiveTvWidgetCallback found or kept a
        // favourites row.
        if (selectedRowIndex != -1) {
            liveTvViewModel.loadFavouriteChannels()
        }
        try {
            FirebaseDbReader.callback = ReloadCallback(this, 2)
        } catch (ex: Exception) {
            // A failed registration is ignored
        }
    }

    /**
     * Handles observers
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are aligned by a fixed dimen_25dp window offset, with both percentage offsets
        // disabled.
        verticalGridView?.apply {
            itemAlignmentOffset = 0
            itemAlignmentOffsetPercent = BaseGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED
            isItemAlignmentOffsetWithPadding = true
            windowAlignmentOffset = context.resources.getDimension(R.dimen.dimen_25dp).toInt()
            windowAlignmentOffsetPercent = BaseGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED
            windowAlignment = BaseGridView.WINDOW_ALIGN_HIGH_EDGE
        }
        // A recreated view starts from an empty adapter, since LiveData delivers its last values again.
        adapter = ArrayObjectAdapter(ContentRowPresenter())
        // Reset so the renewal banner check in LiveTvWidgetCallback runs again for the fresh
        // adapter.
        subscriptionChecked = false
        // Kinds 0 to 4 handle the widget list, the two error streams, rowRefresh and rowInsert.
        // Each observer builds a new callback for every value.
        liveTvViewModel.widgets.observe(viewLifecycleOwner,
            Observer { t -> LiveTvWidgetCallback(this, 0).invoke(t) })
        liveTvViewModel.errorOne.observe(viewLifecycleOwner,
            Observer { t -> LiveTvWidgetCallback(this, 1).invoke(t) })
        liveTvViewModel.errorTwo.observe(viewLifecycleOwner,
            Observer { t -> LiveTvWidgetCallback(this, 2).invoke(t) })
        liveTvViewModel.rowRefresh.observe(viewLifecycleOwner,
            Observer { t -> LiveTvWidgetCallback(this, 3).invoke(t) })
        liveTvViewModel.rowInsert.observe(viewLifecycleOwner,
            Observer { t -> LiveTvWidgetCallback(this, 4).invoke(t) })
        // The shimmer is shown after the observers are attached; the widget-list and error
        // callbacks turn it off.
        setParentLoading(true)
        stateViewModel?.let { viewModel ->
            viewModel.stateLiveData?.observe(viewLifecycleOwner, TvEventDispatcher(this, 10))
        }
    }
}

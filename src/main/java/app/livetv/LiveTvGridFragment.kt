/*
 * Shows one live TV genre as a vertical grid whose items are loaded page by page. onCreate gets
 * the view model, reads the genre from the arguments, sets up the presenter, adapter and
 * listeners, then requests the first page. onViewCreated subscribes five view-model LiveData
 * streams to callbacks bound to this fragment. Selecting an item near the end of the loaded items
 * calls loadNextPage again, which the isLoading flag and the nextPage/maxPage bounds guard. A
 * click hands the chosen item on wrapped in a Rank, and the companion check tells a parent
 * LiveTvFragment when the adapter is empty.
 */
package app.livetv

import android.os.Bundle
import android.view.View

import androidx.leanback.widget.BrowseFrameLayout
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.s0_2
import androidx.leanback.widget.t0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.measurement.q0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel

import app.viewmodel.jobs.LiveTvTabLoader
import app.tv.cards.ContinueWatchingPresenter2
import app.leanback.dispatch.TaskDispatcher
import app.profile2.ObserverFunctionAdapter
import app.model.NewMovieShowInfo
import app.model.Rank
import ui.grid.GridPresenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lazy-loading grid for a single live TV genre.
 */
class LiveTvGridFragment : HiltLeanbackGridFragment(), t0_2, s0_2 {

    lateinit var liveTvViewModel: LiveTvViewModel
    /**
     * Empty until onCreate copies the genre from the arguments, and passed to every load request
     * after that.
     */
    var genreName: String = ""
    lateinit var mAdapter: ArrayObjectAdapter

    // Pagination state
    var nextPage = 1
    /**
     * Set before a load is launched, so that further selection events do not start overlapping
     * requests.
     */
    var isLoading = false
    /**
     * Number of trailing items that triggers a prefetch; onCreate also uses it as the grid's
     * column count, so both are 5.
     */
    val prefetchThreshold = 5
    /**
     * loadNextPage does anything only while nextPage is at most this value.
     */
    var maxPage = 1

    /** The companion's checkEmptyAdapter for this grid. */
    fun checkEmptyAdapter() = checkEmptyAdapter(this)

    companion object {
        /** Notifies the parent live TV screen when this grid has no items. */
        @JvmStatic
        fun checkEmptyAdapter(grid: LiveTvGridFragment) {
            // Does nothing unless the grid sits inside a LiveTvFragment and its adapter holds no
            // items; mAdapter must already be set by onCreate, or the lateinit access throws.
            val parent = grid.parentFragment
            if (parent is LiveTvFragment) {
                if (grid.mAdapter.size() == 0) {
                    parent.showResults(true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        liveTvViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[LiveTvViewModel::class.java]

        // When arguments are present, the genre key must hold a value, because a missing value
        // fails the String cast.
        arguments?.let {
            genreName = it.getString("live_tv_filter_name") as String
        }

        // Created before setAdapter and loadNextPage, so the adapter exists before anything reads
        // it.
        mAdapter = ArrayObjectAdapter(ContinueWatchingPresenter2(this))
        setOnItemViewClickedListener(this)
        val gridPresenter: VerticalGridPresenter = GridPresenter(4, 0)
        gridPresenter.numberOfColumns = prefetchThreshold
        gridPresenter.shadowEnabled = false
        setGridPresenter(gridPresenter)
        setOnItemViewSelectedListener(this)
        setAdapter(mAdapter)

        // Runs only after the view model and genre are assigned, because loadNextPage reads both.
        loadNextPage()
    }

    override fun onStart() {
        super.onStart()
        val layout = requireView().findViewById<View>(R.id.grid_frame) as BrowseFrameLayout
        layout.setOnFocusSearchListener(TaskDispatcher(23, this, layout))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each stream is tied to the view lifecycle, so its observer is removed when the view is
        // destroyed and added again when the view is recreated.
        liveTvViewModel.getAllChannelsByGenre.observe(viewLifecycleOwner, ObserverFunctionAdapter(22, LiveTvDetailCallback(this, 0)))
        liveTvViewModel.getAllTvChannelsByGenreLiveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(22, LiveTvDetailCallback(this, 1)))
        liveTvViewModel.getAllChannelsLiveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(22, LiveTvDetailCallback(this, 2)))
        liveTvViewModel.getAllTvChannelsLiveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(22, LiveTvDetailCallback(this, 3)))
        liveTvViewModel.liveTvGenresLiveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(22, LiveTvDetailCallback(this, 4)))
    }

    fun loadNextPage() {
        // With the starting values (nextPage 1, maxPage 1), the first call goes ahead; while a
        // load is running, or once nextPage exceeds maxPage, calls return at once.
        if (isLoading || nextPage > maxPage) return
        isLoading = true
        // The request works on the values current at launch time
        val page = nextPage
        val model = liveTvViewModel
        val genre = genreName
        // Runs on the IO dispatcher in the view model's scope, so the request is not cancelled
        // along with the fragment's view.
        model.viewModelScope.launch(Dispatchers.IO) {
            LiveTvTabLoader(
                page, model, genre, "", 20
            ).run()
        }
    }

    override fun i(
        itemViewHolder: Presenter.ViewHolder?,
        obj: Any?,
        viewHolder: RowPresenter.ViewHolder?,
        row: Any?
    ) {
        if (itemViewHolder?.view != null) {
            val item = obj as NewMovieShowInfo
            // With 20 items loaded, selecting index 15 or later (15 >= 20 - 5) asks for the next
            // page.
            val position = mAdapter.indexOf(obj)
            // Fetch the next page once selection gets close to the end of the loaded items
            if (position >= mAdapter.size() - prefetchThreshold) {
                loadNextPage()
            }
        }
    }

    override fun m(itemViewHolder: Presenter.ViewHolder?, obj: Any?, rowViewHolder: ListRowPresenter.ViewHolder?, row: ListRow?) {
        if (obj is NewMovieShowInfo) {
            // Only the item slot of the Rank is filled, and the item's index in the adapter is
            // passed along as its position.
            val rank = Rank(null, obj, null, null, null, false, null, null, null)
            val rankRes = rank
            q0_2.r(
                requireActivity(),
                rankRes,
                null,
                "livetv",
                null,
                rankRes.widgetCategoryTitle,
                mAdapter.indexOf(obj),
                false,
                null,
                400
            )
        }
    }
}

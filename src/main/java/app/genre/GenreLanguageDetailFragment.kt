/*
 * Shows a paged grid of movies and shows for one genre or language, five columns wide, and adds
 * each page to the grid as it arrives from a view model shared with the host activity. onCreate
 * reads the arguments, builds the adapter and grid presenter, and asks for page 1. onViewCreated
 * then watches the view model: page results move the paging counters and add items, empty or
 * failed results show the empty state, and other streams drive the no-internet dialog, shimmer and
 * activity state. The isLoadingPage flag makes sure only one page request is in flight at a time.
 */
package app.genre

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.s0_2
import androidx.leanback.widget.t0_2
import androidx.lifecycle.ViewModelProvider
import app.base.DpadKeyListener
import app.metadata.Navigator as DialogUtils
import app.coroutines.job.CommonUtils
import app.coroutines2.DialogStyle
import app.dialog.ExtraControlViews
import app.model.MovieShowInfo
import app.model.OptionItem
import app.model.Rank
import app.tv.cards.ContinueWatchingPresenter2
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import app.genre.actions.ConfigurableAction
import com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity
import com.selbeto.fenvivan.viewmodel.GenreLanguageDetailViewModel
import ui.grid.TvGridPresenter
import androidx.core.os.bundleOf

class GenreLanguageDetailFragment : BaseGridFragment(), t0_2, s0_2 {
    /**
     * Set when a fetch starts and cleared only when movieListLiveData delivers a result; while it
     * is set, loadNextPage returns at once.
     */
    private var isLoadingPage = false
    internal lateinit var title: String
    @JvmField var isGenre: Boolean = false
    internal lateinit var viewModel: GenreLanguageDetailViewModel
    lateinit var movieShowListAdapter: ArrayObjectAdapter
    /**
     * currentPage is the next page to ask for and goes up by one on every non-null result;
     * lastPage starts at 1 until the first result replaces it. With lastPage 3, pages 1 to 3 are
     * fetched, currentPage reaches 4 and later calls do nothing.
     */
    @JvmField var currentPage = 1
    @JvmField var lastPage: Long = 1
    /**
     * Used here only as the grid's column count, which columnCount exposes.
     */
    private val pageSize = 5
    val columnCount get() = pageSize
    lateinit var contentType: String
    /**
     * sortOrder and showAll are read on every fetch, so changing them affects the next request.
     */
    @JvmField var sortOrder: String = ""
    @JvmField var showAll: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so anything else using the activity's provider sees the same
        // view model and its LiveData.
        viewModel = ViewModelProvider(requireActivity()).get(GenreLanguageDetailViewModel::class.java)
        // The arguments must hold genreLanguageTitle and contentType: the casts throw when a key
        // is missing, and loadNextPage reads both fields right after this.
        arguments?.let {
            title = it.getString("genreLanguageTitle") as String
            isGenre = it.getBoolean("isGenre")
            contentType = it.getString("contentType") as String
        }
        movieShowListAdapter = ArrayObjectAdapter(ContinueWatchingPresenter2())
        setOnItemViewSelectedListener(this)

        //setup list presenter
        val gridPresenter = TvGridPresenter()
        gridPresenter.numberOfColumns = pageSize
        gridPresenter.shadowEnabled = false

        setGridPresenter(gridPresenter)

        onItemViewClickedListener = this
        adapter = movieShowListAdapter

        // Requested before the view exists; the result is taken up by the movieListLiveData
        // observer set up in onViewCreated.
        loadNextPage()
    }

    /**
     * The title always fills the third string argument and exactly one of the first two: the
     * second when isGenre, the first otherwise. For example, isGenre true with title "Drama" sends
     * "", "Drama", "Drama".
     */
    fun loadNextPage() {
        if (isLoadingPage) return
        if (currentPage == 1)
            setSeeAllVisible(false)

        if (currentPage <= lastPage) {
            isLoadingPage = true
            viewModel.fetchGenreLanguageContent(
                showAll,
                if (isGenre) "" else title,
                if (isGenre) title else "",
                title,
                contentType,
                sortOrder,
                currentPage
            )
        }
    }

    /**
     * Does nothing unless the host is a GenreLanguageDetailActivity that has the see-all layout.
     * Hiding uses INVISIBLE, so the layout keeps its space.
     */
    fun setSeeAllVisible(isVisible: Boolean) {
        if (getActivity() != null && getActivity() is GenreLanguageDetailActivity) {
            val activity = getActivity() as? GenreLanguageDetailActivity
            val rootLayout = activity?.findViewById<FrameLayout>(R.id.fragment_see_all_data) ?: return
            if (isVisible)
                rootLayout.visibility = View.VISIBLE
            else
                rootLayout.visibility = View.INVISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // currentPage goes up even when the page comes back empty, so the next call asks for the
        // page after it.
        viewModel.movieListLiveData.observe(viewLifecycleOwner) { moviePaginationList ->
            isLoadingPage = false
            // Only the first result reveals the content container and stops its shimmer.
            if (currentPage == 1)
                showContent()

            if (moviePaginationList != null) {
                moviePaginationList.lastPage?.let {
                    lastPage = it.toLong()
                }
                currentPage++

                val movieShowInfo = moviePaginationList.movieShowInfo
                if (movieShowInfo != null && movieShowInfo.isNotEmpty()) {
                    setSeeAllVisible(true)
                    movieShowInfo.forEach {
                        movieShowListAdapter.add(it)
                    }
                } else {
                    // The parental-control dialog only appears when nothing has been shown yet and
                    // k0_2.p("is_parental_control", false) returns true. Because showEmptyState
                    // also checks for an empty adapter, an empty later page leaves the items
                    // already shown.
                    if (movieShowListAdapter.size() == 0 && k0_2.p("is_parental_control", false)) {
                        val dialogParentalControl = ExtraControlViews(null)
                        dialogParentalControl.show(requireActivity().supportFragmentManager, "")
                    }

                    showEmptyState()
                    //show empty state here, if movieShowList is still empty
                }
            } else {
                if (movieShowListAdapter.size() == 0 && k0_2.p("is_parental_control", false)) {
                    val dialogParentalControl = ExtraControlViews(null)
                    dialogParentalControl.show(requireActivity().supportFragmentManager, "")
                }
                showEmptyState()
            }
        }

        // Acts only when getContentIfNotHandled returns non-null. It reveals the content and shows
        // the empty state if nothing is loaded.
        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                showContent()
                showEmptyState()
            }
        }

        viewModel.noInternetEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                val activity = getActivity()
                if (activity is GenreLanguageDetailActivity) {
                    val bundle: Bundle = bundleOf("DialogType" to "is_no_internet")
                    bundle.putString("back_button_text", activity.getString(R.string.close))
                    DialogUtils.showDialogWithCallbacks(
                        activity,
                        bundle,
                        DialogStyle.NO_INTERNET,
                        DialogCallback(activity, 0),
                        DialogCallback(activity, 1)
                    )
                }
            }
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            val activity = getActivity()
            if (activity is GenreLanguageDetailActivity) {
                // The grid shimmer runs only while loading and after showContent has made clParent
                // visible; in every other case it is hidden.
                if (it && activity.activityGenreLanguageDetailBinding.clParent.visibility == View.VISIBLE) {
                    CommonUtils.showShimmer(activity.activityGenreLanguageDetailBinding.shimmerGenreLanguageGrid)
                } else
                    CommonUtils.hideShimmer(activity.activityGenreLanguageDetailBinding.shimmerGenreLanguageGrid)
            }
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            if (it) {
                val activity = getActivity()
                if (activity is GenreLanguageDetailActivity)
                    activity.updateState(true)
            } else {
                val activity = getActivity()
                if (activity is GenreLanguageDetailActivity)
                    activity.updateState(false)
            }
        }

        // A filter chosen in the filter row (GenreFilterFragment) starts the grid again from page 1 (ConfigurableAction kind 11).
        viewModel.filterLiveData.observe(viewLifecycleOwner) { ConfigurableAction(11, this, requireActivity()).invoke(it) }
    }

    private fun showContent() {
        val activity = getActivity()
        if (activity is GenreLanguageDetailActivity) {
            activity.activityGenreLanguageDetailBinding.clParent.visibility = View.VISIBLE
            CommonUtils.hideShimmer(activity.activityGenreLanguageDetailBinding.shimmerGenreLanguage)
        }
    }

    /**
     * Acts only when the grid has no items, so later empty or failed pages do not hide content
     * already shown.
     */
    private fun showEmptyState() {
        val activity = getActivity()
        if (activity is GenreLanguageDetailActivity) {
            if (movieShowListAdapter.size() == 0) {
                activity.setListVisible(true)
            }
        }
    }

    companion object {}

    /**
     * Publishes the item to selectedMovieLiveData and attaches a DpadKeyListener to its view. The
     * cast holds because the adapter is only filled with MovieShowInfo.
     */
    override fun i(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Any?
    ) {
        if (item is MovieShowInfo)
            viewModel.selectedMovieLiveData.setValue(item)

        if (itemViewHolder?.view != null) {
            val itemInfo = item as MovieShowInfo
            itemViewHolder.view.setOnKeyListener(
                DpadKeyListener(
                    2,
                    this,
                    item,
                    itemInfo,
                )
            )
        }
    }

    /**
     * Wraps the item in a Rank with every other field null or false, then passes it to q0_2.r with
     * "genreDetails" or "languageDetails" depending on isGenre.
     */
    override fun m(itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: ListRowPresenter.ViewHolder?, row: ListRow?) {
        if (item is MovieShowInfo) {
            val rankObject = Rank(null, item, null, null, null, false, null, null)
            q0_2.r(
                requireContext(),
                rankObject,
                null,
                if (isGenre)
                    "genreDetails"
                else
                    "languageDetails"
            )
        }
    }
}

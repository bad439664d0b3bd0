/*
 * Shows a paged grid of movie and show items for one genre or language, fetched through a view
 * model shared with the host activity. onCreate reads the arguments, builds the seven-column grid
 * and adapter, and requests page 1. Observers attached in onViewCreated append each response's
 * items and advance currentPage. They also record lastPage and clear the isLoading guard, so
 * loadNextPage can ask for more until the last page is passed. Empty, error and loading signals
 * change views on the host only when it is a GenreLanguageDetailActivity.
 */
package app.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.s0_2
import androidx.leanback.widget.t0_2
import androidx.lifecycle.ViewModelProvider
import app.coroutines.job.CommonUtils
import app.dialog.ErrorDialogFragment
import app.dialog.ExtraControlViews
import app.metadata.OneShot
import app.fenvivan.callbacks.TaskFunction
import app.tv.cards.ContinueWatchingPresenter2
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import app.model.Rank as CollectionItem
import app.model.MovieShowListResponse
import app.model.NewMovieShowInfo
import com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity
import com.selbeto.fenvivan.viewmodel.GenreLanguageDetailViewModel
import ui.grid.GridPresenter

class GenreLanguageDetailFragment : HiltBaseFragment(), t0_2, s0_2 {
    /**
     * Set only when a fetch is actually issued and cleared by the list-response observer, so
     * repeated loadNextPage calls while a page is pending do nothing.
     */
    private var isLoading: Boolean = false
    @JvmField var isGenre: kotlin.Boolean = false
    @JvmField var showAll: kotlin.Boolean = true
    @JvmField var filter: String = ""

    @JvmField var currentPage: Int = 1
    /**
     * Starts at 1 so the first request passes the currentPage <= lastPage check before any
     * response has reported the real last page.
     */
    @JvmField var lastPage: Long = 1L
    /**
     * Filled from the fragment arguments in onCreate before loadNextPage first reads them.
     */
    lateinit var genreLanguageTitle: String
    lateinit var contentType: String
    val columnCount = 7
    lateinit var movieShowListAdapter: ArrayObjectAdapter
    lateinit var genreLanguageDetailViewModel: GenreLanguageDetailViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the activity and this fragment observe the same LiveData
        // instances.
        genreLanguageDetailViewModel = ViewModelProvider(requireActivity())[GenreLanguageDetailViewModel::class.java]
        arguments?.let {
            genreLanguageTitle = it.getString("genreLanguageTitle") as String
            isGenre = it.getBoolean("isGenre")
            contentType = it.getString("contentType") as String
        }

        movieShowListAdapter = ArrayObjectAdapter(ContinueWatchingPresenter2())

        setOnItemViewClickedListener(this)
        val gridPresenter: VerticalGridPresenter = GridPresenter(4, 0)
        gridPresenter.numberOfColumns = columnCount
        gridPresenter.shadowEnabled = false
        setGridPresenter(gridPresenter)
        setOnItemViewSelectedListener(this)
        setAdapter(movieShowListAdapter)
        // Runs in onCreate, before onViewCreated attaches the response observer, so the first page
        // is requested before anything listens for it.
        loadNextPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each delivery counts as one finished page: the guard is cleared and currentPage is
        // incremented even when the list is empty.
        genreLanguageDetailViewModel.movieShowListResponse.observe(viewLifecycleOwner) { movieShowListResponse: MovieShowListResponse? ->
            isLoading = false
            // Checked before the increment below, so this runs only for the first page's response;
            // it makes clParent visible and hides shimmerGenreLanguage.
            if (currentPage == 1) {
                showShimmer()
            }
            if (movieShowListResponse != null) {
                if (movieShowListResponse.lastPage != null) {
                    lastPage = movieShowListResponse.lastPage!!.toLong()
                }
                // With lastPage 3, the third response moves currentPage to 4, and loadNextPage
                // then issues no further fetch.
                currentPage++
                if (!movieShowListResponse.movieShowInfo.isNullOrEmpty()) {
                    setSeeAllVisibility(true)
                    for (item in movieShowListResponse.movieShowInfo!!) {
                        movieShowListAdapter.add(item)
                    }
                } else {
                    // The ExtraControlViews dialog opens only when nothing has been loaded yet and
                    // k0_2.p returns true for "is_parental_control"; the null branch below repeats
                    // this check.
                    if (movieShowListAdapter.size() == 0 && k0_2.p("is_parental_control", false)) {
                        val dialog = ExtraControlViews(null)
                        dialog.show(
                            requireActivity().supportFragmentManager,
                            ""
                        )
                    }
                    // Shows the empty state only if the adapter is still empty, so an empty later
                    // page leaves earlier items on screen.
                    updateEmptyState()
                }
            }
            if (movieShowListResponse == null) {
                if (movieShowListAdapter.size() == 0 && k0_2.p("is_parental_control", false)) {
                    val dialog = ExtraControlViews(null)
                    dialog.show(
                        requireActivity().supportFragmentManager,
                        ""
                    )
                }
                updateEmptyState()
            }
        }

        genreLanguageDetailViewModel.emptyResult.observe(viewLifecycleOwner) { result: OneShot<*> ->
            if (result.take() != null) {
                showShimmer()
                updateEmptyState()
            }
        }

        genreLanguageDetailViewModel.errorResult.observe(viewLifecycleOwner) { result: OneShot<*> ->
            if (result.take() != null) {
                val errorMessage =
                    getString(R.string.something_went_wrong_network_connection)
                // The error dialog is built only when hosted by GenreLanguageDetailActivity; under
                // any other host the error is ignored.
                if (activity is GenreLanguageDetailActivity) {
                    val mainActivity = activity as GenreLanguageDetailActivity
                    val bundle = Bundle()
                    bundle.putString(
                        "error_title_message",
                        mainActivity.getString(R.string.error)
                    )
                    bundle.putString("error_message", errorMessage)
                    // The dialog's single button runs this callback on the activity.
                    val successCallback = TaskFunction(mainActivity, 24)
                    val bottomSheetFragment = ErrorDialogFragment()
                    bottomSheetFragment.callback = successCallback
                    bundle.putString("DialogType", "SimpleErrorDialogWithSingleButton")
                    bottomSheetFragment.arguments = bundle
                    bottomSheetFragment.show(
                        mainActivity.supportFragmentManager,
                        "SimpleErrorDialogWithSingleButton"
                    )
                }
            }
        }

        genreLanguageDetailViewModel.loadingShimmer.observe(viewLifecycleOwner) { loading: Boolean ->
            val isLoading: Boolean = loading
            if (activity is GenreLanguageDetailActivity) {
                val mainActivity = activity as GenreLanguageDetailActivity
                // The grid shimmer appears only while clParent is visible; a loading signal before
                // the first response leaves it hidden.
                if (isLoading && mainActivity.activityGenreLanguageDetailBinding.clParent.isVisible) {
                    CommonUtils.show(mainActivity.activityGenreLanguageDetailBinding.shimmerGenreLanguageGrid)
                } else {
                    CommonUtils.hide(mainActivity.activityGenreLanguageDetailBinding.shimmerGenreLanguageGrid)
                }
            }
        }

        genreLanguageDetailViewModel.loadingOverlay.observe(viewLifecycleOwner) { loading: Boolean ->
            val isLoading: Boolean = loading
            if (isLoading) {
                if (activity is GenreLanguageDetailActivity) {
                    (activity as GenreLanguageDetailActivity).showLoading(true)
                }
            } else {
                if (activity is GenreLanguageDetailActivity) {
                    (activity as GenreLanguageDetailActivity).showLoading(false)
                }
            }
        }
    }

    fun loadNextPage() {
        if (isLoading) return
        // Before the first page arrives the see-all frame is hidden; the observer shows it again
        // once a non-empty page comes in.
        if (currentPage == 1) setSeeAllVisibility(false)
        if (currentPage <= lastPage) {
            isLoading = true
            // Genre mode sends the title as the third argument and "" as the second; language mode
            // swaps them. For isGenre true and title "Drama" the call gets ("", "Drama", "Drama",
            // ...). The title is always passed again as the fourth argument.
            genreLanguageDetailViewModel.fetchGenreLanguageContent(showAll, if (isGenre) "" else genreLanguageTitle, if (isGenre) genreLanguageTitle else "", genreLanguageTitle, contentType, filter, currentPage)
        }
    }


    override fun m(viewHolder: Presenter.ViewHolder?, item: Any?, row: ListRowPresenter.ViewHolder?, rowViewHolder: ListRow?) {
        // Only NewMovieShowInfo items are handled. Each is wrapped in a CollectionItem with every
        // other field null or false and passed to q0_2.r with a string chosen by isGenre.
        if(item is NewMovieShowInfo){
            val selectCollectionItem = CollectionItem(null, item, null, null, null, false, null, null)
            q0_2.r(requireContext(), selectCollectionItem, null, if (isGenre) "genreDetails" else "languageDetails")
        }
    }

    override fun i(viewHolder: Presenter.ViewHolder?, item: Any?, row: RowPresenter.ViewHolder?, rowViewHolder: Any?) {
        if (item is NewMovieShowInfo) {
            // Publishes the selected item on the shared view model before the key listener is
            // attached, so the activity can react to the selection.
            genreLanguageDetailViewModel.selectedMovie.setValue(item)
        }
        // A null view holder ends here after the selection has been published.
        val view = viewHolder?.view ?: return
        val movieShowInfo = item as NewMovieShowInfo
        // Sets a new key listener on the card's view each time this method is called for it,
        // replacing any earlier one.
        view.setOnKeyListener(
            DpadKeyListener(0,this,item,movieShowInfo)
        )
    }


    private fun showShimmer() {
        if (activity is GenreLanguageDetailActivity) {
            val mainActivity = activity as GenreLanguageDetailActivity
            mainActivity.activityGenreLanguageDetailBinding.clParent.isVisible = true
            CommonUtils.hide(mainActivity.activityGenreLanguageDetailBinding.shimmerGenreLanguage)
        }
    }


    /**
     * Only ever turns the empty state on; nothing here turns it off again.
     */
    private fun updateEmptyState() {
        if (activity is GenreLanguageDetailActivity) {
            if (movieShowListAdapter.size() == 0) {
                (activity as GenreLanguageDetailActivity).showEmptyState(true)
            }
        }
    }

    fun setSeeAllVisibility(show: Boolean) {
        if(activity != null) {
            if (activity is GenreLanguageDetailActivity) {
                // Returns quietly when the activity has no fragment_see_all_data frame.
                val frame = (activity as GenreLanguageDetailActivity?)?.findViewById<FrameLayout>(R.id.fragment_see_all_data) ?: return
                // INVISIBLE keeps the frame's layout space, so hiding it does not shift the
                // surrounding views.
                if (show) frame.visibility = View.VISIBLE
                else frame.visibility = View.INVISIBLE
            }
        }
    }
}

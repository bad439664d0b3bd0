/*
 * Shows a seven-column grid of titles that the view model fetches page by page, and drives the
 * enclosing MoviesDetailFragment's detail panel, progress state and focus. onCreate builds the
 * adapter and presenter and marks the parent's adapter busy. onViewCreated registers the LiveData
 * observers and then requests the first page through loadFilteredMovies, whose guard reads
 * isLoading, currentPage and lastPage. The response observer appends each page and advances that
 * pagination state, while filterResults replaces the whole grid. Each parent update first checks
 * that parentFragment is a MoviesDetailFragment and is skipped otherwise.
 */
package app.movies

import detail.busy
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.s0_2
import androidx.leanback.widget.t0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.account.ContentHelper
import app.base.DpadKeyListener
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.metadata.OneShot
import app.model.Backdrops
import app.model.Certifications
import app.model.MovieShowInfo
import app.model.NewMovieShowInfo
import app.model.Rank
import app.model.Sport
import app.model.WhereToWatch
import app.tv.cards.ContinueWatchingPresenter2
import app.util2.SerdeUtils
import com.google.android.gms.internal.measurement.q0_2
import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel
import com.selbeto.fenvivan.viewmodel.MoviesVerticalGridViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.grid.CustomVerticalGridPresenter

/**
 * The fragment registers itself as both the item-selected and the item-clicked listener, and the
 * interface callbacks i and m receive those events.
 */
class MoviesVerticalGridFragment : HiltActivityBase(), s0_2, t0_2 {
    private lateinit var mViewModel: MoviesVerticalGridViewModel
    /**
     * The next page to request starts at 1, and each response sets it to the returned page plus
     * one.
     */
    var currentPage = 1
    val columnCount = 7
    lateinit var mAdapter: ArrayObjectAdapter
    /**
     * Set when a request starts and cleared only by the response observer; while it is true,
     * loadFilteredMovies returns without fetching.
     */
    var isLoading = false
    /**
     * Paging stops once currentPage exceeds this value, so a response with currentPage 3 and
     * lastPage 3 leaves currentPage at 4 and ends loading.
     */
    var lastPage = 1
    /**
     * Read from the arguments and passed as the language argument of fetchMovies.
     */
    var partnerName:String =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var mongoDBViewModel = ViewModelProvider(this)[MongoDBViewModel::class.java!!]
        // Both casts to non-null String throw when a key is missing, so the arguments must carry
        // both partner_name and contentType.
        arguments?.let { args ->
            partnerName = args.getString("partner_name") as String
            // Only checks that the content type argument is present
            args.getString("contentType") as String
        }

        mViewModel = ViewModelProvider(this)[MoviesVerticalGridViewModel::class.java]
        // The adapter starts empty, and the observers below fill it with cards rendered by
        // ContinueWatchingPresenter2.
        mAdapter = ArrayObjectAdapter(ContinueWatchingPresenter2())
        setOnItemViewSelectedListener(this)
        // Setup GridView
        val presenter = CustomVerticalGridPresenter(4, false)
        // The column count and shadow are set before the presenter is assigned, so the grid is
        // built with them.
        presenter.numberOfColumns = columnCount
        presenter.shadowEnabled = false
        gridPresenter = presenter
        setOnItemViewClickedListener(this)
        setAdapter(mAdapter)

        // Mark the parent's adapter as busy while the grid loads
        if (parentFragment is MoviesDetailFragment) {
            // The response and filterResults observers set this flag back to false.
            val adapter = (parentFragment as MoviesDetailFragment).adapter
            adapter?.busy = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe LiveData from ViewModel
        mViewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                // Progress is turned on only while mAdapter is still empty, so later page loads do
                // not show it again.
                notifyIfEmpty(this)
            }
        }

        // Each page is appended, so results accumulate in request order. When the response omits
        // currentPage, the local value is used instead: currentPage 2 with a null response page
        // becomes 3.
        mViewModel.response.observe(viewLifecycleOwner) { response ->
            isLoading = false
            // The pagination fields below advance even for an empty page.
            val movies = response.movies

            // Add movies to the adapter
            movies.forEach { movie: MovieShowInfo? ->
                mAdapter.add(movie)
            }

            // update pagination
            currentPage = (response.currentPage ?: currentPage) + 1
            // A missing lastPage keeps the previous bound.
            lastPage = response.lastPage ?: lastPage

            // Parent UI updates
            if (parentFragment is MoviesDetailFragment) {
                val parent = parentFragment as MoviesDetailFragment
                parent.setProgressVisible(false)
                parent.setProgressVisible(false)
                // Clearing the banner's focus lets the grid keep the focus once the cards arrive.
                parent.mBinding.bannerImage.clearFocus()

                // Update the adapter
                parent.adapter!!.busy = false
            }
        }

        // setProgressVisible(false) runs first, but setError then calls setEmpty(true), so the
        // parent's progress ends up visible.
        mViewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            if (parentFragment is MoviesDetailFragment) {
                (parentFragment as MoviesDetailFragment).apply {
                    mBinding.bannerImage.clearFocus()
                    setProgressVisible(false)
                    setError(errorMessage)
                    // Focus moves to the filter row, so the user can pick another filter after a
                    // failure.
                    mBinding.contentTypeRecycler.requestFocus()
                }
            }
        }

        // Only a true value acts, and false is ignored.
        mViewModel.empty.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty && parentFragment is MoviesDetailFragment) {
                (parentFragment as MoviesDetailFragment).apply {
                    mBinding.bannerImage.clearFocus()
                    setProgressVisible(false)
                    mBinding.contentTypeRecycler.requestFocus()
                    // Because setEmpty runs after setProgressVisible(false), the progress ends up
                    // visible.
                    setEmpty(isEmpty)
                }
            }
        }

        // Requests page 1 for partnerName. With currentPage 1 and lastPage 1 the guard lets this
        // first call through.
        loadFilteredMovies(partnerName)

        // Unlike the response observer, this observer clears the grid and replaces its contents. A
        // null list, or an empty one, leads to the empty state.
        mViewModel.filterResults.observe(viewLifecycleOwner) { movies ->
            if (movies != null) {
                if (movies.isNotEmpty()) {
                    mAdapter.clear()
                    for (movie in movies) {
                        mAdapter.add(movie)
                    }
                    if (parentFragment is MoviesDetailFragment) {
                        val parent = parentFragment as MoviesDetailFragment?
                        parent!!.setProgressVisible(false)
                        parent.mBinding.bannerImage.clearFocus()
                        // Without a parent adapter there is no busy flag to clear, so the progress
                        // is shown instead.
                        if (parent.adapter != null) {
                            parent.adapter!!.busy = false
                        } else {
                            setProgressVisible(true)
                        }
                    }
                } else {
                    setEmpty(true)
                    // setError calls setEmpty(true) again and also logs the message.
                    setError("No data found")
                }
            } else {
                setEmpty(true)
            }
        }
    }

    override fun i(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?, rowViewHolder: RowPresenter.ViewHolder?,
        row: Any?
    ) {
        val listRow = row as ListRow?

        if (item is NewMovieShowInfo) {
            // The item goes in the second slot and is read back as rank.movieShowInfo below.
            val rank = Rank(null,item, null, null, null, false, null, null)

            if(parentFragment is MoviesDetailFragment) {
                val moviesFragment = parentFragment as MoviesDetailFragment
                moviesFragment.apply {

                    mBinding.detailsLayout.visibility = View.VISIBLE
                    mBinding.bannerImage.visibility = View.VISIBLE

                    // The tags are cleared before they are rebuilt, so tags from the previously
                    // selected item do not remain.
                    tabItems.clear()

                    val onMovieShowInfo = rank.movieShowInfo

                    if (onMovieShowInfo != null) {

                        // The item's fields are copied into a Sport for the sport label and tag
                        // builders. An `as?` cast gives null when a list is not an ArrayList.
                        val sport =  Sport(name = onMovieShowInfo.name, seoUrl = onMovieShowInfo.seoUrl,
                            eventScheduleStartDate = onMovieShowInfo.eventScheduleStartDate,  eventScheduleEndDate = onMovieShowInfo.eventScheduleEndDate, shortSynopsis = onMovieShowInfo.short_synopsis, fullSynopsis = onMovieShowInfo.fullSynopsis, contentType = onMovieShowInfo.contentType, format = onMovieShowInfo.format, releaseYear = onMovieShowInfo.releaseYear, Id = onMovieShowInfo.id, backdrops = onMovieShowInfo.backdrops as? ArrayList<Backdrops>, certifications = onMovieShowInfo.certifications as? ArrayList<Certifications>, fenvivanId = onMovieShowInfo.fenvivanId, posters = onMovieShowInfo.posters, primaryLanguage = onMovieShowInfo.primaryLanguage, whereToWatch = onMovieShowInfo.whereToWatch as? ArrayList<WhereToWatch>
                        )
                        mBinding.titleTextView.text = ContentHelper.fromHtmlCompat(onMovieShowInfo.name)

                        // Only the exact content type "sport" takes the sport label and tags, and
                        // every other type uses the movie builders.
                        if (onMovieShowInfo.contentType == "sport") {
                            mBinding.genreTextView.text = ContentHelper.colorBullets(requireContext(), ContentMetadataFormatter.getSportTypeLabel(sport))
                            tabItems.addAll(SerdeUtils.lock.buildSportTags(sport))
                        } else {
                            mBinding.genreTextView.text = ContentHelper.colorBullets(requireContext(), ContentMetadataFormatter.getContentTypeLabel(onMovieShowInfo))
                            tabItems.addAll(SerdeUtils.lock.buildMovieTags(onMovieShowInfo))
                        }

                        // A blank synopsis counts as missing. With a fullSynopsis of "  " and a
                        // short_synopsis of "Plot", the description becomes "Plot".
                        val description = if (!onMovieShowInfo.fullSynopsis.isNullOrBlank()) onMovieShowInfo.fullSynopsis else if (!onMovieShowInfo.short_synopsis.isNullOrBlank()) onMovieShowInfo.short_synopsis else ""
                        Log.e("description ", " "+description+" "+ onMovieShowInfo.fullSynopsis+onMovieShowInfo.short_synopsis)
                        mBinding.detailTextView.text = ContentHelper.fromHtmlCompat(description)
                        mBinding.detailTextView.visibility = View.VISIBLE

                        ImageLoader.loadBackdrop(ContentHelper.getMovieBackdropUrl(onMovieShowInfo), mBinding.bannerImage)
                    } else {
                        rank.sport?.let { sport ->
                            mBinding.titleTextView.text = ContentHelper.fromHtmlCompat(sport.name)
                            mBinding.genreTextView.text = ContentHelper.colorBullets(requireContext(), ContentMetadataFormatter.getSportTypeLabel(sport))
                            tabItems.addAll(SerdeUtils.lock.buildSportTags(sport))

                            val sportDescription = ContentMetadataFormatter.firstNonEmpty(sport.fullSynopsis, sport.shortSynopsis)
                            mBinding.detailTextView.text = ContentHelper.fromHtmlCompat(sportDescription)
                            mBinding.detailTextView.visibility = View.VISIBLE

                            ImageLoader.loadBackdrop(ContentHelper.getSportBackdropUrl(sport), mBinding.bannerImage)
                        }
                    }

                    // INVISIBLE keeps the tags row's space in the layout when there are no tags.
                    mBinding.tagsRecycler.visibility = if (tabItems.isEmpty()) View.INVISIBLE else View.VISIBLE
                    // The tags adapter is notified only after tabItems has been fully rebuilt.
                    mPreviewTagsAdapter.notifyDataSetChanged();
                }
            }
        }

        // A new key listener replaces any earlier one on the card view each time this callback
        // runs for it.
        if (itemViewHolder?.view != null) {
            val movieShowInfo = item as NewMovieShowInfo
            // Near the end of the grid the next page loads; Up from the first row moves focus to
            // the parent's filter row.
            itemViewHolder.view.setOnKeyListener(DpadKeyListener(1, this, movieShowInfo, movieShowInfo))
        }
    }

    /**
     * Builds a Rank from the item and passes it, with the item's position in mAdapter, to q0_2.r.
     * indexOf gives -1 for an item that is not in the adapter.
     */
    override fun m(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: ListRowPresenter.ViewHolder?,
        row: ListRow?
    ) {
        if (item is NewMovieShowInfo) {
            if(item.contentType == "sport") {
                // Sport items go in as a Sport in the seventh Rank slot, and all other items go in
                // the second slot.
                val sport =  Sport(name = item.name, seoUrl = item.seoUrl,
                    eventScheduleStartDate = item.eventScheduleStartDate,  eventScheduleEndDate = item.eventScheduleEndDate, shortSynopsis = item.short_synopsis, fullSynopsis = item.fullSynopsis, contentType = item.contentType, format = item.format, releaseYear = item.releaseYear, Id = item.id, backdrops = item.backdrops as? ArrayList<Backdrops>, certifications = item.certifications as? ArrayList<Certifications>, fenvivanId = item.fenvivanId, posters = item.posters, whereToWatch = item.whereToWatch as? ArrayList<WhereToWatch>
                )
                val rank = Rank(null,null, null, null, null, false, sport, null)
                q0_2.r(requireContext(), rank, null, "Movies", null, rank.widgetCategoryTitle, mAdapter.indexOf(item), false, null, 400)
            }
            else {
                val rank = Rank(null,item, null, null, null, false, null, null)
                q0_2.r(requireContext(), rank, null, "Movies", null, rank.widgetCategoryTitle, mAdapter.indexOf(item), false, null, 400)
            }
        }
    }

    /** The parent's no-result state (its setProgressVisible), under the grid's own name. */
    fun setProgressVisible(visible: Boolean) {
        (parentFragment as? MoviesDetailFragment)?.setProgressVisible(visible)
    }

    /** An empty grid: the parent shows its no-result state. */
    fun setEmpty(isEmpty: Boolean) {
        // The flag passes straight through, so setEmpty(false) hides the parent's progress.
        setProgressVisible(isEmpty)
    }

    /** A failed load (a message, or a one-shot event of one): logged, and shown as an empty grid. */
    fun setError(error: Any?) {
        // The content of a OneShot is unwrapped first, and any other value is logged through
        // toString, which prints "null" for null.
        Log.e("MoviesVerticalGrid", ((error as? OneShot<*>)?.content ?: error).toString())
        setEmpty(true)
    }

    /** Turns the parent's progress on when the grid is empty (see the companion's notifyIfEmpty). */
    fun notifyIfEmpty() = notifyIfEmpty(this)

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Turns the parent's progress on only when it is a MoviesDetailFragment and mAdapter.size()
         * is 0.
         */
        private fun notifyIfEmpty(fragment: MoviesVerticalGridFragment) {
            // The progress is shown only when the parent is a MoviesDetailFragment and no card has
            // been added yet.
            if (fragment.parentFragment is MoviesDetailFragment && fragment.mAdapter.size() == 0) {
                (fragment.parentFragment as MoviesDetailFragment).setProgressVisible(true)
            }
        }
    }

    fun loadFilteredMovies(language: String) {
        // Skips the call while a request is in flight or after the last page. With currentPage 5
        // and lastPage 4, nothing is fetched.
        if (isLoading || currentPage > lastPage) {
            return
        }
        isLoading = true
        // The page number is captured before the launch, so the coroutine requests the page that
        // was current at call time.
        val page = currentPage

        // The fetch runs on the IO dispatcher inside the view model's scope, so its lifetime
        // follows the view model rather than this view.
        mViewModel.viewModelScope.launch(Dispatchers.IO) {
            // Each request asks for 20 items on the captured page.
            mViewModel.fetchMovies(page, 20, language)
        }
    }
}

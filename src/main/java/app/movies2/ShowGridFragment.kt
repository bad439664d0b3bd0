/*
 * Shows a seven-column Leanback grid of shows for the partner named in the arguments, fetched page
 * by page through ShowVerticalGridViewModel. fetchFilteredShows starts a ShowVerticalGridLoadJob
 * on the IO dispatcher. The ShowObserver registered on c appends each returned page to adapter and
 * advances the paging fields. isLoading, currentPage and totalPages are shared with ShowObserver,
 * which writes them, and fetchFilteredShows refuses a new request while isLoading is set.
 * Selecting a card fills the parent MoviesFragment's preview panel, and the other item callback
 * hands a RankItem to q0_2.r.
 */
package app.movies2

import detail.busy
import android.os.Bundle
import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.s0_2
import androidx.leanback.widget.t0_2
import androidx.lifecycle.ViewModelProvider
import app.base.DpadKeyListener
import app.contenttype.LiveDataObserver
import app.coroutines.job.CommonUtils
import app.extensions.colorBullets
import app.extensions.fromHtmlCompat
import app.extensions.getMovieBackdropUrl
import app.extensions.getSportBackdropUrl
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.model.Backdrops
import app.model.Certifications
import app.model.MovieShowInfo
import app.model.RankItem
import app.model.Sport
import app.model.WhereToWatch
import app.tv.cards.ContinueWatchingPresenter2
import app.util2.SerdeUtils
import app.viewmodel.jobs.ShowVerticalGridLoadJob
import com.google.android.gms.internal.measurement.q0_2
import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel
import com.selbeto.fenvivan.viewmodel.ShowVerticalGridViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import ui.grid.GridPresenter

/**
 * Registers itself in onCreate as the grid's item-selected and item-clicked listener, so i and m
 * both run on this instance.
 */
class ShowGridFragment : HiltLeanbackFragment(), t0_2, s0_2 {

    lateinit var viewModel: ShowVerticalGridViewModel
    lateinit var adapter: ArrayObjectAdapter
    val mAdapter: ArrayObjectAdapter get() = adapter
    /**
     * Set by fetchFilteredShows and cleared only by ShowObserver when a page response arrives.
     * While it is true, further fetch calls return without making a request.
     */
    var isLoading = false
    /**
     * Next page to request. It starts at 1, and ShowObserver increments it after each non-null
     * response, whether or not that response contained shows.
     */
    var currentPage = 1
    /**
     * Replaced by the response's lastPage when one is present. Example: after page 1 returns
     * lastPage 3, currentPage is 2. After page 3 it is 4, and fetchFilteredShows stops because 4 >
     * 3.
     */
    var totalPages = 1
    /**
     * Passed to the GridPresenter as its number of columns in onCreate.
     */
    val columnCount = 7
    /**
     * Read from the "partner_name" argument and used as the filter name for every page request.
     */
    var partnerName = ""

    companion object {
        const val INITIAL_INDEX = 0
    }

    fun fetchFilteredShows(filterName: String) {
        if (isLoading) return
        // With the initial values 1 and 1, the first call passes this check. A response without
        // lastPage leaves totalPages at 1, so the second call stops here.
        if (currentPage > totalPages) return
        // Set before launching, so a second call made before the page response arrives returns
        // early.
        isLoading = true
        // Loads the requested page, 20 shows per page, in the view model's scope
        val job = ShowVerticalGridLoadJob(currentPage, viewModel, 20, filterName, null)
        // Nothing is returned here. The page result is handled later by the kind-4 ShowObserver
        // registered in onViewCreated.
        CommonUtils.scopeOf(viewModel).launch(Dispatchers.IO) { job(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewModelProvider(this)[MongoDBViewModel::class.java]
        arguments?.let {
            // Both keys must be present whenever arguments is set: a missing key gives null, and
            // the cast to String throws.
            partnerName = it.getString("partner_name") as String
            it.getString("contentType") as String
        }
        val showViewModel = ViewModelProvider(this)[ShowVerticalGridViewModel::class.java]
        viewModel = showViewModel
        val presenter = GridPresenter(4, 0).apply {
            numberOfColumns = columnCount
            shadowEnabled = false
        }
        // Each cell is rendered by ContinueWatchingPresenter2. The adapter starts empty, and in
        // this code only ShowObserver adds to it.
        adapter = ArrayObjectAdapter(ContinueWatchingPresenter2())
        setOnItemViewSelectedListener(this@ShowGridFragment)
        gridPresenter = presenter
        onItemViewClickedListener = this
        // Once the adapter is attached, the parent's showAdapter is marked busy. ShowObserver
        // clears that flag when a page response arrives.
        setAdapter(adapter)
        (parentFragment as? MoviesFragment)?.showAdapter?.busy = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each stream gets its own ShowObserver, and the kind passed (0 to 4) decides how the
        // delivered value is cast and handled. Observing with viewLifecycleOwner ties delivery to
        // this fragment's view.
        viewModel.f.observe(
            viewLifecycleOwner,
            LiveDataObserver(23, ShowObserver(this, 0))
        )
        viewModel.g.observe(
            viewLifecycleOwner,
            LiveDataObserver(23, ShowObserver(this, 1))
        )
        viewModel.d.observe(
            viewLifecycleOwner,
            LiveDataObserver(23, ShowObserver(this, 2))
        )
        viewModel.e.observe(
            viewLifecycleOwner,
            LiveDataObserver(23, ShowObserver(this, 3))
        )
        val filterName = partnerName
        // The first page is requested before c is observed. The kind-4 observer on c appends the
        // pages and resets isLoading.
        fetchFilteredShows(filterName)
        viewModel.c.observe(
            viewLifecycleOwner,
            LiveDataObserver(23, ShowObserver(this, 4))
        )
    }

    /**
     * Fills the parent MoviesFragment's preview panel for the card passed in and attaches a key
     * listener to the card's view. Items that are not MovieShowInfo leave the panel unchanged.
     */
    override fun i(name: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Any?) {
        if (item is MovieShowInfo) {
            val rankItem = RankItem(movieShowInfo = item)
            val parent = parentFragment
            if (parent is MoviesFragment) {
                val frag = parent
                frag.binding.detailsLayout.visibility = View.VISIBLE
                frag.binding.bannerImage.visibility = View.VISIBLE
                // Tags from the previously selected card are cleared first, so the list holds only
                // the tags added below.
                frag.previewTags.clear()
                val formatter = SerdeUtils.lock
                // A Sport copy of the show is built whether or not it is a sport. It is used only
                // for the sport label and the sport tags.
                rankItem.movieShowInfo?.let { show ->
                    val sport = Sport(
                        name = show.name,
                        seoUrl = show.seoUrl,
                        eventScheduleStartDate = show.eventScheduleStartDate,
                        eventScheduleEndDate = show.eventScheduleEndDate,
                        shortSynopsis = show.short_synopsis,
                        fullSynopsis = show.fullSynopsis,
                        contentType = show.contentType,
                        format = show.format,
                        releaseYear = show.releaseYear,
                        Id = show.id,
                        backdrops = show.backdrops as? ArrayList<Backdrops>,
                        certifications = show.certifications as? ArrayList<Certifications>,
                        fenvivanId = show.fenvivanId,
                        posters = show.posters,
                        primaryLanguage = show.primaryLanguage,
                        whereToWatch = show.whereToWatch as? ArrayList<WhereToWatch>
                    )
                    frag.binding.titleTextView.text = fromHtmlCompat(show.name)
                    // Content type "sport" takes its label and tags from the Sport copy. Any other
                    // value, including null, uses the show itself.
                    if (show.contentType == "sport") {
                        frag.binding.genreTextView.text = frag.requireContext().colorBullets(
                            ContentMetadataFormatter.getSportTypeLabel(sport)
                        )
                        frag.previewTags.addAll(formatter.buildSportTags(sport))
                    } else {
                        frag.binding.genreTextView.text = frag.requireContext().colorBullets(
                            ContentMetadataFormatter.getContentTypeLabel(show)
                        )
                        frag.previewTags.addAll(formatter.buildMovieTags(show))
                    }
                    val desc = show.fullSynopsis
                    val shortSynopsis = show.short_synopsis
                    // Full synopsis wins over short synopsis. Example: an empty fullSynopsis with
                    // shortSynopsis "A" shows "A", and if both are null or empty the text is
                    // empty.
                    val description = when {
                        !CommonUtils.isNullOrEmptyText(desc) -> desc
                        !CommonUtils.isNullOrEmptyText(shortSynopsis) -> shortSynopsis
                        else -> ""
                    }
                    frag.binding.detailTextView.text = fromHtmlCompat(description)
                    frag.binding.detailTextView.visibility = View.VISIBLE
                    // The movie backdrop helper is used here even when contentType is "sport".
                    val backdropImage = getMovieBackdropUrl(show)
                    ImageLoader.loadBackdrop(backdropImage, frag.binding.bannerImage)
                } ?: run {
                    // Reached only when movieShowInfo is null. In that case the panel is filled
                    // from the RankItem's Sport instead.
                    rankItem.sport?.let { sport ->
                        frag.binding.titleTextView.text = fromHtmlCompat(sport.name)
                        frag.binding.genreTextView.text = frag.requireContext().colorBullets(
                            ContentMetadataFormatter.getSportTypeLabel(sport)
                        )
                        frag.previewTags.addAll(formatter.buildSportTags(sport))
                        val sportDescription = ContentMetadataFormatter.firstNonEmpty(
                            sport.fullSynopsis,
                            sport.shortSynopsis
                        )
                        frag.binding.detailTextView.text = fromHtmlCompat(sportDescription)
                        frag.binding.detailTextView.visibility = View.VISIBLE
                        val backdropImage = getSportBackdropUrl(sport)
                        ImageLoader.loadBackdrop(backdropImage, frag.binding.bannerImage)
                    }
                }
                // INVISIBLE rather than GONE keeps the tag row's space in the layout when a card
                // has no tags.
                frag.binding.tagsRecycler.visibility =
                    if (frag.previewTags.isEmpty()) View.INVISIBLE else View.VISIBLE
                frag.previewTagsAdapter.e()
            }
        }
        if (name?.view != null) {
            // A non-null name.view requires item to be a MovieShowInfo, or this cast fails.
            val show = item as MovieShowInfo
            // setOnKeyListener replaces any listener set on an earlier selection, so the view
            // holds one DpadKeyListener bound to the current item.
            name.view.setOnKeyListener(DpadKeyListener(4, this, item, show))
        }
    }

    /**
     * Wraps a show whose contentType is "sport" as a Sport and anything else as movieShowInfo. It
     * then passes the result to q0_2.r with the label "Shows", the RankItem's widgetCategoryTitle
     * and the card's adapter position. Items that are not MovieShowInfo are ignored.
     */
    override fun m(name: Presenter.ViewHolder?, item: Any?, rowViewHolder: ListRowPresenter.ViewHolder?, row: ListRow?) {
        if (item is MovieShowInfo) {
            val rankItem = if (item.contentType == "sport") {
                RankItem(
                    sport = Sport(
                        name = item.name,
                        seoUrl = item.seoUrl,
                        eventScheduleStartDate = item.eventScheduleStartDate,
                        eventScheduleEndDate = item.eventScheduleEndDate,
                        shortSynopsis = item.short_synopsis,
                        fullSynopsis = item.fullSynopsis,
                        contentType = item.contentType,
                        format = item.format,
                        releaseYear = item.releaseYear,
                        Id = item.id,
                        backdrops = item.backdrops as? ArrayList<Backdrops>,
                        certifications = item.certifications as? ArrayList<Certifications>,
                        fenvivanId = item.fenvivanId,
                        posters = item.posters,
                        whereToWatch = item.whereToWatch as? ArrayList<WhereToWatch>
                    )
                )
            } else {
                RankItem(movieShowInfo = item)
            }
            // adapter.indexOf returns -1 if the item is no longer in the adapter.
            q0_2.r(
                requireContext(),
                rankItem,
                null,
                "Shows",
                null,
                rankItem.widgetCategoryTitle,
                adapter.indexOf(item),
                false,
                null,
                400
            )
        }
    }

    /**
     * Puts the parent MoviesFragment into its loading state only while the grid has no cards.
     * ShowObserver calls this for a null or empty page and for a kind-0 value, so an empty later
     * page after cards were added does nothing.
     */
    fun notifyIfEmpty() {
        val parent = parentFragment
        if (parent is MoviesFragment && adapter.size() == 0) {
            parent.setLoading(true)
        }
    }
}

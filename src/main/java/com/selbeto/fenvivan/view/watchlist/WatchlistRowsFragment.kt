/*
 * Shows the watchlist as one horizontal Leanback row of content cards inside the parent
 * NewWatchlistFragment, and fills that parent's preview panel. The fragment gets
 * WatchlistViewModel from the parent's scope, so both screens see the same pages, errors, messages
 * and removal results. Pages from loadingState are appended to a single card adapter. Selecting a
 * card fills the preview and records the card's index, and selecting the last card asks the view
 * model for the next page. A non-null updateState removes the card at that recorded index, and a
 * click hands the title, wrapped in a Rank, to q0_2.r with its row position.
 */
package com.selbeto.fenvivan.view.watchlist

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.measurement.q0_2
import com.selbeto.fenvivan.viewmodel.WatchlistViewModel
import app.account.ContentHelper
import app.model.MediaTitle
import app.model.Rank
import app.tv.cards.ContentCardPresenter3 as CardPresenter
import app.tv.cards.LeanbackRowsPresenter
import app.metadata.FormatterProvider
import androidx.leanback.app.RowsSupportFragment as BaseFragment
import ui.NewWatchlistFragment
import app.metadata.ContentMetadataFormatter
import app.metadata.ImageLoader
import app.metadata.OneShot
import app.model.WidgetDataResponse
import app.analytics2.AnalyticsTracker
import app.binding.HomeLayoutViews
import app.tv.cards.ContentAdapter

/**
 * Acts as its own selection and click listener; both handlers ignore any item that is not a
 * MediaTitle, including null.
 */
class WatchlistRowsFragment : BaseFragment(), OnItemViewSelectedListener,
    OnItemViewClickedListener {
    /**
     * Top-level adapter of rows. Once the first page has arrived it holds exactly one ListRow
     * wrapping mRowAdapter, which the cast in onItemSelected's end-of-row check relies on.
     */
    private lateinit var mMainAdapter: ArrayObjectAdapter
    /**
     * Assigned in onCreate from the parent's ViewModelProvider, so the observers in onViewCreated
     * depend on onCreate having run first.
     */
    lateinit var mWatchlistViewModel: WatchlistViewModel
    private var pendingLoad = false
    /**
     * Kept so that a new message cancels the one still on screen instead of queuing behind it.
     */
    private var toast: Toast? = null
    /**
     * Row index of the last selected card, or -1 when indexOf did not find it. onEditWatchList
     * removes the card at this index, so it must still point at the selected card when the update
     * arrives.
     */
    private var lastItemIndex = 0
    /**
     * Cards of the one row; pages are appended to its end and removals take single cards out of
     * it.
     */
    private lateinit var mRowAdapter: ArrayObjectAdapter

    /** Set by the remove button's click until the removal's result comes back; one removal at a time. */
    @JvmField var removeRequested = false
    /** The watchlist screen's tracker, which the remove button's click reports through. */
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Errors are shown by the parent screen; when the parent is not a NewWatchlistFragment, the
     * message is dropped.
     */
    private fun showErrorOnParent(message: String) {
        (parentFragment as? NewWatchlistFragment)?.showErrorMessage(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The rows adapter gets the row presenter and the card adapter gets the card presenter.
        // The card row itself is only added to mMainAdapter when the first page arrives.
        mMainAdapter = ArrayObjectAdapter(LeanbackRowsPresenter())
        mRowAdapter = ArrayObjectAdapter(CardPresenter())

        adapter = mMainAdapter
        onItemViewSelectedListener = this
        onItemViewClickedListener = this
        // The view model is shared with the parent watchlist screen
        mWatchlistViewModel =
            ViewModelProvider(requireParentFragment())[WatchlistViewModel::class.java]
        (parentFragment as? NewWatchlistFragment)?.analyticsHelper?.let { analyticsHelper = it }
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again if it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null status counts as not loading.
        mWatchlistViewModel.statusState.observe(viewLifecycleOwner) { onLoadingStateChange(it == true) }
        // Error and result values are cast to OneShot and their content is turned into text; a
        // value of another type makes the cast throw.
        mWatchlistViewModel.errorState.observe(viewLifecycleOwner) { onError((it as OneShot<*>).content.toString()) }
        mWatchlistViewModel.resultState.observe(viewLifecycleOwner) { onResult((it as OneShot<*>).content.toString()) }
        // Each loadingState value carries one page of titles, which is handed on to onItemsResult.
        mWatchlistViewModel.loadingState.observe(viewLifecycleOwner) { onItemsResult((it as WidgetDataResponse).result) }
        // Any non-null update counts as a successful removal; null only clears the pending flag.
        mWatchlistViewModel.updateState.observe(viewLifecycleOwner) { onEditWatchList(it != null) }
    }

    private fun onLoadingStateChange(isLoading: Boolean) {
        pendingLoad = isLoading
    }

    private fun onError(message: String) {
        showErrorOnParent(message)
    }

    private fun onResult(message: String) {
        toast?.cancel()
        // Uses requireContext, so it throws if the fragment is no longer attached when the value
        // arrives.
        toast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    /**
     * An empty card adapter means this is the first page, or every card was removed, so the rows
     * are reset to the one card row before the page is appended; later pages only append. For
     * example, with 20 cards shown, a page of 10 lands at indexes 20 to 29. An empty first page
     * still installs the empty row.
     */
    private fun onItemsResult(items: List<MediaTitle>) {
        if (mRowAdapter.size() == 0) {
            mMainAdapter.clear()
            mMainAdapter.add(ListRow(mRowAdapter))
        }
        mRowAdapter.addAll(mRowAdapter.size(), items)
    }

    /**
     * Clears removeRequested whatever the outcome, so the remove button can be used again. It then
     * removes one card, but only if the update is non-null and lastItemIndex is inside the row.
     * With 5 cards and index 4 selected, card 4 goes and 4 cards remain; an index of -1 or 5
     * removes nothing.
     */
    private fun onEditWatchList(updated: Boolean) {
        removeRequested = false
        if (updated && lastItemIndex in 0 until mRowAdapter.size()) {
            mRowAdapter.removeItems(lastItemIndex, 1)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Updates the parent's preview for the selected title and then checks whether paging is
     * needed.
     */
    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?, item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?, row: Row?
    ) {
        if (item is MediaTitle) {
            // Recorded even when the parent is not a NewWatchlistFragment, because removal only
            // needs the row.
            this.lastItemIndex = mRowAdapter.indexOf(item)
            if (parentFragment is NewWatchlistFragment) {
                // Fill the parent's preview panel with the selected title
                val parent = parentFragment as NewWatchlistFragment
                parent.mBinding.previewLayout.visibility = View.VISIBLE
                // The shared tag list is cleared first so tags from the previous selection do not
                // remain; each branch below adds the new title's tags to it.
                val previewTags = parent.previewTags
                previewTags.clear()
                parent.selectedItem = item
                val formatter = FormatterProvider.formatter
                var providerName = ""
                // Only the first non-null preference is shown, checked in the order movie, show,
                // sport, video song, video album. A title with none leaves the text fields as the
                // previous selection left them, but its tags are still cleared.
                if (item.moviePref != null) {
                    item.moviePref?.let { moviePref ->
                        parent.mBinding.titleText.text = ContentHelper.fromHtml(moviePref.name)
                        val metaInfo = ContentMetadataFormatter.getMetaInfo(moviePref)
                        parent.mBinding.metaText.text =
                            ContentHelper.styleMetaInfo(parent.requireContext(), metaInfo)
                        previewTags.addAll(formatter.getTags(moviePref))
                        // Provider text takes the provider of the first whereToWatch entry; a null
                        // provider falls back to providerName's initial value.
                        if (!moviePref.whereToWatch.isNullOrEmpty()) {
                            providerName = moviePref.whereToWatch[0].provider?.name ?: providerName
                            parent.mBinding.providerText.text = providerName
                        }
                        // pickSynopsis chooses between the full and the short synopsis; the chosen
                        // text is parsed as HTML and trimmed before display.
                        val synopsis = ContentMetadataFormatter.pickSynopsis(
                            moviePref.fullSynopsis, moviePref.short_synopsis
                        )
                        parent.mBinding.synopsisText.text = ContentHelper.fromHtml(synopsis).trim()
                        parent.mBinding.synopsisText.visibility = View.VISIBLE
                        // The poster is loaded only when the title has posters, so no poster URL
                        // is built for a title without any.
                        if (!moviePref.posters.isNullOrEmpty()) {
                            ImageLoader.loadImage(
                                ContentHelper.getPosterUrl(moviePref),
                                parent.mBinding.posterImage
                            )
                        }
                    }
                } else if (item.showPref != null) {
                    item.showPref?.let { showPref ->
                        parent.mBinding.titleText.text = ContentHelper.fromHtml(showPref.name)
                        val metaInfo = ContentMetadataFormatter.getMetaInfo(showPref)
                        parent.mBinding.metaText.text =
                            ContentHelper.styleMetaInfo(parent.requireContext(), metaInfo)
                        previewTags.addAll(formatter.getTags(showPref))
                        if (!showPref.whereToWatch.isNullOrEmpty()) {
                            providerName = showPref.whereToWatch[0].provider?.name ?: providerName
                            parent.mBinding.providerText.text = providerName
                        }
                        val synopsis = ContentMetadataFormatter.pickSynopsis(
                            showPref.fullSynopsis, showPref.short_synopsis
                        )
                        parent.mBinding.synopsisText.text = ContentHelper.fromHtml(synopsis).trim()
                        parent.mBinding.synopsisText.visibility = View.VISIBLE
                        if (!showPref.posters.isNullOrEmpty()) {
                            ImageLoader.loadImage(
                                ContentHelper.getPosterUrl(showPref),
                                parent.mBinding.posterImage
                            )
                        }
                    }
                } else if (item.sportPref != null) {
                    item.sportPref?.let { sportPref ->
                        parent.mBinding.titleText.text = ContentHelper.fromHtml(sportPref.name)
                        // Sport titles use the sport-specific meta info, tag and poster helpers,
                        // and their short synopsis field is named shortSynopsis.
                        val metaInfo = ContentMetadataFormatter.getSportMetaInfo(sportPref)
                        parent.mBinding.metaText.text =
                            ContentHelper.styleMetaInfo(parent.requireContext(), metaInfo)
                        previewTags.addAll(formatter.getSportTags(sportPref))
                        if (!sportPref.whereToWatch.isNullOrEmpty()) {
                            // whereToWatch is nullable here, so the first element is reached
                            // through !! after the emptiness check.
                            providerName = sportPref.whereToWatch!![0].provider?.name ?: providerName
                            parent.mBinding.providerText.text = providerName
                        }
                        val synopsis = ContentMetadataFormatter.pickSynopsis(
                            sportPref.fullSynopsis, sportPref.shortSynopsis
                        )
                        parent.mBinding.synopsisText.text = ContentHelper.fromHtml(synopsis).trim()
                        parent.mBinding.synopsisText.visibility = View.VISIBLE
                        if (!sportPref.posters.isNullOrEmpty()) {
                            ImageLoader.loadImage(
                                ContentHelper.getSportPosterUrl(sportPref),
                                parent.mBinding.posterImage
                            )
                        }
                    }
                } else if (item.videoSongPref != null) {
                    // Video songs and video albums follow the same path as movies and shows, each
                    // with its own preference object.
                    item.videoSongPref?.let { videoSongPref ->
                        parent.mBinding.titleText.text = ContentHelper.fromHtml(videoSongPref.name)
                        val metaInfo = ContentMetadataFormatter.getMetaInfo(videoSongPref)
                        parent.mBinding.metaText.text =
                            ContentHelper.styleMetaInfo(parent.requireContext(), metaInfo)
                        previewTags.addAll(formatter.getTags(videoSongPref))
                        if (!videoSongPref.whereToWatch.isNullOrEmpty()) {
                            providerName = videoSongPref.whereToWatch[0].provider?.name ?: providerName
                            parent.mBinding.providerText.text = providerName
                        }
                        val synopsis = ContentMetadataFormatter.pickSynopsis(
                            videoSongPref.fullSynopsis, videoSongPref.short_synopsis
                        )
                        parent.mBinding.synopsisText.text = ContentHelper.fromHtml(synopsis).trim()
                        parent.mBinding.synopsisText.visibility = View.VISIBLE
                        if (!videoSongPref.posters.isNullOrEmpty()) {
                            ImageLoader.loadImage(
                                ContentHelper.getPosterUrl(videoSongPref),
                                parent.mBinding.posterImage
                            )
                        }
                    }
                } else if (item.videoAlbumPref != null) {
                    item.videoAlbumPref?.let { videoAlbumPref ->
                        parent.mBinding.titleText.text = ContentHelper.fromHtml(videoAlbumPref.name)
                        val metaInfo = ContentMetadataFormatter.getMetaInfo(videoAlbumPref)
                        parent.mBinding.metaText.text =
                            ContentHelper.styleMetaInfo(parent.requireContext(), metaInfo)
                        previewTags.addAll(formatter.getTags(videoAlbumPref))
                        if (!videoAlbumPref.whereToWatch.isNullOrEmpty()) {
                            providerName = videoAlbumPref.whereToWatch[0].provider?.name ?: providerName
                            parent.mBinding.providerText.text = providerName
                        }
                        val synopsis = ContentMetadataFormatter.pickSynopsis(
                            videoAlbumPref.fullSynopsis, videoAlbumPref.short_synopsis
                        )
                        parent.mBinding.synopsisText.text = ContentHelper.fromHtml(synopsis).trim()
                        parent.mBinding.synopsisText.visibility = View.VISIBLE
                        if (!videoAlbumPref.posters.isNullOrEmpty()) {
                            ImageLoader.loadImage(
                                ContentHelper.getPosterUrl(videoAlbumPref),
                                parent.mBinding.posterImage
                            )
                        }
                    }
                }
                // INVISIBLE rather than GONE keeps the tag area's space, so the panel layout does
                // not shift between titles with and without tags.
                parent.mBinding.tagsRecyclerView.visibility =
                    if (previewTags.isEmpty()) View.INVISIBLE else View.VISIBLE
                // Called only after previewTags has been refilled and the tag view's visibility
                // has been set.
                parent.mPreviewTagsAdapter.refresh()
            }
            // selectedPosition is the selected row; the end check compares that row's selected
            // card with the last index of its card adapter. With 20 cards, selecting index 19
            // loads the next page and index 18 does not. A missing row view holder counts as not
            // at the end.
            val rowPosition = this.selectedPosition
            val rowVH = this.getRowViewHolder(rowPosition) as? ListRowPresenter.ViewHolder
            val reachedEnd = (rowVH?.let { vh ->
                vh.selectedPosition ==
                    ((mMainAdapter.get(rowPosition) as ListRow).adapter as ArrayObjectAdapter).size() - 1
            }) ?: false

            // Load the next page once the last item of the row is selected
            if (reachedEnd) {
                // Runs on every selection of the last card, whether or not the parent is a
                // NewWatchlistFragment.
                mWatchlistViewModel.loadNextPage()
            }
        }
    }

    /**
     * Passes the clicked title to q0_2.r with the context, a Rank wrapping the title, the label
     * "Watchlist", the Rank's widgetCategoryTitle and the card's row index, which is -1 if indexOf
     * misses it.
     */
    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder?, item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?, row: Row?
    ) {
        if (item is MediaTitle) {
            // Branches are checked show first, then movie, sport, video song and video album, so a
            // title with several preferences is opened by the first non-null one; a title with
            // none does nothing.
            if(item.showPref != null) {
                // Shows, movies, video songs and video albums go in Rank's second argument. Every
                // other argument is null except the sixth, which is false.
                val rank =
                    Rank(null, item.showPref, null, null, null, false, null, null)
                q0_2.r(
                    requireContext(),
                    rank,
                    null,
                    "Watchlist",
                    null,
                    rank.widgetCategoryTitle,
                    mRowAdapter.indexOf(item)
                )
            } else if(item.moviePref != null) {
                val rank =
                    Rank(null, item.moviePref, null, null, null, false, null, null)
                q0_2.r(
                    requireContext(),
                    rank,
                    null,
                    "Watchlist",
                    null,
                    rank.widgetCategoryTitle,
                    mRowAdapter.indexOf(item)
                )
            } else if(item.sportPref != null) {
                // The sport preference goes in Rank's seventh argument, unlike every other kind,
                // which uses the second.
                val rank =
                    Rank(null, null, null, null, null, false, item.sportPref, null)
                q0_2.r(
                    requireContext(),
                    rank,
                    null,
                    "Watchlist",
                    null,
                    rank.widgetCategoryTitle,
                    mRowAdapter.indexOf(item)
                )
            } else if(item.videoSongPref != null) {
                val rank =
                    Rank(null, item.videoSongPref, null, null, null, false, null, null)
                q0_2.r(
                    requireContext(),
                    rank,
                    null,
                    "Watchlist",
                    null,
                    rank.widgetCategoryTitle,
                    mRowAdapter.indexOf(item)
                )
            } else if(item.videoAlbumPref != null) {
                val rank =
                    Rank(null, item.videoAlbumPref, null, null, null, false, null, null)
                q0_2.r(
                    requireContext(),
                    rank,
                    null,
                    "Watchlist",
                    null,
                    rank.widgetCategoryTitle,
                    mRowAdapter.indexOf(item)
                )
            }
        }
    }

}

// The watchlist screen's preview panel (layout fragment_new_watchlist) under the names this
// fragment fills it by, and the title it shows (the one the remove button removes).
private val HomeLayoutViews.previewLayout get() = bannerPanel
/**
 * These aliases are private to this file, so the rest of the app keeps using the binding's own
 * view names.
 */
private val HomeLayoutViews.titleText get() = fourthText
private val HomeLayoutViews.metaText get() = secondText
private val HomeLayoutViews.providerText get() = thirdText
private val HomeLayoutViews.synopsisText get() = firstText
private val HomeLayoutViews.posterImage get() = imageView
private val HomeLayoutViews.tagsRecyclerView get() = gridView
/**
 * Reads and writes the parent's rowsAdapter property, so setting selectedItem in onItemSelected
 * replaces whatever rowsAdapter held.
 */
private var NewWatchlistFragment.selectedItem: MediaTitle?
    get() = rowsAdapter
    set(value) { rowsAdapter = value }
/**
 * Alias of the parent's previewTagsAdapter, the adapter that onItemSelected refreshes after
 * previewTags changes.
 */
private val NewWatchlistFragment.mPreviewTagsAdapter: ContentAdapter get() = previewTagsAdapter
/**
 * refresh adds nothing beyond calling e on the same adapter.
 */
private fun ContentAdapter.refresh() = e()

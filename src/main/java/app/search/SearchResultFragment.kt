/*
 * Shows search results as a four-column leanback grid of cards and handles selection and clicks on
 * them. onCreate wires the grid presenter, listeners and resultsAdapter. It takes MongoDBViewModel
 * from this fragment's own store and SearchViewModel from the parent's store, so the parent and
 * this grid share one search model. A click on a SearchResult card is logged to analytics and
 * MongoDB, with extra movie or show events, and then TvDetailActivity is started. For users not
 * logged in, the clicked item is then saved to search history. SearchDebounceJob empties
 * resultsAdapter before each new search.
 */
package app.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.s0_2
import androidx.leanback.widget.t0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.model.SearchResult
import app.fenvivan.callbacks.MultiLambda
import app.profile2.ObserverFunctionAdapter
import app.tv.cards.CardPresenter
import app.util.EventParams
import app.viewmodel.jobs.SearchInsertContinuation
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.Gson
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity
import com.selbeto.fenvivan.viewmodel.SearchViewModel
import detail.FilterKeyListener
import history.SearchHistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.grid.GridPresenter
import kotlinx.coroutines.CoroutineScope

/**
 * The fragment passes itself as both item listeners, so the selection and click callbacks below
 * both run here.
 */
class SearchResultFragment : HiltLeanbackBaseFragment(), s0_2, t0_2 {
    lateinit var mSearchViewModel: SearchViewModel
    lateinit var mMongoDBViewModel: MongoDBViewModel
    /**
     * Set from the "is_from_local_search" argument in onCreate. It switches every event name and
     * source between the local and regular search variants.
     */
    var isFromLocalSearch = false
    lateinit var analyticsHelper: AnalyticsTracker
    /**
     * Cards are created by CardPresenter. SearchDebounceJob clears this adapter before a new
     * search runs.
     */
    val resultsAdapter = ArrayObjectAdapter(CardPresenter(this))
    /** The same adapter under the name the result key listener reads it by. */
    @JvmField
    val itemsAdapter = resultsAdapter

    @JvmField
    val columnCount: Int = 4

    /**
     * Only SearchResult items get the FilterKeyListener on their card view. Other items, or a
     * missing view holder, are left unchanged.
     */
    override fun i(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Any?,
    ) {
        // Handle remote keys on the selected result card
        if (item is SearchResult) {
            itemViewHolder?.view?.setOnKeyListener(
                FilterKeyListener(2, this, item)
            )
        }
    }

    /**
     * The analytics and tracking run only when the parent is a SearchFragment2, but the detail
     * screen opens for any SearchResult click.
     */
    override fun m(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: ListRowPresenter.ViewHolder?,
        row: ListRow?,
    ) {
        if (item is SearchResult) {
            val parent = parentFragment
            if (parent is SearchFragment2) {
                val searchBox =
                    parent.view?.findViewById<EditText>(R.id.search_box)
                // If the search box is not found, the safe call yields null and toString turns it
                // into the text "null".
                val searchTextbox = searchBox?.text.toString()
                var preferredProvidersName = ""
                // A null or empty whereToWatch list gives an empty provider name; otherwise the
                // first provider's name is used, or "" if that name is null.
                if (item.whereToWatch == null || item.whereToWatch.isNullOrEmpty()) {
                    preferredProvidersName = ""
                } else {
                    preferredProvidersName = item.whereToWatch?.get(0)?.provider?.name ?: ""
                }

                val tracker = analyticsHelper
                // This is the card's position in the grid, or -1 if the item is not in the
                // adapter. Example: the text "dune" with the card at index 3 gives the action
                // "/dune/result/all/3".
                val featuredIndex = resultsAdapter.indexOf(item)
                // Any exception while building or sending these events is printed only, so MongoDB
                // tracking and navigation still happen.
                try {
                    val params = Bundle()
                    params.putString(
                        "eventCategory",
                        if (isFromLocalSearch) "local_search_result_click" else "search_result_click"
                    )
                    val appCostEvent = EventParams(26)
                    appCostEvent.a(
                        if (isFromLocalSearch) "local_search_result_click" else "search_result_click",
                        "eventCategory"
                    )
                    params.putString(
                        "eventAction",
                        "/" + searchTextbox + "/result/all/" + featuredIndex
                    )
                    appCostEvent.a(
                        "/" + searchTextbox + "/result/all/" + featuredIndex,
                        "eventAction"
                    )
                    params.putString(
                        "eventLabel",
                        "/" + item.content_type + "/" + item.name + "/" + item._id
                    )
                    appCostEvent.a(
                        "/" + item.content_type + "/" + item.name + "/" + item._id,
                        "eventLabel"
                    )
                    params.putString("preferredProviders", preferredProvidersName)
                    appCostEvent.a(preferredProvidersName, "preferredProviders")

                    appCostEvent.a(
                        AnalyticsTracker.getDevicePlatform(),
                        "Device_Platform"
                    )
                    tracker.analytics.logEvent(
                        if (isFromLocalSearch) "local_search_result_click" else "search_result_click",
                        params
                    )
                    AnalyticsTracker.sendEvent(
                        if (isFromLocalSearch) "local_search_result_click" else "search_result_click",
                        appCostEvent
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Analytics Event for Search result - MongoDB
                mMongoDBViewModel.trackEvent(
                    if (isFromLocalSearch) "local_search_result_click" else "search_result_click",
                    if (isFromLocalSearch) "LocalSearch" else "Search",
                    item.name,
                    item._id,
                    item.content_type,
                    null,
                    item.primaryLanguage?.name,
                    null,
                    preferredProvidersName,
                    searchTextbox,
                    resultsAdapter.indexOf(item),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                )

                // The match ignores case, so "Movie" and "MOVIE" both count. Content types other
                // than movie or show get only the generic click event above.
                if ("movie".equals(item.content_type, ignoreCase = true)) {
                    mMongoDBViewModel.trackEvent(
                        "movie_click", // Event Name
                        if (isFromLocalSearch) "LocalSearch" else "Search", // Source "LocalSearch/Search"
                        item.name,
                        item._id,
                        item.content_type,
                        null,
                        item.primaryLanguage?.name,
                        null,
                        preferredProvidersName,
                        null,
                        resultsAdapter.indexOf(item),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                    )
                    // requireContext throws if the fragment is detached. The catch keeps that, or
                    // any tracking failure, from stopping the navigation below.
                    try {
                        analyticsHelper.trackMovieClick(
                            requireContext(),
                            if (isFromLocalSearch) "LocalSearch" else "Search",
                            "result",
                            item.name,
                            item.primaryLanguage?.name,
                            item.fenvivanId,
                            null,
                            item.whereToWatch,
                            item.content_type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if ("show".equals(item.content_type, ignoreCase = true)) {
                    mMongoDBViewModel.trackEvent(
                        "show_click", // Event Name
                        if (isFromLocalSearch) "LocalSearch" else "Search", // Source "LocalSearch/Search"
                        item.name,
                        item._id,
                        item.content_type,
                        null,
                        item.primaryLanguage?.name,
                        null,
                        preferredProvidersName,
                        null,
                        resultsAdapter.indexOf(item),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                    )

                    // Same guard as the movie branch, this time around trackShowClick.
                    try {
                        analyticsHelper.trackShowClick(
                            requireContext(),
                            if (isFromLocalSearch) "LocalSearch" else "Search",
                            "result",
                            item.name,
                            item.primaryLanguage?.name,
                            item.fenvivanId,
                            null,
                            item.whereToWatch,
                            item.content_type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The detail screen gets the item's identifiers and a source page that tells local
            // search results from regular ones.
            val intents = Intent(requireActivity(), TvDetailActivity::class.java)
            intents.putExtra("seo_url", item.seoUrl)
            intents.putExtra("contentType", item.content_type)
            intents.putExtra("show_id", item._id)
            intents.putExtra(
                "source_page",
                if (isFromLocalSearch) "LocalSearchResult" else "SearchResult"
            )
            intents.putExtra("fenvivan_id", item.fenvivanId)
            intents.putExtra("sport_format", item.format)
            // provider_id is added only when at least one provider exists, and it then comes from
            // the first entry.
            if (item.whereToWatch != null && !item.whereToWatch.isNullOrEmpty()) {
                intents.putExtra(
                    "provider_id",
                    item.whereToWatch?.get(0)?.provider?.id
                )
            }
            // The detail screen is started before the history save is queued, so a failed save
            // cannot block navigation.
            requireActivity().startActivity(intents)
            // History is written only when the flag stored under "is_user_logged_in" is false and
            // the item has an seoUrl. The whole item is stored as Gson JSON under that URL on the
            // IO dispatcher.
            if (!k0_2.p("is_user_logged_in", false)) {
                val gson = Gson().toJson(item)
                val seoUrl = item.seoUrl
                if (seoUrl != null) {
                    mSearchViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = SearchInsertContinuation(
                            mSearchViewModel,
                            SearchHistoryItem(seoUrl, gson),
                            null,
                        ) as suspend CoroutineScope.() -> Unit,
                    )
                }
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * The order matters: the presenter and adapter are set before the view is built, and
     * requireParentFragment throws unless this fragment is nested in a parent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Apply custom grid presenter with 4-column layout
        val gridPresenter = GridPresenter(0, 1)
        // MongoDBViewModel is scoped to this fragment, so each result fragment gets its own
        // instance.
        mMongoDBViewModel =
            ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            )[MongoDBViewModel::class.java]

        gridPresenter.numberOfColumns = columnCount     // ✅ 4 columns
        gridPresenter.shadowEnabled = false

        // Attach grid layout, cell listener, and click listeners
        setGridPresenter(gridPresenter)
        setOnItemViewSelectedListener(this)
        setOnItemViewClickedListener(this)

        // Attach adapter to this leanback fragment
        setAdapter(resultsAdapter)

        // A missing argument, or no arguments at all, leaves isFromLocalSearch false.
        arguments?.let {
            isFromLocalSearch = it.getBoolean("is_from_local_search")
        }
        // Get parent view model
        val parent = requireParentFragment()
        // SearchViewModel is taken from the parent's store, so this grid sees the same instance
        // the parent's search requests use.
        mSearchViewModel = ViewModelProvider(
            parent.viewModelStore,
            parent.defaultViewModelProviderFactory,
            parent.defaultViewModelCreationExtras
        )[SearchViewModel::class.java]
    }

    /**
     * The sortState observer is bound to the view's lifecycle, so it stops when the view is
     * destroyed while the fragment itself may remain.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val observer = ObserverFunctionAdapter(25, MultiLambda(this, 28))
        mSearchViewModel.sortState.observe(viewLifecycleOwner, observer)
    }
}

/*
 * Runs one debounced search for the text typed into SearchFragment2's search box. On the first
 * call it records a search_click analytics event, then waits a second. For trimmed text of two or
 * more characters, it hides the idle panels, empties the result grid and launches a SearchRequest
 * or SearchRequest2 on the view model's scope. lastLabel and liveTvLabel decide which request runs
 * and the type and label it carries. searchTextOriginal is then called for every query, short or
 * not, and SearchDebounceJob wraps the function as a suspend block for launching.
 */
package app.search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.binding.SearchFragmentBinding
import androidx.leanback.widget.ArrayObjectAdapter
import app.util.EventParams
import app.viewmodel.jobs.SearchRequest
import app.viewmodel.jobs.SearchRequest2
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun SearchFragment2.searchDebounceJob(query: String) {
    // isFirstLoad is set true before the events are sent, so only calls made while it is still
    // false reach this block, even when sending throws.
    if (!isFirstLoad) {
        isFirstLoad = true
        val analyticsHelper = getAnalyticsHelper()
        // A failure in either analytics call is printed and does not stop the search below.
        try {
            val params = Bundle()
            params.putString("eventCategory", "search_click")
            val appCostEvent = EventParams(26)
            appCostEvent.a("search_click", "eventCategory")
            appCostEvent.a(AnalyticsTracker.getDevicePlatform(), "Device_Platform")
            analyticsHelper.analytics.logEvent("search_click", params)
            AnalyticsTracker.sendEvent("search_click", appCostEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Wait for typing to settle before searching
    delay(1000)

    // Trimming means "  a " counts as one character and launches no request, while " ab " searches
    // for "ab".
    val trimmed = query.trim()
    // keyboardMode rises on every call, short queries included, and the new value goes to both the
    // request and searchTextOriginal.
    keyboardMode++
    if (trimmed.length >= 2) {
        // GONE frees the space of the trending and recent panels, while INVISIBLE keeps the result
        // frame, header, title and empty-result text laid out but hidden.
        mBinding.trendingResultsFrame.visibility = View.GONE
        mBinding.recentSearchesFrame.visibility = View.GONE

        mBinding.resultsFrame.visibility = View.INVISIBLE
        mBinding.resultHeader.visibility = View.INVISIBLE
        mBinding.recentSearchesTitle.visibility = View.INVISIBLE
        mBinding.noResultText.visibility = View.INVISIBLE

        // The cast throws if the child at fr_result is missing or is not a SearchResultFragment.
        // The old results are cleared before the new request is launched.
        val resultFragment = childFragmentManager.findFragmentById(R.id.fr_result) as SearchResultFragment
        resultFragment.resultsAdapter.e()
        // With neither label set, a plain SearchRequest runs with type "all" and an empty label.
        if (lastLabel == null && liveTvLabel == null) {
            val model = getViewModel()
            model.viewModelScope.launch(
                Dispatchers.IO,
                block = SearchRequest(
                    model,
                    trimmed,
                    "",
                    24,
                    layoutMode,
                    "all",
                    parentalControl,
                    true,
                    lastLabel ?: "",
                    keyboardMode,
                    "DIRECT",
                ),
            )
        } else {
            var label = lastLabel ?: ""
            // Example: liveTvLabel "live TV" gives label "live-tv-search" and type "live TV"; any
            // other liveTvLabel with lastLabel "x" keeps label "x" and type "all".
            val type = if (liveTvLabel == "live TV") {
                label = "live-tv-search"
                "live TV"
            } else {
                "all"
            }
            val model = getViewModel()
            model.viewModelScope.launch(
                Dispatchers.IO,
                block = SearchRequest2(
                    model,
                    trimmed,
                    "",
                    24,
                    layoutMode,
                    type,
                    parentalControl,
                    true,
                    true,
                    lastLabel ?: "",
                    keyboardMode,
                    "DIRECT",
                    label,
                ),
            )
        }

        // currentQuery changes only when a request was launched, so a one-character query leaves
        // the previous value in place.
        currentQuery = trimmed
    }
    // The boolean read under "is_parental_control", false by default, becomes "On" or "Off" for
    // searchTextOriginal.
    val getpcenable = k0_2.p("is_parental_control", false)
    var getEnable = if (getpcenable) {
        "On"
    } else {
        "Off"
    }
    val pcEnable = getEnable

    // Same label choice as the request above, but lastLabel is passed as it stands, without the
    // live-tv-search label.
    if (lastLabel == null && liveTvLabel == null) {
        getViewModel().searchTextOriginal(
            trimmed,
            pcEnable,
            keyboardMode.toString(),
            "",
            "all",
        )
    } else {
        val type: String
        if (liveTvLabel == "live TV") {
            type = "live TV"
        } else {
            type = "all"
        }
        getViewModel().searchTextOriginal(
            trimmed,
            pcEnable,
            keyboardMode.toString(),
            lastLabel ?: "",
            type
        )
    }
}

// The search screen's views under the names this job shows and hides them by.
private val SearchFragmentBinding.trendingResultsFrame: View get() = frTrendingResult
private val SearchFragmentBinding.recentSearchesFrame: View get() = frRecentSearches

/** Empties the results of the last search before the next one is launched. */
private fun ArrayObjectAdapter.e() = clear()

/** searchDebounceJob as the search box's text listener launches it. */
class SearchDebounceJob(private val fragment: SearchFragment2, private val query: String, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Runs in whichever coroutine invokes this block, so cancelling that coroutine during the
    // one-second wait stops the search; the scope argument is not passed on.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { fragment.searchDebounceJob(query) }
}

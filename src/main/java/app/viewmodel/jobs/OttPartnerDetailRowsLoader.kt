/*
 * Fetches a partner's widget list, keeps the supported content types and shows it a page at a
 * time. The paging window is shared state on the view model: startIndex and endIndex move forward
 * by five after each page, so repeated calls to load walk through the list. Each page's widgets
 * are loaded concurrently on the given scope, and only widgets that end up with rank entries are
 * posted to rowsChannel. Failures clear loading and post the message to an error holder.
 */
package app.viewmodel.jobs

import app.account.ContentHelper
import app.metadata.OneShot
import app.model.WidgetListResponse
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailRowsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import network.ErrorResult
import network.SuccessResult

class OttPartnerDetailRowsLoader(
    private val scope: CoroutineScope,
    private val viewModel: OttPartnerDetailRowsViewModel,
    private val partnerId: String,
    private val contentType: String,
    private val flagOne: Boolean,
    private val flagTwo: Boolean,
    private val language: String
) {
    suspend fun load() {
        viewModel.loadingLiveData.value = true
        // The same partner, type, flag and language arguments go both to this widget fetch and to
        // each row load below.
        when (val result = viewModel.repository.fetchProviderWidget(partnerId, contentType, flagOne, flagTwo, language)) {
            is SuccessResult -> {
                val response = result.value as WidgetListResponse?
                response?.result?.getOrNull(0)?.active?.let { ac ->
                    // Keep only the widgets whose content type is one of the supported types
                    viewModel.activeWidgets = ac.filter {
                        // When ContentHelper.isLiveTvExcluded() is true, live_tv is the one type
                        // dropped; otherwise both branches accept the same twelve types.
                        if (ContentHelper.isLiveTvExcluded()) {
                            "movie_show".equals(it.content_type, true) ||
                                    "movie".equals(it.content_type, true) ||
                                    "show".equals(it.content_type, true) ||
                                    "episode".equals(it.content_type, true) ||
                                    "short_film".equals(it.content_type, true) ||
                                    "documentary".equals(it.content_type, true) ||
                                    "sport".equals(it.content_type, true) ||
                                    "category_content_exhaustiveness".equals(it.content_type, true) ||
                                    "video_song".equals(it.content_type, true) ||
                                    "video_album".equals(it.content_type, true) ||
                                    "mix_search_video".equals(it.content_type, true) ||
                                    "provider_channel".equals(it.content_type, true)
                        } else {
                            "movie_show".equals(it.content_type, true) ||
                                    "movie".equals(it.content_type, true) ||
                                    "show".equals(it.content_type, true) ||
                                    "episode".equals(it.content_type, true) ||
                                    "short_film".equals(it.content_type, true) ||
                                    "documentary".equals(it.content_type, true) ||
                                    "sport".equals(it.content_type, true) ||
                                    "live_tv".equals(it.content_type, true) ||
                                    "category_content_exhaustiveness".equals(it.content_type, true) ||
                                    "video_song".equals(it.content_type, true) ||
                                    "video_album".equals(it.content_type, true) ||
                                    "mix_search_video".equals(it.content_type, true) ||
                                    "provider_channel".equals(it.content_type, true)
                        }
                    }
                }
                
                // If the response had no active list, activeWidgets keeps its earlier value, so
                // this check can see a list from a previous load; an empty list posts an empty row
                // list and stops.
                if (viewModel.activeWidgets.isNullOrEmpty()) {
                    viewModel.loadingLiveData.value = false
                    viewModel.rowsChannel.value = ArrayList()
                    return
                }

                viewModel.activeWidgets?.let { list ->
                    if(viewModel.startIndex >= list.size) {
                        // Reached when every page has already been shown; loading is cleared and
                        // nothing is posted.
                        viewModel.loadingLiveData.value = false
                        return
                    }
                    // Example: with 12 widgets, startIndex 10 and endIndex 15, the window is
                    // capped to 10..12; afterwards startIndex becomes 12 and endIndex 17, so the
                    // next call stops at the check above.
                    if (viewModel.endIndex > list.size) viewModel.endIndex = list.size

                    // Rows of the current page, loaded in parallel on the caller's scope
                    val rowsList = list.subList(viewModel.startIndex, viewModel.endIndex)
                    // awaitAll suspends until every row load in the page has finished, so the rank
                    // filter below sees their results.
                    rowsList.map {
                        scope.async { viewModel.loadOttPartnerDetailRows(it, contentType, flagOne, flagTwo, language) }
                    }.awaitAll()

                    // The window advances by five even when none of the page's widgets yield rows.
                    viewModel.startIndex = viewModel.endIndex
                    viewModel.endIndex = viewModel.startIndex + 5
                    val filteredRows = rowsList.filter { !it.rank.isNullOrEmpty() }

                    if (filteredRows.isNotEmpty()) {
                        // Each rank entry copies its widget's title, template_name and widgetType;
                        // the string template turns a null title into the text "null".
                        filteredRows.forEach { widget ->
                            widget.rank?.forEach {
                                it.widgetCategoryTitle = "${widget.title}"
                                it.templateName = widget.template_name
                                it.widgetType = widget.widgetType
                            }
                        }
                        viewModel.rowsChannel.value = filteredRows
                    } else {
                        // A page with no ranked widgets posts an empty list, not an error.
                        viewModel.rowsChannel.value = emptyList()
                    }
                    viewModel.loadingLiveData.value = false
                } ?: run { viewModel.loadingLiveData.value = false }
            }
            is ErrorResult -> {
                StringBuilder("Response Error : ").also { it.append(result.message) }
                viewModel.loadingLiveData.value = false
                // Network failures go to networkErrorLiveData, all other failures to
                // errorLiveData.
                if (result.isNetworkError) viewModel.networkErrorLiveData.value = OneShot(result.message)
                else viewModel.errorLiveData.value = OneShot(result.message)
            }
        }
    }
}

/*
 * Runs a TV search while topState is true, and keeps only the results whose content type is
 * allowed. It posts the filtered list to sortState. Network errors go to emptyState and other
 * errors to countState, both as a OneShot. SearchRequest2 is itself a suspend function type over
 * CoroutineScope, so an instance can be handed straight to a coroutine builder as its block;
 * invoke ignores the scope and forwards every stored argument in declaration order.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.account.ContentHelper
import com.selbeto.fenvivan.viewmodel.SearchViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun searchRequest2(
    viewModel: SearchViewModel,
    query: String,
    action: String,
    offset: Int,
    limit: Int,
    sort: String,
    profileType: String,
    isAdult: Boolean,
    appName: Boolean,
    orderBy: String,
    searchMode: Int,
    platform: String,
    searchType: String,
) {
    // topState is cleared in both branches; on success, this happens only after the results are
    // posted.
    viewModel.topState.postValue(true)
    when (val response = viewModel.searchRepository.requestTvItems(
        query,
        action,
        offset,
        limit,
        sort,
        profileType,
        isAdult,
        appName,
        orderBy,
        searchMode,
        platform,
        searchType,
    )) {
        is SuccessResult -> {
            (response.value as app.model.SearchResponse?)?.let {
                // A null result list posts nothing to sortState, but topState is still cleared.
                it.result?.let { results ->
                    // Keeps only the supported content types; live TV is supported only on JioTV
                    val filtered = results.filterNot {
                        // filterNot drops an item when the predicate is true. When isJioTv() is
                        // true, only movie, show, short_film, documentary and sport survive.
                        // Otherwise, live_tv and "live TV" survive as well. For example, the types
                        // "Movie", "live_tv" and "podcast" give ["Movie"] on the JioTV branch and
                        // ["Movie", "live_tv"] on the other. The matching ignores case.
                        if (ContentHelper.isJioTv()) {
                            !it.content_type.equals("movie", true) && !it.content_type.equals("show", true) &&
                                    !it.content_type.equals("short_film", true) && !it.content_type.equals("documentary", true) && !it.content_type.equals("sport", true)
                        } else {
                            !it.content_type.equals("movie", true) && !it.content_type.equals("show", true) &&
                                    !it.content_type.equals("short_film", true) && !it.content_type.equals("documentary", true) && !it.content_type.equals("sport", true) &&
                                    !it.content_type.equals("live_tv", true) && !it.content_type.equals("live TV", true)
                        }
                    }
                    viewModel.sortState.postValue(filtered)
                    val resultLog = filtered.toString()
                }
            }
            viewModel.topState.postValue(false)
        }

        is ErrorResult -> {
            val errorMessage = response.message
            val errorLog = "Response Error : $errorMessage"
            viewModel.topState.postValue(false)
            if (response.isNetworkError) {
                viewModel.emptyState.postValue(OneShot(errorMessage))
            } else {
                viewModel.countState.postValue(OneShot(errorMessage))
            }
        }
    }
}

/** searchRequest2 as the search box launches it. */
class SearchRequest2(
    private val viewModel: SearchViewModel, private val query: String, private val action: String,
    private val offset: Int, private val limit: Int, private val sort: String, private val profileType: String,
    private val isAdult: Boolean, private val appName: Boolean, private val orderBy: String,
    private val searchMode: Int, private val platform: String, private val searchType: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = searchRequest2(
        viewModel, query, action, offset, limit, sort, profileType, isAdult, appName, orderBy, searchMode, platform, searchType,
    )
}

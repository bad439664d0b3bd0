/*
 * Runs one paged search through SearchViewModel's searchRepository, keeps only results whose
 * content_type is in an allowed set, and posts the kept list to sortState. topState is set true
 * before the request and false on every path that completes. The allowed set depends on the
 * ContentHelper check: when it is true, the live types are left out. Failures are split by
 * isNetworkError into emptyState or countState, each as a OneShot of the message.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.SearchResult
import app.account.ContentHelper
import com.selbeto.fenvivan.viewmodel.SearchViewModel
import network.ErrorResult
import network.SuccessResult

class SearchRequest(

    private val viewModel: SearchViewModel,

    private val query: String,

    private val language: String,

    private val page: Int,

    private val pageSize: Int,

    private val genre: String,

    private val provider: String,

    private val liveOnly: Boolean,

    private val contentType: String,

    private val limit: Int,

    private val sortOrder: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {

        viewModel.topState.postValue(true)

        // The ten constructor values are passed straight through in declaration order, so this
        // order must match the parameters of requestTvItemsPaged.
        when (val result =
            viewModel.searchRepository.requestTvItemsPaged(

                query,

                language,

                page,

                pageSize,

                genre,

                provider,

                liveOnly,

                contentType,

                limit,

                sortOrder
            )) {

            is SuccessResult -> {

                (result.value as app.model.SearchResponse?)?.result?.let { items ->

                    val tempList = ArrayList<SearchResult>()

                    // Items are checked one by one and kept in server order. A null content_type
                    // matches none of the names and is dropped, and an empty result posts an empty
                    // list.
                    for (resultValue in items) {

                        if (ContentHelper.isJioTv()) {

                            // Matching ignores case, so "MOVIE" or "Short_Film" is kept, while
                            // "live_tv" is dropped in this branch.
                            if (("movie".equals(
                                    resultValue.content_type,
                                    ignoreCase = true
                                )) ||
                                ("show".equals(
                                    resultValue.content_type,
                                    ignoreCase = true
                                )) ||
                                ("short_film".equals(
                                    resultValue.content_type,
                                    ignoreCase = true
                                )) ||
                                ("documentary".equals(
                                    resultValue.content_type,
                                    ignoreCase = true
                                )) ||
                                ("sport".equals(
                                    resultValue.content_type,
                                    ignoreCase = true
                                ))
                            ) {

                                tempList.add(resultValue)
                            }

                        } else {

                            // This branch adds the two live spellings, "live_tv" and "live TV".
                            // Because case is ignored, "LIVE_TV" and "Live tv" match as well.
                            if (("movie".equals(
                                    resultValue.content_type,
                                    ignoreCase = true
                                )) ||
                                ("show".equals(
                                    resultValue.content_type,
                                    ignoreCase = true
                                )) ||
                                ("short_film".equals(
                                    resultValue.content_type,
                                    ignoreCase = true
                                )) ||
                                ("documentary".equals(
                                    resultValue.content_type,
                                    ignoreCase = true
                                )) ||
                                ("sport".equals(
                                    resultValue.content_type,
                                    ignoreCase = true
                                )) ||
                                ("live_tv".equals(
                                    resultValue.content_type,
                                    ignoreCase = true
                                )) ||
                                ("live TV".equals(
                                    resultValue.content_type,
                                    ignoreCase = true
                                ))
                            ) {

                                tempList.add(resultValue)
                            }
                        }
                    }

                    // A null response or a null result skips this post, but topState is still
                    // cleared below.
                    viewModel.sortState.postValue(tempList)
                }

                viewModel.topState.postValue(false)
            }

            is ErrorResult -> {

                viewModel.topState.postValue(false)

                if (result.isNetworkError) {

                    viewModel.emptyState.postValue(OneShot(result.message))

                } else {

                    viewModel.countState.postValue(OneShot(result.message))
                }
            }
        }
    }
}

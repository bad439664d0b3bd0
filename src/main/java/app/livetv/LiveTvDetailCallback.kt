/*
 * Routes one LiveData value from the live TV grid to LiveTvGridFragment or its parent, choosing
 * the handling by the callbackType given at construction. Type 0 takes a page of grid data,
 * updates the fragment's paging fields and appends converted items to its adapter. Types 1 and 2
 * handle one-shot errors. Type 3 toggles the parent's grid shimmer, and any other type toggles the
 * grid itself. Parent calls happen only when the parent fragment is a LiveTvFragment.
 */
package app.livetv

import app.metadata.OneShot
import app.model.MovieShowInfo
import app.model.WidgetDataResponse
import app.util.CollectionUtils
import com.htlabs.fenvivan.R
import kotlin.jvm.internal.Lambda

class LiveTvDetailCallback(private val detailFragment: LiveTvGridFragment, private val callbackType: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Passes grid state changes to the parent fragment
     * */
    fun onStateChanged(visible: Boolean) {
        // Type 3 drives the shimmer. Every other type drives the grid, and both branches below
        // pass visible through unchanged, so true shows the grid and false hides it.
        when (callbackType) {
            3 -> {
                val parent = detailFragment.parentFragment
                if (parent is LiveTvFragment) {
                    parent.setGridShimmerVisible(visible)
                }
            }

            else -> {
                if (visible) {
                    val parent = detailFragment.parentFragment
                    if (parent is LiveTvFragment) {
                        parent.setGridVisible(true)
                    }
                } else {
                    val parent = detailFragment.parentFragment
                    if (parent is LiveTvFragment) {
                        parent.setGridVisible(false)
                    }
                }
            }
        }
    }

    /**
     * Handles an error result of the grid data
     * */
    fun onError(result: OneShot<*>) {
        // Both branches act only when getContentIfNotHandled returns non-null; a null result does
        // nothing. Type 1 lets the fragment decide whether to show its empty state, while other
        // types show a network error toast.
        when (callbackType) {
            1 -> {
                if (result.getContentIfNotHandled() != null) {
                    detailFragment.checkEmptyAdapter()
                }
            }

            else -> {
                if (result.getContentIfNotHandled() != null) {
                    val context = detailFragment.requireContext()
                    val message = detailFragment.getString(R.string.something_went_wrong_network_connection)
                    CollectionUtils.showToast(context, message)
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (callbackType) {
            0 -> {
                // isLoading is cleared for every value, including a null page.
                val data = p1 as WidgetDataResponse?
                detailFragment.isLoading = false
                if (data != null) {
                    val lastPage = data.lastPage
                    if (lastPage != null) {
                        detailFragment.maxPage = lastPage.toInt()
                    }
                    // nextPage advances for any non-null response, even one with no items. For
                    // example, with nextPage 2 and lastPage 5 this sets maxPage to 5 and nextPage
                    // to 3.
                    detailFragment.nextPage++
                    if (!data.liveTvDetailPageWidgetData.isNullOrEmpty()) {
                        data.liveTvDetailPageWidgetData.forEach {
                            // Each item is copied field by field into a MovieShowInfo and appended
                            // in response order.
                            val widget: MovieShowInfo = MovieShowInfo(
                                genres = it.genres,
                                posters = it.posters,
                                id = it.Id,
                                name = it.name,
                                contentType = it.contentType,
                                primaryLanguage = it.primaryLanguage,
                                whereToWatch = it.whereToWatch,
                                fullSynopsis = it.fullSynopsis,
                                short_synopsis = it.shortSynopsis,
                                format = it.format,
                                seoUrl = it.seoUrl,
                                fenvivanId = it.fenvivanId,
                                fenvivanRating = it.fenvivanRating,
                                backdrops = it.backdrops
                            )

                            detailFragment.mAdapter.add(widget)
                        }
                    } else {
                        detailFragment.checkEmptyAdapter()
                    }
                } else {
                    detailFragment.checkEmptyAdapter()
                }
            }

            1 -> {
                onError(p1 as OneShot<*>)
            }

            2 -> {
                onError(p1 as OneShot<*>)
            }

            3 -> {
                onStateChanged(p1 as Boolean)
            }

            else -> {
                onStateChanged(p1 as Boolean)
            }
        }
    }

}

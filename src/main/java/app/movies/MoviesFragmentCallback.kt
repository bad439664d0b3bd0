package app.movies

import android.view.View
import app.util.CollectionUtils as Functions
import app.coroutines.job.hideShimmer as gone
import app.coroutines.job.showShimmer
import app.metadata.OneShot
import app.model.MoviesTabResponse
import com.htlabs.fenvivan.R
import kotlin.jvm.internal.Lambda

/**
 * Switch-based callback for the movie grid page.
 *
 * [fragment][MoviesVerticalGridFragment] — the grid page fragment receiving data
 * [kind]                                 — discriminant (see the KIND_ constants)
 */
class MoviesFragmentCallback(
    private val fragment: MoviesVerticalGridFragment,
    private val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    companion object {
        /** On a network event: shows the empty state when the event carries content. */
        const val KIND_NETWORK = 0
        /** On error: shows a toast when the event carries content. */
        const val KIND_ERROR = 1
        /** On loading: toggles the grid shimmer of the parent page. */
        const val KIND_GRID_SHIMMER = 2
        /** On loading: toggles the empty view of the parent page. */
        const val KIND_LOADING = 3
        /** On a page of movies; every other kind is handled the same way. */
        const val KIND_PAGE = 4
    }

    override fun invoke(p1: Any?) {
        // The kind is fixed at construction. Any value outside 0–3 falls through to page handling.
        when (kind) {
            KIND_NETWORK -> {
                val event = p1 as OneShot<*>
                // Only an event whose take() yields a non-null value triggers the empty check.
                if (event.take() != null) {
                    fragment.notifyIfEmpty()
                }
            }
            KIND_ERROR -> {
                val error = p1 as OneShot<*>
                if (error.take() != null) {
                    Functions.showToast(
                        fragment.requireContext(),
                        fragment.getString(R.string.something_went_wrong_network_connection),
                    )
                }
            }
            KIND_GRID_SHIMMER -> {
                val isLoading = p1 as Boolean
                // If the parent is not a MoviesDetailFragment, loading changes are ignored.
                if (fragment.parentFragment is MoviesDetailFragment) {
                    val parent = fragment.parentFragment as MoviesDetailFragment
                    // The grid shimmer is only shown while the page content is visible.
                    if (isLoading && parent.mBinding.parentLayout.visibility == View.VISIBLE) {
                        parent.mBinding.seeAllShimmer.showShimmer()
                        // Returning here skips hideShimmer below, which otherwise runs whenever
                        // loading ends or the content is hidden.
                        return
                    }
                    parent.mBinding.seeAllShimmer.gone()
                }
            }
            KIND_LOADING -> {
                val isLoading = p1 as Boolean
                if (isLoading) {
                    (fragment.parentFragment as? MoviesDetailFragment)
                        ?.setEmptyViewVisible(true)
                } else {
                    (fragment.parentFragment as? MoviesDetailFragment)
                        ?.setEmptyViewVisible(false)
                }
            }
            else -> {
                val response = p1 as MoviesTabResponse?
                val parent = fragment.parentFragment as? MoviesDetailFragment
                // These flags are reset before the response is read, so they are cleared even when
                // the response is null or empty.
                parent?.mBinding?.parentLayout?.visibility = View.VISIBLE
                parent?.mBinding?.movieShimmer?.gone()
                fragment.isLoading = false
                if (fragment.parentFragment is MoviesDetailFragment) {
                    (fragment.parentFragment as MoviesDetailFragment).tabFragment?.isLoading = false
                }
                response?.let {
                    // A response without lastPage keeps the previously stored value.
                    it.lastPage?.let { lastPage -> fragment.lastPage = lastPage }
                    // The page counter advances for every non-null response, including one that
                    // carries no movies.
                    fragment.currentPage++
                    if (!it.movies.isNullOrEmpty()) {
                        for (movie in it.movies) {
                            fragment.mAdapter.add(movie)
                        }
                    } else {
                        fragment.notifyIfEmpty()
                    }
                } ?: fragment.notifyIfEmpty()
            }
        }
    }
}

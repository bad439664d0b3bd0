/*
 * Routes each value from the grid's view-model streams to the matching ShowGridFragment or parent
 * MoviesFragment update. Kinds 0 and 1 take a OneShot, kinds 2 and 3 take a Boolean loading flag,
 * and any other kind takes a MoviesTabResponse page. The page handler pairs with
 * fetchFilteredShows: it clears isLoading and the showAdapter busy flag, then advances currentPage
 * and totalPages so the next fetch can proceed.
 */
package app.movies2

import detail.busy
import android.view.View
import app.util.CollectionUtils as MessageUtils
import app.coroutines.job.CommonUtils
import app.metadata.OneShot
import app.model.MoviesTabResponse
import com.htlabs.fenvivan.R

/**
 * Observer shared by the grid's LiveData streams; [kind] selects which stream it handles.
 */
class ShowObserver(
    private val fragment: ShowGridFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onResultReceived(value as OneShot<*>)
            1 -> onResultReceived(value as OneShot<*>)
            2 -> onLoadingChanged(value as Boolean)
            3 -> onLoadingChanged(value as Boolean)
            else -> {
        val response = value as MoviesTabResponse?
        val parent = fragment.parentFragment as MoviesFragment
        parent.binding.parentLayout.visibility = View.VISIBLE
        CommonUtils.hideShimmer(parent.binding.movieShimmer)
        fragment.isLoading = false
        (fragment.parentFragment as? MoviesFragment)?.showAdapter?.busy = false
        if (response != null) {
            response.lastPage?.let { fragment.totalPages = it }
            // Example: with both counters at 1, a page carrying lastPage 2 leaves totalPages at 2
            // and currentPage at 2.
            fragment.currentPage++
            val shows = response.shows
            if (shows.isNullOrEmpty()) {
                fragment.notifyIfEmpty()
            } else {
                shows.forEach { fragment.adapter.add(it) }
            }
        } else {
            fragment.notifyIfEmpty()
        }
            }
        }
    }

    private fun onResultReceived(oneShot: OneShot<*>) {
        when (kind) {
            // Both handlers act only when take() returns a value. Kind 0 then falls back to the
            // parent's loading state if the grid is empty, and kind 1 shows the network error
            // message.
            0 -> oneShot.take()?.let { fragment.notifyIfEmpty() }
            else -> oneShot.take()?.let {
                MessageUtils.showMessage(
                    fragment.requireContext(),
                    fragment.getString(R.string.something_went_wrong_network_connection)
                )
            }
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        when (kind) {
            2 -> (fragment.parentFragment as? MoviesFragment)?.let { parent ->
                if (isLoading && parent.binding.parentLayout.visibility == View.VISIBLE) {
                    CommonUtils.showShimmer(parent.binding.seeAllShimmer)
                } else {
                    CommonUtils.hideShimmer(parent.binding.seeAllShimmer)
                }
            }
            else -> if (isLoading) {
                (fragment.parentFragment as? MoviesFragment)?.setShimmerVisible(true)
            } else {
                (fragment.parentFragment as? MoviesFragment)?.setShimmerVisible(false)
            }
        }
    }
}

/*
 * Turns one incoming value into UI changes on a VelsaNiaGridFragment, and the constructor's type
 * decides how that value is cast and handled. Type 0 takes a MovieShowListResponse for the week at
 * currentWeekIndex in weekRanges. It either appends the results to mAdapter as a titled row or
 * moves the index on and asks velsaNiaViewModel for the next week. Types 2 and 3 take a OneShot
 * failure event and show a dialog or a toast, while type 1 and every other type take a Boolean.
 * Several paths reach the parent through a safe cast to VelsaNiaLiveFragment, so they do nothing
 * when the grid sits under another parent.
 */
package app.velsania

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import app.metadata.OneShot
import app.model.MovieShowListResponse
import app.tv.cards.CardPresenterSelector
import app.extensions.showToast
import com.htlabs.fenvivan.R

internal class VelsaNiaCallback(
    private val fragment: VelsaNiaGridFragment,
    private val type: Int,
) : Function1<Any?, Unit> {

    /**
     * The grid's empty state is refreshed first. Then the failure is reported only when take()
     * returns non-null, so a null result shows nothing.
     */
    private fun onLoadFailed(event: OneShot<*>) {
        VelsaNiaGridFragment.updateEmptyState(fragment)
        when (type) {
            2 -> {
                // Inline error while nothing is shown yet, otherwise only a toast
                if (event.take() != null) {
                    if (fragment.mAdapter.size() == 0) {
                        fragment.showErrorDialog(
                            0,
                            fragment.getString(R.string.something_went_wrong_screen_content)
                        )
                    } else {
                        fragment.requireContext().showToast(
                            fragment.getString(R.string.something_went_wrong_screen_content)
                        )
                    }
                }
            }
            else -> {
                // Reached through invoke for type 3. The network error dialog with code 1 is shown
                // whether or not rows are already on screen.
                if (event.take() != null) {
                    fragment.showErrorDialog(1, fragment.getString(R.string.error_network_connection))
                }
            }
        }
    }

    /**
     * Type 1 ignores state and always shows the not-yet-released watchlist toast. Any other type
     * uses state to show or hide the parent's loader.
     */
    private fun onWatchlistToggled(state: Boolean) {
        when (type) {
            1 -> fragment.requireContext().showToast(
                fragment.getString(R.string.this_title_will_be_added_to_your_watchlist_once_it_has_released)
            )
            else -> {
                // Without a VelsaNiaLiveFragment parent, the loader is left untouched.
                val parent = fragment.parentFragment
                if (state) {
                    (parent as? VelsaNiaLiveFragment)?.showLoader(true)
                } else {
                    (parent as? VelsaNiaLiveFragment)?.showLoader(false)
                }
            }
        }
    }

    override operator fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val response = value as MovieShowListResponse
                VelsaNiaGridFragment.updateEmptyState(fragment)
                val results = response.movieShowInfo
                // The parent's no-result layout appears only when this response has no items and
                // mAdapter holds no rows yet, so any earlier week row keeps it hidden.
                if (results.isNullOrEmpty() && fragment.mAdapter.size() <= 0) {
                    (fragment.parentFragment as? VelsaNiaLiveFragment)?.showEmptyState(true)
                } else {
                    (fragment.parentFragment as? VelsaNiaLiveFragment)?.showEmptyState(false)
                }
                (fragment.parentFragment as? VelsaNiaLiveFragment)?.tagsAdapter?.downKeyLocked = false

                val presenterSelector = CardPresenterSelector(fragment)
                val rowAdapter = ArrayObjectAdapter(presenterSelector)
                val weekInfoList = fragment.weekRanges
                // The title is built from the current week: its heading, the first three
                // characters of monthName, characters 8 to 9 of startDate and endDate, and the
                // first four characters of endDate. Shorter strings make substring throw.
                val title = weekInfoList[fragment.currentWeekIndex].heading + " | " + weekInfoList[fragment.currentWeekIndex].monthName.substring(0,3) +
                        " " + weekInfoList[fragment.currentWeekIndex].startDate.substring(8,10) + " - " + weekInfoList[fragment.currentWeekIndex].endDate.substring(8,10) + "," + weekInfoList[fragment.currentWeekIndex].endDate.substring(0,4)
                val header = HeaderItem(title)
                if (results != null) {
                    for (item in results) {
                        rowAdapter.add(item)
                    }
                }

                // An empty week moves on to the next week range
                if (!results.isNullOrEmpty()) {
                    fragment.mAdapter.add(ListRow(header, rowAdapter))
                } else if (fragment.currentWeekIndex < weekInfoList.size - 1) {
                    fragment.currentWeekIndex++
                    fragment.velsaNiaViewModel.loadReleases(weekInfoList[fragment.currentWeekIndex].startDate, weekInfoList[fragment.currentWeekIndex].endDate, fragment.contentType)
                }

            }
            1 -> onWatchlistToggled(value as Boolean)
            2 -> onLoadFailed(value as OneShot<*>)
            3 -> onLoadFailed(value as OneShot<*>)
            else -> onWatchlistToggled(value as Boolean)
        }
    }
}

/*
 * Adds up to two rows to the caller's map: similar live_tv items for contentId, then
 * recommendations. A failed fetch leaves its key out. On a map with neither key yet, the insertion
 * order keeps "Similar to this" before "Recommended for you".
 */
package app.viewmodel.jobs

import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import network.SuccessResult

suspend fun similarShowsLoad(
    viewModel: TvNewDetailViewModel,
    contentId: String,
    rowsIcon: LinkedHashMap<String, Any?>
) {
    when (val result = viewModel.repository.fetchSimilarByFenvivanId(contentId, "live_tv")) {
        is SuccessResult -> {
            rowsIcon["Similar to this"] = result.value
        }

        else -> {}
    }

    // Runs only after the first fetch completes, whatever its result.
    when (val result = viewModel.repository.fetchRecommendedForYou()) {
        is SuccessResult -> {
            rowsIcon["Recommended for you"] = result.value
        }

        else -> {}
    }
}

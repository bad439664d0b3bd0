/*
 * Narrows viewModel.items to the supported content types, compared case-insensitively, restarts
 * paging at index 0, caps endIndex at the filtered size and hands the filtered list to
 * loadItemsPage. Items must be non-null on entry, as the !! throws otherwise.
 */
package app.viewmodel.jobs

import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel

class HotAndNewFilterTask(
    private val viewModel: HotAndNewViewModel
) {
    suspend fun filter() {
        viewModel.startIndex = 0

        // Keep only the items whose content type is one of the supported types.
        viewModel.items = viewModel.items!!
            .filter {
                "movie_show".equals(it.content_type, true) ||
                        "movie".equals(it.content_type, true) ||
                        "show".equals(it.content_type, true) ||
                        "short_film".equals(it.content_type, true) ||
                        "documentary".equals(it.content_type, true) ||
                        "sport".equals(it.content_type, true) ||
                        "live_tv".equals(it.content_type, true)
            }

        if (viewModel.items == null) return

        // Example: endIndex 10 with 4 surviving items becomes 4.
        if (viewModel.endIndex > viewModel.items?.size ?: 0) {
            viewModel.endIndex = viewModel.items?.size ?: 0
        }
        viewModel.loadItemsPage(viewModel.items!!)
    }
}

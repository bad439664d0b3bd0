/*
 * Loads the next watchlist page, advances the view model's paging state and posts the page without
 * live TV items; errors are reported only for the first page.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.ChannelDetails
import app.model.WidgetDataResponse
import com.selbeto.fenvivan.viewmodel.WatchlistViewModel
import network.ErrorResult
import network.SuccessResult

internal suspend fun watchlistPageJob(viewModel: WatchlistViewModel) {
    // statusState goes true only for pages after the first and is reset to false on both outcomes,
    // as is isLoading.
    if (viewModel.currentPage > 1) {
        viewModel.statusState.postValue(true)
    }
    val result = viewModel.watchlistRepository.requestOtp(viewModel.buildHeaders(), viewModel.pageSize, viewModel.currentPage)

    when (result) {
        is SuccessResult -> {
            viewModel.isLoading = false
            viewModel.statusState.postValue(false)
            val response = result.value as WidgetDataResponse?
            if (response != null) {
                response.lastPage?.let {
                    viewModel.totalPages = it
                }
                // currentPage advances only on a non-null success, so a failed or empty reply
                // makes the next call request the same page; from page 1 a success moves it to 2.
                viewModel.currentPage++
                val tempWatchListItems: ArrayList<ChannelDetails> = ArrayList<ChannelDetails>()
                response.result.forEach {
                    // Both comparisons are exact and case-sensitive.
                    if (it.content_type != "live_tv" && it.content_type != "live TV") {
                        tempWatchListItems.add(it)
                    }
                }
                response.result = tempWatchListItems
                viewModel.loadingState.postValue(response)

            }
        }
        is ErrorResult -> {
            viewModel.statusState.postValue(false)
            viewModel.isLoading = false
            val errorMessage = "" + result.message
            if (viewModel.currentPage == 1) {
                viewModel.errorState.postValue(OneShot(result.message))

            }

        }
    }

}

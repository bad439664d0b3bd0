/*
 * Sends a favourite live TV payload through sharedRepository and reloads the favourite channels
 * when the response status is true. A network error goes to detailLiveData and any other error to
 * playerLiveData.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.AddFavouriteLiveTvModel
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun checkTvHomeStatus(viewModel: TvHomeViewModel, request: AddFavouriteLiveTvModel) {
    when (val result = viewModel.sharedRepository.sendPayloadRequest(request)) {
        is SuccessResult -> result.value?.let {
            // The match is exact and case-sensitive, so "True", an empty status or a null status
            // skips the reload.
            if (!it.status.isNullOrEmpty() && it.status == "true") {
                viewModel.loadFavouriteChannels()
            }
        }
        is ErrorResult -> {
            if (result.isNetworkError) viewModel.detailLiveData.postValue(OneShot(result.message))
            else viewModel.playerLiveData.postValue(OneShot(result.message))
        }
    }
}

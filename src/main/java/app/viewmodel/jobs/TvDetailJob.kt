/*
 * Fetches live TV details for one content id and posts the outcome to one of the view model's
 * LiveData fields, chosen by result and status code.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.WidgetDataResponse
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun tvDetailJob(viewModel: TvNewDetailViewModel, contentId: String) {
    val result = viewModel.repository.fetchLiveTvDetails(contentId)
    when (result) {
        is SuccessResult -> {
            val response = result.value as WidgetDataResponse?
            if (!response?.result.isNullOrEmpty()) {
                viewModel.liveDataY.postValue(response)
            } else {
                viewModel.liveDataG.postValue(OneShot(""))
            }
        }
        is ErrorResult -> {
            val errorMessage: String? = result.message
            // Network errors are checked before status codes, so 307 and 404 apply only to
            // non-network failures; a non-network 500 reaches liveDataG.
            if (result.isNetworkError) {
                viewModel.liveDataF.postValue(OneShot(errorMessage))
            } else if (result.statusCode == 307) {
                viewModel.liveDataC.postValue(OneShot(true))
            } else if (result.statusCode == 404) {
                viewModel.liveDataH.postValue(OneShot(errorMessage))
            } else {
                viewModel.liveDataG.postValue(OneShot(errorMessage))
            }
        }
    }
}

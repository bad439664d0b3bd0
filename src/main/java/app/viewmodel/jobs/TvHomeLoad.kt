/*
 * Fetches the app rating review data and posts the value to genreLiveData. An error goes as a
 * OneShot to detailLiveData when it is a network error, and to playerLiveData otherwise.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun tvHomeLoad(viewModel: TvHomeViewModel) {

    when (val result = viewModel.tvMainRepository.fetchAppRatingReview()) {
        is SuccessResult -> {
            // The value is posted even when it is null, so observers must handle null.
            viewModel.genreLiveData.postValue(result.value)
            val responseLog = "Response Error : ${result.value}"
        }

        is ErrorResult -> {
            val errorLog = "Response Error : ${result.message}"
            if (result.isNetworkError) {
                viewModel.detailLiveData.postValue(OneShot(result.message))
            } else {
                viewModel.playerLiveData.postValue(OneShot(result.message))
            }
        }
    }
}

/*
 * Submits an app rating and sets the raw success value on continueWatchingLiveData. An error
 * message is set as a OneShot on detailLiveData for network errors and on playerLiveData
 * otherwise.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model2.RequestSubmitRating
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun loadTvHome(model: TvHomeViewModel, request: RequestSubmitRating) {
    val result = model.tvMainRepository.submitAppRating(request)
    if (result is SuccessResult<*>) {
        // A null success value is set as it is, without the null check the other loaders make.
        model.continueWatchingLiveData.setValue(result.value)

    } else if (result is ErrorResult) {
        if (result.isNetworkError)
            model.detailLiveData.setValue(OneShot(result.message))
        else
            model.playerLiveData.setValue(OneShot(result.message))
    }
}

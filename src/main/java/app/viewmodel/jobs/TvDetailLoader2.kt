/*
 * Loads tournament details for a content key and routes the outcome to one LiveData: a Sport on
 * success, otherwise a OneShot for a network error, status 307, status 404 or any other API error.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.Sport
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun loadTvDetail(model: TvNewDetailViewModel, contentKey: String) {
    val result = model.repository.getTournamentDetails(contentKey)
    if (result is SuccessResult<*>) {
        result.value?.let {
            val pagerData = it as Sport
            // setValue must run on the main thread, so this function must be called from a
            // main-dispatcher coroutine.
            model.sportLiveData.setValue(pagerData)

        }
    } else if (result is ErrorResult) {
        if (result.isNetworkError)
            model.networkErrorLiveData.setValue(OneShot(result.message))
        else {
            if (result.statusCode == 307)
                model.redirectLiveData.setValue(OneShot(true))
            else if (result.statusCode == 404)
                model.notFoundLiveData.setValue(OneShot(result.message))
            else
                model.apiErrorLiveData.setValue(OneShot(result.message))
        }

    }
}

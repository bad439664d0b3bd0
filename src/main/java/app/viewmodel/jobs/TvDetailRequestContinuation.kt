/*
 * Submits a RemoveContinueWatchingRequest and reports the outcome through requestResult:
 * OneShot(true) when the response's success is true, and OneShot(false) on any error result.
 */
package app.viewmodel.jobs

import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import app.metadata.OneShot

class TvDetailRequestContinuation(private val model: TvNewDetailViewModel, private val request: app.model.RemoveContinueWatchingRequest) {

    suspend operator fun invoke() {
        when (val f = model.repository.submitRequest(request)) {
            is network.SuccessResult -> {
                // A success response whose success flag is false or null posts nothing, so
                // observers receive no result.
                when {
                    f.value?.success == true -> {
                        model.requestResult.postValue(OneShot(true))
                    }
                }
            }
            is network.ErrorResult -> {
                model.requestResult.postValue(OneShot(false))
            }
        }
    }
}

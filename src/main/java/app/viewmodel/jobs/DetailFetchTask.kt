/*
 * Starts a trial through the view model's repository with the given payload and posts the success
 * value to liveDataZ; an error result leaves every state unchanged.
 */
package app.viewmodel.jobs

import app.model2.FreeTrialUserDetailsRequestBody
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun fetchDetail(viewModel: TvNewDetailViewModel, payload: FreeTrialUserDetailsRequestBody) {
    when (val result = viewModel.repository.startTrial(payload)) {
        is SuccessResult -> {
            // A success that carries null posts nothing, so observers keep their previous value.
            if (result.value != null) {
                viewModel.liveDataZ.postValue(result.value)
            }
        }
        is ErrorResult -> Unit
    }
}

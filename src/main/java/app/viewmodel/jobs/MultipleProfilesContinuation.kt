package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.MultipleProfilesResponse
import app.model2.PinOnlyRequest
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ErrorResult
import network.SuccessResult

internal suspend fun MultipleProfilesViewModel.switchProfile(request: PinOnlyRequest) {
    // A null success body sets no state. Failures are split only on isNetworkError; the status
    // code is never checked.
    when (val result = repository.switchProfile(request)) {
        is SuccessResult<*> -> {
            (result.value as MultipleProfilesResponse?)?.let { profilesState.g(it) }
        }
        is ErrorResult -> when {
            result.isNetworkError -> networkErrorState.g(OneShot(result.message))
            else -> errorState.postValue(OneShot(result.message))
        }
    }
}

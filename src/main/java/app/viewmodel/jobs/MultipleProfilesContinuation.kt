/*
 * Sends a PIN-only request through the repository to switch profile and reports the outcome to the
 * MultipleProfilesViewModel. MultipleProfilesContinuation wraps that call as a SplashJob whose
 * load runs it.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.MultipleProfilesResponse
import app.model2.PinOnlyRequest
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ErrorResult
import network.SuccessResult

internal suspend fun MultipleProfilesViewModel.switchProfile(request: PinOnlyRequest) {
    when (val result = repository.switchProfile(request)) {
        is SuccessResult<*> -> {
            // A null success value posts nothing, so switchState observers see no change.
            result.value?.let { switchState.postValue(it) }
        }
        is ErrorResult -> when {
            // Failures that are not network errors go to pinErrorState rather than a general error
            // state.
            result.isNetworkError -> networkErrorState.postValue(OneShot(result.message))
            else -> pinErrorState.postValue(OneShot(result.message))
        }
    }
}

/** The launch block that the profile screens and their view model start. */
class MultipleProfilesContinuation(
    private val viewModel: MultipleProfilesViewModel,
    private val request: PinOnlyRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = viewModel.switchProfile(request)
}

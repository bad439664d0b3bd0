/*
 * Submits a PinResetRequest through setProfilePin and routes the outcome to a view-model state
 * with postValue. A non-null success value goes to pinSetState as is. Errors are wrapped in
 * OneShot, and a null success value posts nothing.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model2.PinResetRequest
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ErrorResult
import network.SuccessResult

internal suspend fun profileRemoveCoroutine(vm: MultipleProfilesViewModel, request: PinResetRequest) {
    vm.repository.setProfilePin(request).let { 
        if (it is SuccessResult) {
            it.value?.let { response ->
                vm.pinSetState.postValue(response)
            }
        } else if (it is ErrorResult) {
            // Network failures are checked first, so a network error never reaches the status-code
            // test; only a 400 goes to badRequestState, and any other code goes to errorState.
            if (it.isNetworkError) {
                vm.networkErrorState.postValue(OneShot(it.message))
            } else if (it.statusCode == 400) {
                vm.badRequestState.postValue(OneShot(it.message))
            } else {
                vm.errorState.postValue(OneShot(it.message))
            }
        }
    }
}

/** The launch block that the profile screens and their view model start. */
class ProfileRemoveCoroutine(
    private val viewModel: MultipleProfilesViewModel,
    private val request: PinResetRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = profileRemoveCoroutine(viewModel, request)
}

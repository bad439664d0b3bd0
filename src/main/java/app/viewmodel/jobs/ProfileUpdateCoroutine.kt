/*
 * Sends a ProfileRequest through createProfile and posts the outcome with postValue. A non-null
 * success value goes to profileAddedState, while a null one posts nothing. Errors go to one of
 * three states, wrapped in OneShot.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model2.ProfileRequest
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ErrorResult
import network.SuccessResult

internal suspend fun profileUpdateCoroutine(vm: MultipleProfilesViewModel, request: ProfileRequest) {
    vm.repository.createProfile(request).let {
        if (it is SuccessResult) {
            it.value?.let { value ->
                vm.profileAddedState.postValue(value)
            }
        } else if (it is ErrorResult) {
            // Network failures take precedence over the status code; otherwise only 422 goes to
            // unprocessableState, and every other code, 400 included, goes to errorState.
            if (it.isNetworkError) {
                vm.networkErrorState.postValue(OneShot(it.message))
            } else if (it.statusCode == 422) {
                vm.unprocessableState.postValue(OneShot(it.message))
            } else {
                vm.errorState.postValue(OneShot(it.message))
            }
        }
    }
}

/** The launch block that the profile screens and their view model start. */
class ProfileUpdateCoroutine(
    private val viewModel: MultipleProfilesViewModel,
    private val request: ProfileRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = profileUpdateCoroutine(viewModel, request)
}

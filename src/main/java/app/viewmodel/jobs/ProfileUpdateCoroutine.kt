package app.viewmodel.jobs

import app.metadata.OneShot
import app.model2.ProfileRequest
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ErrorResult
import network.SuccessResult

/**
 * Sends the profile request and routes the outcome to one of four states; a success with a null
 * value updates nothing.
 */
internal suspend fun profileUpdateCoroutine(vm: MultipleProfilesViewModel, request: ProfileRequest) {
    vm.repository.createProfile(request).let {
        if (it is SuccessResult) {
            it.value?.let { value ->
                vm.profileAddedState.value = value
            }
        } else if (it is ErrorResult) {
            // Network failures are checked first, so they never reach the 422 or generic branches.
            if (it.isNetworkError) {
                vm.networkErrorState.value = OneShot(it.message)
            } else if (it.statusCode == 422) {
                vm.unprocessableState.value = OneShot(it.message)
            } else {
                vm.errorState.value = OneShot(it.message)
            }
        }
    }
}

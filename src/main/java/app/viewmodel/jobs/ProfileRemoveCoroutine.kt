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
                vm.profilesState.value = response
            }
        } else if (it is ErrorResult) {
            // Network errors take priority; only status 400 goes to badRequestState, every other
            // failure to errorState.
            if (it.isNetworkError) {
                vm.networkErrorState.value = OneShot(it.message)
            } else if (it.statusCode == 400) {
                vm.badRequestState.value = OneShot(it.message)
            } else {
                vm.errorState.value = OneShot(it.message)
            }
        }
    }
}

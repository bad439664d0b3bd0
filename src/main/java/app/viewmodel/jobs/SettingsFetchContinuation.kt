package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.SettingViewModal
import network.ErrorResult
import network.SuccessResult

suspend fun settingsFetchContinuation(
    model: SettingViewModal,
    tag: String,
) {
        // Requests user info with the given tag. A null success body leaves updateState untouched.
        when (val response = model.settingRepository.requestUserInfo(tag)) {
            is SuccessResult -> {
                response.value?.let { model.updateState.postValue(it) }
            }

            is ErrorResult -> {
                "Response Error : ${response.message}".value
                // Network failures go to errorState and other failures go to notifyState, the same
                // split as the logout path.
                if (response.isNetworkError) model.errorState.postValue(
                    OneShot(response.message)
                )
                else model.notifyState.g(
                    OneShot(response.message)
                )
            }
        }
    }

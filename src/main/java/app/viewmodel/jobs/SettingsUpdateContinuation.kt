/*
 * Sends a device logout request through the settings repository. A non-null success body is posted
 * to updateState, and a failure's message goes to errorState for a network error and to
 * notifyState otherwise.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.LogoutDeviceRequest
import com.selbeto.fenvivan.viewmodel.SettingViewModal
import network.ErrorResult
import network.SuccessResult

suspend fun settingsUpdateContinuation(
    model: SettingViewModal,
    data: LogoutDeviceRequest,
) {
    when (val response = model.settingRepository.logout(data)) {
        is SuccessResult -> {
            response.value?.let { model.updateState.postValue(it) }
        }

        is ErrorResult -> {
            "Response Error : ${response.message}".value
            if (response.isNetworkError) model.errorState.postValue(OneShot(response.message))
            else model.notifyState.postValue(OneShot(response.message))
        }
    }
}

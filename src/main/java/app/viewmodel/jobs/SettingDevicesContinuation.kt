/*
 * Loads the account's devices from settingRepository, drops the ones without a token, and posts
 * the filtered response to sessionState. Failures go to errorState or notifyState.
 */
package app.viewmodel.jobs

import app.model.DeviceListResponse
import app.model.Devices
import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.SettingViewModal
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

internal suspend fun SettingViewModal.loadDevices() {
    when (val result = settingRepository.getDevices()) {
        is SuccessResult<*> -> {
            val response = result.value as DeviceListResponse?
            response?.let {
                // Only devices with a token are kept
                val activeDevices = ArrayList<Devices>()
                // A device stays only if its token is neither null nor empty; of three devices
                // where one has a null token and one an empty token, only one remains.
                it.devices.forEach { device ->
                    if (device.token != "" && device.token != null) {
                        activeDevices.add(device)
                    }
                }
                // The response object itself is changed in place before it is posted.
                it.devices = activeDevices
                sessionState.postValue(it)
            }
        }
        is ErrorResult -> {
            ToStringHelper.appendMessage(
                StringBuilder("Response Error : "),
                result.message,
                "value"
            )
            when {
                result.isNetworkError -> errorState.postValue(OneShot(result.message))
                // A 401 that is not a network error posts nothing here.
                result.statusCode != 401 -> notifyState.postValue(OneShot(result.message))
            }
        }
    }
}

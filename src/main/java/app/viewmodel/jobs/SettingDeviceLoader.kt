package app.viewmodel.jobs

import app.account.ContentHelper
import app.metadata.OneShot
import app.model.LogoutAllDeviceRequest
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.viewmodel.SettingViewModal
import network.ErrorResult
import network.SuccessResult

suspend fun registerDevice(modal: SettingViewModal) {
    // The stored id is preferred, and the Android id is used only when the stored one is empty.
    var device_id = k0_2.o("device_id", "")
    // fall back when no device id is stored
    if (device_id.isEmpty()) {
        device_id = ContentHelper.getAndroidId().toString()
    }

    var logoutDataReq =
        LogoutAllDeviceRequest(
            device_id
        )

    // The request carries only the device id. Every error is logged, then network errors go to
    // errorState and others to notifyState.
    when (val result = modal.settingRepository.logoutAll(logoutDataReq)) {
        is SuccessResult -> {
            result.value?.let {
                modal.saveState.g(it)
            }
        }
        is ErrorResult -> {
            AppLogger.e("Response Error : ${result.message}")
            if (result.isNetworkError) {
                modal.errorState.postValue(OneShot(result.message))
            } else {
                modal.notifyState.g(OneShot(result.message))
            }
        }
    }
}

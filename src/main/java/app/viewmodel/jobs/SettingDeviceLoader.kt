package app.viewmodel.jobs

import kotlin.coroutines.Continuation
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
                modal.saveState.postValue(it)
            }
        }
        is ErrorResult -> {
            AppLogger.e("Response Error : ${result.message}")
            if (result.isNetworkError) {
                modal.errorState.postValue(OneShot(result.message))
            } else {
                modal.notifyState.postValue(OneShot(result.message))
            }
        }
    }
}

/**
 * The devices screens' logout job as the Java callers launch it: with a session id it stops that
 * stream, without one it logs out every device.
 */
class SettingDeviceLoader(
    private val modal: SettingViewModal,
    private val sessionId: String?,
    completion: Continuation<*>?,
) : SplashJob() {
    constructor(modal: SettingViewModal, completion: Continuation<*>?) : this(modal, null, completion)

    override suspend fun load() {
        if (sessionId == null) registerDevice(modal) else settingsFetchContinuation(modal, sessionId)
    }
}

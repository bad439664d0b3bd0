/*
 * Requests the delete OTP through settingRepository and posts a non-null success body to
 * infoState. A network error goes to errorState and any other error to notifyState, each wrapped
 * in OneShot. SettingsFetchTask runs this from load.
 */
package app.viewmodel.jobs

import kotlin.coroutines.Continuation
import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.SettingViewModal
import network.ErrorResult
import network.SuccessResult

suspend fun fetchSettings(modal: SettingViewModal) {
    when (val result = modal.settingRepository.requestDeleteOtp()) {
        is SuccessResult -> result.value?.let { modal.infoState.postValue(it) }
        is ErrorResult -> {
            // In this flow errorState gets only network failures, while server-side rejections
            // reach notifyState.
            if (result.isNetworkError) modal.errorState.postValue(OneShot(result.message))
            else modal.notifyState.postValue(OneShot(result.message))
        }
    }
}

/** Sends the OTP that confirms the account deletion. */
class SettingsFetchTask(private val modal: SettingViewModal, completion: Continuation<*>?) : SplashJob() {
    override suspend fun load() = fetchSettings(modal)
}

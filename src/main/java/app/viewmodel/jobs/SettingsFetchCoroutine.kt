/*
 * Sends a profile OTP verification request and routes the outcome: a
 * GenerateParentalOtpVerifyResponse goes to accountState, while an error message goes to
 * errorState for network failures and to deviceState otherwise. SettingsFetchCoroutine runs this
 * as its SplashJob load.
 */
package app.viewmodel.jobs

import kotlin.coroutines.Continuation
import android.util.Log
import app.metadata.OneShot
import app.model.GenerateParentalOtpVerifyResponse
import app.model.ProfileOtpVerificationRequest
import com.selbeto.fenvivan.viewmodel.SettingViewModal

internal suspend fun SettingViewModal.fetchSettings(request: ProfileOtpVerificationRequest) {
    when (val result = settingRepository.sendUserUpdate(request)) {
        is network.SuccessResult<*> -> {
            val response = result.value as GenerateParentalOtpVerifyResponse?
            response?.let { accountState.postValue(it) }
        }
        is network.ErrorResult -> {
            Log.e("value", "Response Error : ${result.message}")
            // Error messages are wrapped in OneShot, unlike the success value posted bare to
            // accountState.
            if (result.isNetworkError) errorState.postValue(OneShot(result.message)) else deviceState.postValue(OneShot(result.message))
        }
        else -> Unit
    }
}

/** Checks the profile OTP. */
class SettingsFetchCoroutine(
    private val model: SettingViewModal,
    private val request: ProfileOtpVerificationRequest,
    completion: Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = model.fetchSettings(request)
}

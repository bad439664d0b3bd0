/*
 * Verifies the OTP for account deletion through the repository and posts the response data to
 * verifyOtpResponse, while a null value posts nothing. SettingsLoader runs the same function as a
 * SplashJob through load.
 */
package app.viewmodel.jobs

import kotlin.coroutines.Continuation
import app.metadata.OneShot
import app.model2.DeleteAccountVerifyOtpRequest
import app.model.VerifyDeleteAccountOTPResponseData
import com.selbeto.fenvivan.viewmodel.SettingViewModal

suspend fun settingsLoader(model: SettingViewModal, request: DeleteAccountVerifyOtpRequest) {
        val modelResult = model.repository.verifyDeleteOtp(request)
        if (modelResult is network.SuccessResult<*>) {
            (modelResult.value as VerifyDeleteAccountOTPResponseData?)?.let { response ->
                model.verifyOtpResponse.postValue(
                    response
                )
            }
        }
        if (modelResult is network.ErrorResult<*>) {
            val errorMessage = modelResult.message
            // Network errors are checked first; status 500 then goes to serverError as a plain
            // string, not wrapped in OneShot, and any other failure goes to errorMessage.
            if (modelResult.isNetworkError)
                model.networkError.postValue(OneShot(errorMessage))
            else if (modelResult.statusCode==500)
                model.serverError.postValue(errorMessage)
            else
                model.errorMessage.postValue(OneShot(errorMessage))

        }

}

/** Verifies the OTP of the account deletion. */
class SettingsLoader(
    private val model: SettingViewModal,
    private val request: DeleteAccountVerifyOtpRequest,
    completion: Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = settingsLoader(model, request)
}

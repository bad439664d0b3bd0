/*
 * Sends a generate-OTP request through the repository and raises loadingState for the length of
 * the call. It posts the OTP result or the error as a OneShot. LoginRequest2 wraps the call as a
 * SplashJob: its load() passes the stored request, with deviceId as the apiPath argument.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.GenerateOtpRequest
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun loginRequest2(
    viewModel: LoginViewModel,
    requestRaw: GenerateOtpRequest,
    apiPath: String,
) {

    // postValue lets this run off the main thread. Both branches reset the flag to false, so
    // loading clears on either outcome.
    viewModel.loadingState.postValue(true)

    when (val result = viewModel.repository.fetchWithAuth(requestRaw, apiPath)) {
        is SuccessResult -> {

            // A null value leaves otpState untouched, but loading is still cleared.
            result.value?.let {
                viewModel.otpState.postValue(OneShot(it))
            }

            viewModel.loadingState.postValue(false)
        }

        is ErrorResult -> {
            viewModel.loadingState.postValue(false)

            val errorMessage = result.message
            val errorLog = "Response Error : $errorMessage"

            // Network failures and server errors go to separate states, so the UI can react to
            // each differently.
            if (result.isNetworkError) {
                viewModel.networkErrorState.postValue(OneShot(errorMessage))
            } else {
                viewModel.errorState.postValue(OneShot(errorMessage))
            }
        }
    }
}

/** The launch block of resendOtp: the OTP again, by voice call. */
class LoginRequest2(
    private val viewModel: LoginViewModel,
    private val request: GenerateOtpRequest,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = loginRequest2(viewModel, request, deviceId)
}

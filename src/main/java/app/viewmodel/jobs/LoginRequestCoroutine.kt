/*
 * Sends an OTP verification request through the repository and turns the outcome into LiveData
 * updates on the login view model. LoginRequestCoroutine wraps the same call as a SplashJob, and
 * its load delegates here. loadingState is set true first and false on both outcomes, so observers
 * see a bracketed busy period.
 */
package app.viewmodel.jobs

import android.util.Log
import app.metadata.OneShot
import app.model.VerifyOTPRequest
import app.model.VerifyOtpResponse
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import network.ErrorResult
import network.SuccessResult

internal suspend fun LoginViewModel.loginRequest(request: VerifyOTPRequest, deviceId: String, otpVerificationFrom: Boolean) {
        run {

            // postValue allows each update to be made off the main thread, and observers receive
            // it asynchronously.
            loadingState.postValue(true)

            when (val response = repository.fetchWithConnectivityCheck(request, deviceId, otpVerificationFrom)) {

                is SuccessResult -> {

                    (response as SuccessResult<VerifyOtpResponse?>).value?.let {

                        // A null success value posts nothing to verifyState, but loading is still
                        // ended below.
                        verifyState.postValue(it)

                    }

                    loadingState.postValue(false)



                }

                is ErrorResult -> {
                    loadingState.postValue(false)
                    Log.v("value", "Response Error : " + response.message)

                    // Network failures go to networkErrorState and all other errors go to
                    // errorState, each wrapped in OneShot.
                    if (response.isNetworkError) {
                        networkErrorState.postValue(OneShot(response.message))

                    } else {
                        errorState.postValue(OneShot(response.message))
                    }


                }

            }


        }


}

/** The launch block of verifyOtp: checks the OTP (verify-via-otp). */
class LoginRequestCoroutine(
    private val viewModel: LoginViewModel,
    private val request: VerifyOTPRequest,
    private val deviceId: String,
    private val verified: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = viewModel.loginRequest(request, deviceId, verified)
}

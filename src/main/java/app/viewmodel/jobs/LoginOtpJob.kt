/*
 * Requests an email OTP through the login view model's repository and reports the outcome on the
 * view model's LiveData states, and LoginOtpJob runs that request as its SplashJob load step.
 * Loading is raised before the call and lowered on both outcomes. A success posts the decoded
 * response once, wrapped in OneShot. An error message goes to networkErrorState or to errorState,
 * depending on isNetworkError.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.GenerateOtpViaEmailRequest
import app.model.VerifyEmailAndPassResponse
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

internal suspend fun LoginViewModel.sendLoginOtp(requestBody: GenerateOtpViaEmailRequest) {
    loadingState.postValue(true)
    when (
        val result = repository.fetchWithParams(
            "https://accounts.example/v3/email/generateOtp",
            requestBody
        )
    ) {
        is SuccessResult -> {
            (result.value as VerifyEmailAndPassResponse?)?.let { response -> emailOtpState.postValue(OneShot(response)) }
            // A null response value posts nothing to emailOtpState, but loading is still cleared.
            loadingState.postValue(false)
        }

        is ErrorResult -> {
            loadingState.postValue(false)
            ToStringHelper.appendValue(StringBuilder("Response Error : "), result.message, "value")
            // Network failures and other failures are split so observers can react to them
            // differently.
            if (result.isNetworkError) {
                networkErrorState.postValue(OneShot(result.message))
            } else {
                errorState.postValue(OneShot(result.message))
            }
        }
    }
}

/** The launch block of requestEmailOtp: sends an OTP to the email. */
class LoginOtpJob(
    private val viewModel: LoginViewModel,
    private val request: GenerateOtpViaEmailRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = viewModel.sendLoginOtp(request)
}

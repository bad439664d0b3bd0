package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.GenerateOtpViaEmailRequest
import app.model.VerifyEmailAndPassResponse
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

private suspend fun LoginViewModel.sendLoginOtp(requestBody: GenerateOtpViaEmailRequest) {
    // The loading flag is set before the request and cleared on both outcomes.
    loadingState.value = true
    when (
        val result = repository.fetchWithParams(
            "https://accounts.example/v3/email/generateOtp",
            requestBody
        )
    ) {
        is SuccessResult -> {
            (result.value as VerifyEmailAndPassResponse?)?.let { response -> emailVerifyState.value = OneShot(response) }
            // Loading is cleared even when a null response emitted no verify event.
            loadingState.value = false
        }

        is ErrorResult -> {
            loadingState.value = false
            ToStringHelper.appendValue(StringBuilder("Response Error : "), result.message, "value")
            // Network errors and other errors go to separate OneShot states.
            if (result.isNetworkError) {
                networkErrorState.value = OneShot(result.message)
            } else {
                errorState.value = OneShot(result.message)
            }
        }
    }
}

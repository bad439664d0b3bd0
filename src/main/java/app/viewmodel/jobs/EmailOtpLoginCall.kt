package app.viewmodel.jobs

import android.util.Log
import app.metadata.OneShot
import app.model.VerifyEmailAndPassResponse
import app.model.VerifyOtpViaEmailRequest
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun EmailOtpLoginCall(
    model: LoginViewModel,
    request: VerifyOtpViaEmailRequest
) {

    // Loading is cleared on both branches, including a success whose body is null.
    model._loadingLiveData.value = true

    val url = "https://accounts.example/v3/email/login/viaOtp"

    when (val result =
        model.repository.fetchWithProfile<VerifyEmailAndPassResponse>(url, request)) {

        is SuccessResult -> {

            result.value?.let {
                // The body is posted unwrapped, not in a OneShot. A null body posts nothing.
                model._otpLoginLiveData.value = it
            }

            model._loadingLiveData.value = false
        }

        is ErrorResult -> {

            model._loadingLiveData.value = false

            Log.e("value", "Response Error : ${result.message}")

            if (result.isNetworkError)
                model._networkErrorLiveData.value = OneShot(result.message)
            else
                model._errorLiveData.value = OneShot(result.message)
        }
    }
}

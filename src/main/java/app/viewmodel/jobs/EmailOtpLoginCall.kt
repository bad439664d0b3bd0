/*
 * Signs a user in with an email and one-time code: it raises the view model's loading flag, sends
 * the request through the repository's fetchWithProfile, then lowers the flag and routes the
 * outcome to one of the view model's states. EmailOtpLoginCall only forwards its load step to this
 * function.
 */
package app.viewmodel.jobs

import android.util.Log
import app.metadata.OneShot
import app.model.VerifyEmailAndPassResponse
import app.model.VerifyOtpViaEmailRequest
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun emailOtpLogin(
    model: LoginViewModel,
    request: VerifyOtpViaEmailRequest
) {

    // Raised before the request and lowered in both result branches, so a success with a null body
    // still clears it.
    model.loadingState.postValue(true)

    val url = "https://accounts.example/v3/email/login/viaOtp"

    when (val result =
        model.repository.fetchWithProfile<VerifyEmailAndPassResponse>(url, request)) {

        is SuccessResult -> {

            result.value?.let {
                model.emailOtpLoginState.postValue(it)
            }

            model.loadingState.postValue(false)
        }

        is ErrorResult -> {

            model.loadingState.postValue(false)

            Log.e("value", "Response Error : ${result.message}")

            // A network failure and any other failure go to separate one-shot error states, each
            // carrying the same message that is logged above.
            if (result.isNetworkError)
                model.networkErrorState.postValue(OneShot(result.message))
            else
                model.errorState.postValue(OneShot(result.message))
        }
    }
}

/** The launch block that signs in with the email and its OTP. */
class EmailOtpLoginCall(
    private val model: LoginViewModel,
    private val request: VerifyOtpViaEmailRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = emailOtpLogin(model, request)
}

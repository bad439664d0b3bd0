/*
 * Signs a user in with email and password through the repository's fetchWithRequest, bracketing
 * the call with the view model's loading flag and sending a network failure and any other failure
 * to separate one-shot error states. EmailPasswordLoginCall runs it as its load step.
 */
package app.viewmodel.jobs

import android.util.Log
import app.metadata.OneShot
import app.model.VerifyEmailAndPassRequest
import app.model.VerifyEmailAndPassResponse
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun emailPasswordLogin(
    model: LoginViewModel,
    request: VerifyEmailAndPassRequest
) {

    model.loadingState.postValue(true)

    val url = "https://accounts.example/v3/email/login/viaPassword"

    when (val result =
        model.repository.fetchWithRequest<VerifyEmailAndPassResponse>(url, request)) {

        is SuccessResult -> {

            // Unlike the OTP login, the response is wrapped in OneShot here; a null body posts
            // nothing and only clears the loading flag.
            result.value?.let {
                model.emailLoginState.postValue(OneShot(it))
            }

            model.loadingState.postValue(false)
        }

        is ErrorResult -> {

            model.loadingState.postValue(false)

            Log.e("value", "Response Error : ${result.message}")

            if (result.isNetworkError)
                model.networkErrorState.postValue(OneShot(result.message))
            else
                model.errorState.postValue(OneShot(result.message))
        }
    }
}

/** The launch block that signs in with the email and password. */
class EmailPasswordLoginCall(
    private val model: LoginViewModel,
    private val request: VerifyEmailAndPassRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = emailPasswordLogin(model, request)
}

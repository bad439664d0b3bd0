package app.viewmodel.jobs

import android.util.Log
import app.metadata.OneShot
import app.model.VerifyEmailAndPassRequest
import app.model.VerifyEmailAndPassResponse
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun EmailPasswordLoginCall(
    model: LoginViewModel,
    request: VerifyEmailAndPassRequest
) {

    // Loading is cleared on both branches, including a success whose body is null.
    model._loadingLiveData.value = true

    val url = "https://accounts.example/v3/email/login/viaPassword"

    when (val result =
        model.repository.fetchWithRequest<VerifyEmailAndPassResponse>(url, request)) {

        is SuccessResult -> {

            result.value?.let {
                // A null body posts no login value, but loading still ends.
                model._loginLiveData.value = OneShot(it)
            }

            model._loadingLiveData.value = false
        }

        is ErrorResult -> {

            model._loadingLiveData.value = false

            Log.e("value", "Response Error : ${result.message}")

            // Network failures and other errors go to separate LiveData, each carrying the
            // message.
            if (result.isNetworkError)
                model._networkErrorLiveData.value = OneShot(result.message)
            else
                model._errorLiveData.value = OneShot(result.message)
        }
    }
}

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

    // Set before the request and cleared in both result branches.
    viewModel.loadingState.value = true

    when (val result = viewModel.repository.fetchWithAuth(requestRaw, apiPath)) {
        is SuccessResult -> {

            // A null body clears loading without posting a login result.
            result.value?.let {
                viewModel.loginResult.value = OneShot(it)
            }

            viewModel.loadingState.value = false
        }

        is ErrorResult -> {
            viewModel.loadingState.value = false

            val errorMessage = result.message
            val errorLog = "Response Error : $errorMessage"

            // Network failures go to networkErrorState; all others go to errorState.
            if (result.isNetworkError) {
                viewModel.networkErrorState.value = OneShot(errorMessage)
            } else {
                viewModel.errorState.value = OneShot(errorMessage)
            }
        }
    }
}

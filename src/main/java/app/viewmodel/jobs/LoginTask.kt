package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.GenerateOtpRequest
import app.model.GenerateOtpResponse
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import network.ErrorResult
import network.SuccessResult

class LoginTask(
    private val viewModel: LoginViewModel,
    private val loginRequest: GenerateOtpRequest,
    private val authKey: String
) {
    /**
     * Loading is shown for the OTP request and cleared on both outcomes. A success with a null
     * body posts nothing to loginLiveData.
     */
    suspend fun login() {
        viewModel.loadingLiveData.value = true
        when (val result = viewModel.repository.fetchWithBody(loginRequest, authKey)) {
            is SuccessResult -> {
                (result.value as GenerateOtpResponse?)?.let { viewModel.loginLiveData.value = OneShot(it) }
                viewModel.loadingLiveData.value = false
            }
            is ErrorResult -> {
                viewModel.loadingLiveData.value = false
                StringBuilder("Response Error : ").also { it.append(result.message) }
                // Network failures go to networkErrorLiveData, and every other failure goes to
                // errorLiveData.
                if (result.isNetworkError) viewModel.networkErrorLiveData.value = OneShot(result.message)
                else viewModel.errorLiveData.value = OneShot(result.message)
            }
        }
    }
}

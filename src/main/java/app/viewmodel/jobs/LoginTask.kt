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
    private val authKey: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : SplashJob() {
    override suspend fun load() = login()

    /**
     * Loading is shown for the OTP request and cleared on both outcomes. A success with a null
     * body posts nothing to otpState.
     */
    suspend fun login() {
        viewModel.loadingState.postValue(true)
        when (val result = viewModel.repository.fetchWithBody(loginRequest, authKey)) {
            is SuccessResult -> {
                (result.value as GenerateOtpResponse?)?.let { viewModel.otpState.postValue(OneShot(it)) }
                viewModel.loadingState.postValue(false)
            }
            is ErrorResult -> {
                viewModel.loadingState.postValue(false)
                StringBuilder("Response Error : ").also { it.append(result.message) }
                // Network failures go to networkErrorState, and every other failure goes to
                // errorState.
                if (result.isNetworkError) viewModel.networkErrorState.postValue(OneShot(result.message))
                else viewModel.errorState.postValue(OneShot(result.message))
            }
        }
    }
}

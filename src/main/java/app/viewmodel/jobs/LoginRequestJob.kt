/*
 * Fetches a code for the given device details and reports loading, the code or an error through
 * the login view model's LiveData fields. LoginRequestJob runs the top-level function from its
 * SplashJob load call, using the view model and request it was built with.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.GenerateCodeResponse
import app.model2.DeviceInfoRequest
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import network.ErrorResult
import network.SuccessResult

internal suspend fun loginRequestJob(viewModel: LoginViewModel, deviceInfoRequest: DeviceInfoRequest) {
    viewModel.loadingState.postValue(true)
    val result = viewModel.repository.fetchRequestWithRetry(deviceInfoRequest)
    // Loading goes true before the retrying fetch and false on both outcomes: after the code on
    // success, and before routing on failure, where network errors go to networkErrorState and all
    // others to errorState.
    when (result) {

        is SuccessResult -> {
            if (result.value != null) viewModel.codeState.postValue(result.value as GenerateCodeResponse)
            viewModel.loadingState.postValue(false)
        }
        is ErrorResult -> {
            viewModel.loadingState.postValue(false)
            val error = "Response Error : " + result.message
            if (result.isNetworkError) viewModel.networkErrorState.postValue(OneShot(result.message))
            else {
                viewModel.errorState.postValue(OneShot(result.message))
            }

        }
    }

}

/** The launch block that asks for the code that activates this TV (renewed by ResendOtpTimer). */
class LoginRequestJob(
    private val viewModel: LoginViewModel,
    private val request: DeviceInfoRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = loginRequestJob(viewModel, request)
}

package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.GenerateOtpSignUpRequest
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import network.ErrorResult
import network.SuccessResult

class LoginRequest(

    private val viewModel: LoginViewModel,

    private val credentials: GenerateOtpSignUpRequest,

    private val tokenValue: String
) {

    suspend fun load() {

        // Loading is set before the request and cleared on both outcomes.
        viewModel.loadingState.value = true

        when (val result =
            viewModel.repository.fetchHome(credentials, tokenValue)) {

            is SuccessResult -> {

                // A null body clears loading without emitting success.
                result.value?.let {

                    viewModel.successState.value =
                        OneShot(it)
                }

                viewModel.loadingState.value = false
            }

            is ErrorResult -> {

                viewModel.loadingState.value =
                    false

                // Network failures go to networkErrorState and all other failures to errorState.
                if (result.isNetworkError) {

                    viewModel.networkErrorState.value =
                        OneShot(result.message)

                } else {

                    viewModel.errorState.value =
                        OneShot(result.message)
                }
            }
        }
    }
}

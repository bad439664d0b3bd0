/*
 * Sends credentials and tokenValue through the repository's fetchHome and reports the outcome
 * through LoginViewModel's LiveData. loadingState is raised before the call and cleared on every
 * outcome. Failures are split by isNetworkError into networkErrorState or errorState, each as a
 * OneShot of the message.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.GenerateOtpSignUpRequest
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import network.ErrorResult
import network.SuccessResult

class LoginRequest(

    private val viewModel: LoginViewModel,

    private val credentials: GenerateOtpSignUpRequest,

    private val tokenValue: String,

    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : SplashJob() {

    override suspend fun load() {

        viewModel.loadingState.postValue(true)

        when (val result =
            viewModel.repository.fetchHome(credentials, tokenValue)) {

            is SuccessResult -> {

                // A null value still clears loading but posts nothing to otpState.
                result.value?.let {

                    viewModel.otpState.postValue(OneShot(it))
                }

                viewModel.loadingState.postValue(false)
            }

            is ErrorResult -> {

                viewModel.loadingState.postValue(false)

                if (result.isNetworkError) {

                    viewModel.networkErrorState.postValue(OneShot(result.message))

                } else {

                    viewModel.errorState.postValue(OneShot(result.message))
                }
            }
        }
    }
}

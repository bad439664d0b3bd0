/*
 * Verifies an SSO OTP value through the repository and reports on the MultipleProfilesViewModel. A
 * non-null result goes to ssoVerifiedState, network errors to networkErrorState, which
 * MultipleProfilesUpdater also feeds, and other errors to ssoErrorState. ProfilesLoader runs it as
 * a SplashJob load step.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model2.OtpValueRequest
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun verifyProfileSso(viewModel: MultipleProfilesViewModel, profileRequest: OtpValueRequest) {
    when (val resultVerifySso = viewModel.repository.verifySso(profileRequest)) {
        is SuccessResult -> {
            // A null success value leaves every state untouched.
            resultVerifySso.value?.let {
                viewModel.ssoVerifiedState.postValue(it)
            }
        }
        is ErrorResult -> {
            if (resultVerifySso.isNetworkError) {
                viewModel.networkErrorState.postValue(OneShot(resultVerifySso.message))
            } else {
                viewModel.ssoErrorState.postValue(OneShot(resultVerifySso.message))
            }
        }
    }
}

/** The launch block that the profile screens and their view model start. */
class ProfilesLoader(
    private val viewModel: MultipleProfilesViewModel,
    private val request: OtpValueRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = verifyProfileSso(viewModel, request)
}

/*
 * Verifies a parental OTP through the repository and reports the outcome on the
 * MultipleProfilesViewModel. A non-null result goes to parentalOtpState, network errors to
 * networkErrorState and other errors to parentalOtpErrorState, with both errors wrapped in
 * OneShot. MultipleProfilesUpdater runs it as a SplashJob's load step.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.ProfileOtpVerificationRequest
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun verifyMultipleProfiles(viewModel: MultipleProfilesViewModel, request: ProfileOtpVerificationRequest) {
    when (val updateResult = viewModel.repository.verifyParentalOtp(request)) {
        is SuccessResult -> {
            // A success with a null value posts nothing.
            updateResult.value?.let {
                viewModel.parentalOtpState.postValue(it)
            }
        }
        is ErrorResult -> {
            if (updateResult.isNetworkError) {
                viewModel.networkErrorState.postValue(OneShot(updateResult.message))
            } else {
                viewModel.parentalOtpErrorState.postValue(OneShot(updateResult.message))
            }
        }
    }
}

/** The launch block that the profile screens and their view model start. */
class MultipleProfilesUpdater(
    private val viewModel: MultipleProfilesViewModel,
    private val request: ProfileOtpVerificationRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    /**
     * Uses the request given at construction.
     */
    override suspend fun load() = verifyMultipleProfiles(viewModel, request)
}

package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.ProfileOtpVerificationRequest
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun verifyMultipleProfiles(viewModel: MultipleProfilesViewModel, request: ProfileOtpVerificationRequest) {
    // A success with no body publishes nothing. networkErrorEvent is shared with SSO verification,
    // and other OTP failures go to parentalOtpErrorEvent.
    when (val updateResult = viewModel.repository.verifyParentalOtp(request)) {
        is SuccessResult -> {
            updateResult.value?.let {
                viewModel.parentalOtpData.g(it)
            }
        }
        is ErrorResult -> {
            if (updateResult.isNetworkError) {
                viewModel.networkErrorEvent.g(OneShot(updateResult.message))
            } else {
                viewModel.parentalOtpErrorEvent.g(OneShot(updateResult.message))
            }
        }
    }
}

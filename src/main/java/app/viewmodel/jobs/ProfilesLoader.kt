package app.viewmodel.jobs

import app.metadata.OneShot
import app.model2.OtpValueRequest
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun verifyProfileSso(viewModel: MultipleProfilesViewModel, profileRequest: OtpValueRequest) {
    // Network failures and other SSO failures go to separate OneShot events. A success with no
    // body publishes nothing.
    when (val resultVerifySso = viewModel.repository.verifySso(profileRequest)) {
        is SuccessResult -> {
            resultVerifySso.value?.let {
                viewModel.ssoVerifyData.g(it)
            }
        }
        is ErrorResult -> {
            if (resultVerifySso.isNetworkError) {
                viewModel.networkErrorEvent.g(OneShot(resultVerifySso.message))
            } else {
                viewModel.ssoErrorEvent.g(OneShot(resultVerifySso.message))
            }
        }
    }
}

package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.DeepLinkPartnerAuthRequest
import com.selbeto.fenvivan.viewmodel.SplashViewModel
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

private suspend fun SplashViewModel.loadSplashConfig(
    editionId: String,
    zoneId: String,
    appBuild: String,
) {
    val requestBody = DeepLinkPartnerAuthRequest(editionId, zoneId, appBuild)
    when (val result = splashRepository.sendRequest(requestBody)) {
        is SuccessResult -> {
            // updateState is cleared on both outcomes before anything is posted.
            updateState.value = false
            // The raw value is posted as-is, null included.
            statusState.value = result.value
        }
        is ErrorResult -> {
            updateState.value = false
            // Network errors go to versionState and all other errors go to configState, each as a
            // OneShot.
            if (result.isNetworkError) {
                versionState.value = OneShot(result.message)
            } else {
                configState.value = OneShot(result.message)
            }
            ToStringHelper.appendValue(StringBuilder("Response Error : "), result.message, "value")
        }
    }
}

/*
 * Sends a partner deep-link sign-in request built from a token, source and back URL, then reports
 * the result through the splash view model's LiveData. SplashConfigJob keeps those three values
 * and runs the request as its load step. Either outcome clears updateState. A success posts the
 * raw result value to statusState. Network errors go to versionState and other errors to
 * configState, each wrapped in OneShot.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.DeepLinkPartnerAuthRequest
import com.selbeto.fenvivan.viewmodel.SplashViewModel
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper
import kotlin.coroutines.Continuation

/** The partner sign-in of a deep link (its token, source and back URL) as the splash launches it. */
class SplashConfigJob(
    private val token: String,
    private val source: String,
    private val backUrl: String?,
    private val viewModel: SplashViewModel,
    completion: Continuation<*>?,
) : SplashJob() {
    /**
     * A null backUrl is sent as an empty string.
     */
    override suspend fun load() = viewModel.loadSplashConfig(token, source, backUrl ?: "")
}

private suspend fun SplashViewModel.loadSplashConfig(
    editionId: String,
    zoneId: String,
    appBuild: String,
) {
    // The request constructor takes its three values by position, so their order here decides
    // which field each one fills.
    val requestBody = DeepLinkPartnerAuthRequest(editionId, zoneId, appBuild)
    when (val result = splashRepository.sendRequest(requestBody)) {
        is SuccessResult -> {
            updateState.postValue(false)
            statusState.postValue(result.value)
        }
        is ErrorResult -> {
            updateState.postValue(false)
            if (result.isNetworkError) {
                versionState.postValue(OneShot(result.message))
            } else {
                configState.postValue(OneShot(result.message))
            }
            ToStringHelper.appendValue(StringBuilder("Response Error : "), result.message, "value")
        }
    }
}

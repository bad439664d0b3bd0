/*
 * Sends an auto-renewal request for an ISP subscriber and posts the outcome to the
 * TvCommonViewModel. TvCommonFetchContinuation is the SplashJob whose load runs this call with its
 * stored request. A parsed success goes to errorState, and failures go to contentState,
 * refreshState or resultState.
 */
package app.viewmodel.jobs

import kotlin.coroutines.Continuation
import app.metadata.OneShot
import app.model.AutoRenewIspRequest
import app.model.AutoRenewalIspResponse
import com.selbeto.fenvivan.viewmodel.TvCommonViewModel
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

internal suspend fun TvCommonViewModel.autoRenewIsp(request: AutoRenewIspRequest) {
    when (val result = tvCommonRepository.executeRequest(request)) {
        is SuccessResult<*> -> {
            val response = result.value as AutoRenewalIspResponse?
            response?.let {
                errorState.postValue(it)
            }
        }
        is ErrorResult -> {
            ToStringHelper.appendMessage(
                StringBuilder("Response Error : "),
                result.message,
                "value"
            )
            // The checks run in order, so a network failure takes precedence even when a 429 is
            // also reported. After that, a 429 posts true to refreshState, and everything else
            // posts the message to resultState.
            when {
                result.isNetworkError ->
                    contentState.postValue(OneShot(result.message))
                result.statusCode == 429 ->
                    refreshState.postValue(OneShot(true))
                else ->
                    resultState.postValue(OneShot(result.message))
            }
        }
    }
}

/** Raises the ISP subscriber's auto-renewal request. */
class TvCommonFetchContinuation(
    private val viewModel: TvCommonViewModel,
    private val request: AutoRenewIspRequest,
    completion: Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = viewModel.autoRenewIsp(request)
}

/*
 * Sends an ISP renewal request and routes the result into TvCommonViewModel states. A parsed
 * response goes to loadingState, network failures go to contentState, and other errors go to
 * dataState or progressState.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.RenewIspRequest
import app.model.RenewIspResponse
import com.selbeto.fenvivan.viewmodel.TvCommonViewModel
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

internal suspend fun TvCommonViewModel.renewIsp(request: RenewIspRequest) {
    when (val result = tvCommonRepository.executeRequestBody(request)) {
        is SuccessResult<*> -> {
            val response = result.value as RenewIspResponse?
            response?.let {
                loadingState.postValue(response)
            }
        }
        is ErrorResult -> {
            ToStringHelper.appendMessage(
                StringBuilder("Response Error : "),
                result.message,
                "value"
            )
            when {
                result.isNetworkError ->
                    contentState.postValue(OneShot(result.message))
                else -> {
                    // A 429 whose error body parsed as a RenewIspResponse posts that body to
                    // dataState. A 429 without such a body, or any other status, posts the message
                    // to progressState.
                    val data = result.response
                    when {
                        (result.statusCode == 429 && data is RenewIspResponse) -> {
                            dataState.postValue(OneShot(data))
                        }
                        else -> progressState.postValue(OneShot(result.message))
                    }
                }
            }
        }
    }
}

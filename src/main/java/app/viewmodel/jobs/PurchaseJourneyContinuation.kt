/*
 * Posts a coupon request through the repository and turns the outcome into one-shot events for the
 * purchase view model. A parsed response goes to successState, and every other outcome lands on
 * cartState.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.ApplyCouponRequest
import app.model.ApplyCouponResponse
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

internal suspend fun PurchaseJourneyViewModel.postApplyCoupon(request: ApplyCouponRequest) {
    when (val result = repository.postRequest(request)) {
        is SuccessResult<*> -> {
            val response = result.value as ApplyCouponResponse?
            when {
                // A success with a null value posts an empty string to cartState, the same as an
                // unrecognised error.
                response != null -> successState.postValue(OneShot(response))
                else -> ToStringHelper.postEvent("", cartState)
            }
        }
        is ErrorResult -> {
            ToStringHelper.appendMessage(
                StringBuilder("Response Error : "),
                result.message,
                "value"
            )
            // Status 429 posts the literal code "429", status 400 forwards the server message, and
            // any other status posts an empty string.
            when (result.statusCode) {
                429 -> ToStringHelper.postEvent("429", cartState)
                400 -> cartState.postValue(OneShot(result.message))
                else -> ToStringHelper.postEvent("", cartState)
            }
        }
    }
}

/*
 * Posts the renewal coupon request through postForRequest and wraps a non-null success in OneShot
 * for methodState. Any error sends its message to couponStatusState. PurchaseDetailTask keeps the
 * view model and request and runs the call from load.
 */
package app.viewmodel.jobs

import kotlin.coroutines.Continuation
import app.metadata.OneShot
import app.model.GetRenewCouponRequest
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun fetchPurchaseDetail(viewModel: PurchaseJourneyViewModel, request: GetRenewCouponRequest) {
    when (val result = viewModel.repository.postForRequest(request)) {
        is SuccessResult -> result.value?.let { viewModel.methodState.postValue(OneShot(it)) }
        is ErrorResult -> {
            // There is no isNetworkError check, so connection failures and server errors reach
            // observers the same way.
            viewModel.couponStatusState.postValue(OneShot(result.message))
        }
    }
}

/** Reads a renewal coupon. */
class PurchaseDetailTask(
    private val viewModel: PurchaseJourneyViewModel,
    private val request: GetRenewCouponRequest,
    completion: Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = fetchPurchaseDetail(viewModel, request)
}

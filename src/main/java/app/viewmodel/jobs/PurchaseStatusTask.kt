/*
 * Sends a purchase through postWithQuery with the label as its first argument and wraps a non-null
 * success in OneShot for subscriptionState. Errors are sent three ways. PurchaseStatusTask stores
 * the request and label so load can repeat the same call.
 */
package app.viewmodel.jobs

import kotlin.coroutines.Continuation
import app.metadata.OneShot
import app.model.PurchaseRequest
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun fetchPurchaseStatus(viewModel: PurchaseJourneyViewModel, request: PurchaseRequest, label: String) {
    when (val result = viewModel.repository.postWithQuery(label, request)) {
        is SuccessResult -> result.value?.let { viewModel.subscriptionState.postValue(OneShot(it)) }
        is ErrorResult -> {
            // A network error goes to userState, not to a coupon state. A 400 passes its server
            // message to couponState, while any other code, such as 500, drops the server message
            // and posts a fixed OneShot to couponState instead.
            when {
                result.isNetworkError -> viewModel.userState.postValue(OneShot(result.message))
                result.statusCode == 400 -> viewModel.couponState.postValue(OneShot(result.message))
                else -> viewModel.couponState.postValue(OneShot(""))
            }
        }
    }
}

/** Sends a purchase (label: the device type). */
class PurchaseStatusTask(
    private val viewModel: PurchaseJourneyViewModel,
    private val request: PurchaseRequest,
    private val label: String,
    completion: Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = fetchPurchaseStatus(viewModel, request, label)
}

/*
 * Creates a purchase through postForPlatform. A non-null result is posted to paymentState and an
 * error message to planState, each wrapped in OneShot.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.CreatePurchaseRequest
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun postPurchase(viewModel: PurchaseJourneyViewModel, request: CreatePurchaseRequest) {

    when (val createPurchaseResponse = viewModel.repository.postForPlatform(request)) {
        is SuccessResult -> createPurchaseResponse.value?.let {
            viewModel.paymentState.postValue(OneShot(it))
        }
        is ErrorResult -> {
            AppLogger.e("${createPurchaseResponse.message}")
            viewModel.planState.postValue(OneShot(createPurchaseResponse.message))
        }
    }
}

/*
 * Checks a purchase order's status by posting the request under purchaseId. A non-null result goes
 * to priceState and any failure goes to errorState.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.CheckOrderStatusRequest
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun checkPurchaseOrder(viewModel: PurchaseJourneyViewModel, purchaseRequest: CheckOrderStatusRequest, purchaseId: String) {

    when (val checkOrderStatusResponse = viewModel.repository.postByRecord(purchaseId, purchaseRequest)) {
        is SuccessResult -> {
            // The elvis fires only for a null value, because let yields Unit after posting; that
            // case posts an error with empty text.
            checkOrderStatusResponse.value?.let {
                viewModel.priceState.postValue(it)
            } ?: viewModel.errorState.postValue(OneShot(""))
        }
        is ErrorResult -> {
            AppLogger.e("${checkOrderStatusResponse.message}")
            viewModel.errorState.postValue(OneShot(checkOrderStatusResponse.message))
        }
    }
}

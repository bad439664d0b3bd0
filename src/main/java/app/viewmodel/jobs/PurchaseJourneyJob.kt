/*
 * Posts a plan change under a SKU key and routes the reply into the purchase view model's
 * OneShot-wrapped LiveData fields.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.ChangePlanRequest
import app.model.PurchaseResponse
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel
import network.ErrorResult
import network.SuccessResult

internal suspend fun purchaseJourneyJob(
    viewModel: PurchaseJourneyViewModel,
    requestBody: ChangePlanRequest,
    skuDetailId: String
) {
    val result = viewModel.repository.postByKey(skuDetailId, requestBody)
    // A successful response goes to refreshState, a refused response or a non-network error both
    // post an empty OneShot to couponState, network errors go to userState, and a null body posts
    // nothing.
    when (result) {
        is SuccessResult -> {
            val response = result.value as PurchaseResponse?
            if (response != null) {
                if (response.success) {
                    viewModel.refreshState.postValue(OneShot(response))

                } else viewModel.couponState.postValue(OneShot(""))

            }
        }
        is ErrorResult -> {
            val errorList = "" + result.message
            if (result.isNetworkError) {
                viewModel.userState.postValue(OneShot(result.message))
            } else viewModel.couponState.postValue(OneShot(""))
        }
    }
}

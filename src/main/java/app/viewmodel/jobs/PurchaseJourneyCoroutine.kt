/*
 * Restores a purchase through the repository, posting the CreatePurchaseResponse to paymentState
 * or the error message to planState, each wrapped in OneShot; PurchaseJourneyCoroutine is a
 * suspend function value whose invoke ignores its scope and runs this restore.
 */
package app.viewmodel.jobs

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.metadata.OneShot
import app.model.CreatePurchaseResponse
import app.model.RestorePurchaseRequest
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel
import network.ErrorResult
import network.SuccessResult

internal suspend fun PurchaseJourneyViewModel.restorePurchase(request: RestorePurchaseRequest) {
    val result = repository.postRestoreForPlatform(request)
    if (result is SuccessResult<*>) {
        // Nothing reaches paymentState when the body is null; results that are neither success nor
        // error are ignored.
        val response = result.value as CreatePurchaseResponse?
        response?.let { paymentState.postValue(OneShot(it)) }
    } else if (result is ErrorResult) {
        val errorResult = result as ErrorResult
        Log.e("value", "${errorResult.message}")
        planState.postValue(OneShot(errorResult.message))
    }
}

/** Restores a Play purchase, as PlanClickListener launches it. */
class PurchaseJourneyCoroutine(
    private val vm: PurchaseJourneyViewModel,
    private val request: RestorePurchaseRequest,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.restorePurchase(request)
}

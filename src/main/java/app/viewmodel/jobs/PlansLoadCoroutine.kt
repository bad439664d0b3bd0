/*
 * Fetches constants and, on a non-null success, posts them wrapped in OneShot to couponState. On
 * an error it emits an empty message to paymentState rather than the error text. Every update uses
 * postValue, so it can run off the main thread.
 */
package app.viewmodel.jobs

import kotlin.coroutines.Continuation
import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.PlansViewModel
import util.ToStringHelper
import network.ErrorResult
import network.SuccessResult

internal suspend fun plansLoadCoroutine(vm: PlansViewModel) {
    vm.selectedPlanState.postValue(true)
    vm.repository.fetchConstants().let {
        if (it is SuccessResult){
            it.value?.let { value ->
                vm.couponState.postValue(OneShot(value))
            }
        }else if (it is ErrorResult){
            ToStringHelper.appendMessage(StringBuilder("Response Error : "), it.message, "value")
            ToStringHelper.emitMessage("", vm.paymentState)
        }
    }
}

/** Loads the plans' texts. */
class PlansLoadCoroutine(private val vm: PlansViewModel, completion: Continuation<*>?) : SplashJob() {
    override suspend fun load() = plansLoadCoroutine(vm)
}

/*
 * Requests the plan list via requestOtp, trims it for display and publishes it to loadingState.
 * selectedPlanState is set true before the call and false on either outcome. A success with a null
 * value publishes nothing.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.Provider
import app.model.SubscriptionPlan
import com.selbeto.fenvivan.viewmodel.PlansViewModel
import util.ToStringHelper
import network.ErrorResult
import network.SuccessResult

internal suspend fun plansFilterCoroutine(vm: PlansViewModel) {
    vm.selectedPlanState.value = true
    vm.repository.requestOtp().let {
        if (it is SuccessResult) {
            vm.selectedPlanState.value = false
            // Plans survive only when showOnUI is exactly true, so [A(true), null, B(false)]
            // becomes [A]; each survivor then keeps only the providers with visibilityOnFrontend
            // set.
            it.value?.let { value ->
                value.plans = value.plans?.filter { it?.showOnUI == true } as java.util.ArrayList<SubscriptionPlan?>?
                value.plans?.forEach { plan ->
                    plan?.providers = plan?.providers?.filter { provider -> provider.visibilityOnFrontend } as java.util.ArrayList<Provider>?
                }
                vm.loadingState.value = value
            }
        } else if (it is ErrorResult) {
            ToStringHelper.appendMessage(StringBuilder("Plans response error - "), it.message, "value")
            vm.selectedPlanState.value = false
            if (it.isNetworkError) {
                vm.plansState.value = OneShot(it.message)
            } else {
                vm.errorState.value = OneShot(it.message)
            }
        }
    }
}

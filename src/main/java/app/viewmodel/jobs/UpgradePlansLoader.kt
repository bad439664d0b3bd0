/*
 * Loads upgrade plans, prepares them for display and posts the response, with a progress flag set
 * around the request. The two wrappers below run the same load, one as a plain suspend function
 * and one as a SplashJob, and they turn null arguments into empty strings.
 */
package app.viewmodel.jobs

import android.util.Log
import app.metadata.OneShot
import app.model.UpgradePlan
import com.selbeto.fenvivan.viewmodel.PlansViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun PlansViewModel.loadUpgradePlans(
    countryCode: String,
    languageCode: String,
    resultMode: String
) {
    progressState.postValue(true)
    when (val result = repository.login(countryCode, languageCode, resultMode)) {
        is SuccessResult -> {
            progressState.postValue(false)
            result.value?.let { response ->
                response.upgradePlanData?.let { planData ->
                    if (!planData.upsellPlans.isNullOrEmpty()) {
                        // The first upsell plan starts expanded. Each upsell plan keeps only
                        // providers marked visible on the frontend, and null provider lists stay
                        // null.
                        planData.upsellPlans[0].isExpanded = true
                        for (plan in planData.upsellPlans) {
                            plan.providers =
                                plan.providers?.filterTo(ArrayList()) { it.visibilityOnFrontend }
                        }
                    }
                    if (!planData.crossSellPlans.isNullOrEmpty()) {
                        // Add Empty Space Item
                        if (!planData.upsellPlans.isNullOrEmpty()) {
                            planData.upsellPlans.add(UpgradePlan(isMorePlansCard = true))
                            planData.crossSellPlans.add(UpgradePlan(isMorePlansCard = true))
                        }
                        // Index 0 is still a real plan at this point, because the placeholder was
                        // appended at the end.
                        planData.crossSellPlans[0].isExpanded = true
                        for (plan in planData.crossSellPlans) {
                            plan.providers =
                                plan.providers?.filterTo(ArrayList()) { it.visibilityOnFrontend }
                        }
                    }
                    // Nothing is posted when upgradePlanData is null, even though the progress
                    // flag was already cleared.
                    statusState.postValue(response)
                }
            }
        }
        is ErrorResult -> {
            Log.v("value", "Upgrade Plans response error - ${result.message}")
            progressState.postValue(false)
            resultState.postValue(OneShot(result.message))
        }
    }
}

/** The same load under the name the subscription screen calls. */
suspend fun upgradePlansLoader(vm: PlansViewModel, planCode: String?, subscriptionId: String?, platform: String) =
    vm.loadUpgradePlans(planCode.orEmpty(), subscriptionId.orEmpty(), platform)

/** The same load as a job the purchase screen launches (platform: the device type). */
class UpgradePlansLoader(
    private val vm: PlansViewModel,
    private val planCode: String?,
    private val subscriptionId: String?,
    private val platform: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    // Arguments pass by position: planCode, subscriptionId and platform fill countryCode,
    // languageCode and resultMode.
    override suspend fun load() = upgradePlansLoader(vm, planCode, subscriptionId, platform)
}

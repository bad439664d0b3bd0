/*
 * Requests the user's subscription from the splash repository and publishes the outcome on the
 * purchase journey view model: a non-null success body on errorState, a failure message wrapped in
 * a OneShot on loadingState.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun purchaseJourneyLoadContinuation(model: PurchaseJourneyViewModel) {
        when (val test = model.splashRepository.getUserSubscription()) {
            is SuccessResult -> {
                test.value?.let { model.errorState.postValue(it) }
            }

            is ErrorResult -> {
                model.loadingState.postValue(OneShot(test.message))
                "Response Error : ${test.message}".value
            }
        }
    }

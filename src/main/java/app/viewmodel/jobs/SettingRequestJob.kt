/*
 * Sends a parental control request and routes the result into the settings view model;
 * SettingRequestJob's load call runs it with the view model and request it was built with.
 */
package app.viewmodel.jobs

import kotlin.coroutines.Continuation
import app.metadata.OneShot
import app.model.GetPinVerifyResponse
import app.model2.ParentalControlRequest
import com.selbeto.fenvivan.viewmodel.SettingViewModal
import network.ErrorResult
import network.SuccessResult

internal suspend fun settingRequestJob(
    viewModel: SettingViewModal,
    parentalControlRequest: ParentalControlRequest
) {
    val result = viewModel.settingRepository.setParentalDetails(parentalControlRequest)
    // A non-null success body goes to qualityState unwrapped, a null body posts nothing, and
    // failures split into errorState for network errors and languageState for the rest, both
    // wrapped in OneShot.
    when (result) {
        is SuccessResult ->
            if (result.value != null) {
                viewModel.qualityState.postValue(result.value as GetPinVerifyResponse)
            }
        is ErrorResult -> {
            if (result.isNetworkError) {
                viewModel.errorState.postValue(OneShot(result.message))
            } else {
                viewModel.languageState.postValue(OneShot(result.message))
            }
        }

    }
}

/** Turns parental control on or off. */
class SettingRequestJob(
    private val viewModel: SettingViewModal,
    private val request: ParentalControlRequest,
    completion: Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = settingRequestJob(viewModel, request)
}

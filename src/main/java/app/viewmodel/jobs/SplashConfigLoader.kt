/*
 * Requests the app version details and reports the outcome on the view model's state holders. On
 * success a non-null AppUpgradeDetailResponse goes to errorState; on failure the message goes to
 * versionState for network errors and to resultState otherwise. updateState is set to false on
 * both paths.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.AppUpgradeDetailResponse
import com.selbeto.fenvivan.viewmodel.SplashViewModel
import network.ErrorResult
import network.SuccessResult
import kotlin.coroutines.Continuation

class SplashConfigLoader(
    private val viewModel: SplashViewModel
) : SplashJob() {
    /**
     * Accepts a Continuation but builds the loader from the view model alone.
     */
    constructor(viewModel: SplashViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun load() {
        when (val result = viewModel.splashRepository.getAppVersion()) {
            is SuccessResult -> {
                (result.value as AppUpgradeDetailResponse?)?.let { viewModel.errorState.postValue(it) }
                viewModel.updateState.postValue(false)
            }
            is ErrorResult -> {
                viewModel.updateState.postValue(false)
                if (result.isNetworkError) viewModel.versionState.postValue(OneShot(result.message))
                else viewModel.resultState.postValue(OneShot(result.message))
                StringBuilder("Response Error : ").also { it.append(result.message) }
            }
        }
    }
}

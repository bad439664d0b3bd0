package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.AppUpgradeDetailResponse
import com.selbeto.fenvivan.viewmodel.SplashViewModel
import network.ErrorResult
import network.SuccessResult

class SplashConfigLoader(
    private val viewModel: SplashViewModel
) {
    /**
     * Fetches app version details. updateState is set to false on both outcomes, and a null
     * success body posts nothing.
     */
    suspend fun load() {
        when (val result = viewModel.splashRepository.getAppVersion()) {
            is SuccessResult -> {
                (result.value as AppUpgradeDetailResponse?)?.let { viewModel.errorState.value = it }
                viewModel.updateState.value = false
            }
            is ErrorResult -> {
                viewModel.updateState.value = false
                // Network failures go to versionState, and all other failures go to resultState.
                if (result.isNetworkError) viewModel.versionState.value = OneShot(result.message)
                else viewModel.resultState.value = OneShot(result.message)
                StringBuilder("Response Error : ").also { it.append(result.message) }
            }
        }
    }
}

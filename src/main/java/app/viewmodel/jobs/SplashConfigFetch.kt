package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.SplashViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun splashConfigFetch(viewModel: SplashViewModel) {

    when (val result = viewModel.splashRepository.getUserSubscription()) {
        is SuccessResult -> {
            // loadingState holds the subscription body; a null body leaves it unchanged.
            result.value?.let {
                viewModel.loadingState.value = it
            }

            // updateState is cleared on both outcomes.
            viewModel.updateState.value = false

        }

        is ErrorResult -> {
            viewModel.updateState.value = false

            // Network failures go to versionState; others go to configState.
            if (result.isNetworkError) {
                viewModel.versionState.value = OneShot(result.message)
            } else {
                viewModel.configState.value = OneShot(result.message)
            }

            val errorLog = "Response Error : ${result.message}"
        }
    }
}

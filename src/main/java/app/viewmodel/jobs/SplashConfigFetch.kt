/*
 * Fetches the user's subscription for the splash screen. On success it posts the subscription to
 * loadingState; on an error it posts the message to versionState for network errors and to
 * configState otherwise. updateState is set to false on both paths. SplashConfigFetch wraps the
 * call as a SplashJob.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.SplashViewModel
import network.ErrorResult
import network.SuccessResult
import kotlin.coroutines.Continuation

/** The subscription fetch as the splash launches it. */
class SplashConfigFetch(private val viewModel: SplashViewModel, completion: Continuation<*>?) : SplashJob() {
    override suspend fun load() = splashConfigFetch(viewModel)
}

suspend fun splashConfigFetch(viewModel: SplashViewModel) {

    when (val result = viewModel.splashRepository.getUserSubscription()) {
        is SuccessResult -> {
            // A null subscription skips loadingState, but updateState is still posted false.
            result.value?.let {
                viewModel.loadingState.postValue(it)
            }

            viewModel.updateState.postValue(false)

        }

        is ErrorResult -> {
            viewModel.updateState.postValue(false)

            if (result.isNetworkError) {
                viewModel.versionState.postValue(OneShot(result.message))
            } else {
                viewModel.configState.postValue(OneShot(result.message))
            }

            val errorLog = "Response Error : ${result.message}"
        }
    }
}

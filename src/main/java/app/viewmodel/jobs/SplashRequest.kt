/*
 * Calls splashRepository.login with the username and device id and clears updateState on either
 * outcome. On success it posts the returned value to tokenState, even when that value is null.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.SplashViewModel
import network.ErrorResult
import network.SuccessResult

class SplashRequest(

    private val viewModel: SplashViewModel,

    private val username: String,

    private val deviceId: String
) {

    suspend fun load() {

        when (val result =
            viewModel.splashRepository.login(
                username,
                deviceId
            )) {

            is SuccessResult -> {

                viewModel.updateState.postValue(false)

                viewModel.tokenState.postValue(result.value)
            }

            is ErrorResult -> {

                viewModel.updateState.postValue(false)

                // Network failures go to versionState and all other failures go to configState,
                // each as a OneShot of the message.
                if (result.isNetworkError) {

                    viewModel.versionState.postValue(OneShot(result.message))

                } else {

                    viewModel.configState.postValue(OneShot(result.message))
                }
            }
        }
    }
}

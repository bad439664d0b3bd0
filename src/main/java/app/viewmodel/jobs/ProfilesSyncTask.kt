/*
 * Sends a profile lock request and posts a non-null success body to lockState. A network error
 * goes to networkErrorState and every other error to pinErrorState, each wrapped in OneShot.
 * ProfilesSyncTask holds the view model and request and runs this from load.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model2.ProfileLockRequest
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun syncProfileLock(viewModel: MultipleProfilesViewModel, request: ProfileLockRequest) {
    when (val result = viewModel.repository.updateProfileLock(request)) {
        is SuccessResult -> result.value?.let { viewModel.lockState.postValue(it) }
        is ErrorResult -> {
            // No status code is checked and no loading state is changed, unlike the profile
            // update.
            when {
                result.isNetworkError -> viewModel.networkErrorState.postValue(OneShot(result.message))
                else -> viewModel.pinErrorState.postValue(OneShot(result.message))
            }
        }
    }
}

/** The launch block that the profile screens and their view model start. */
class ProfilesSyncTask(
    private val viewModel: MultipleProfilesViewModel,
    private val request: ProfileLockRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = syncProfileLock(viewModel, request)
}

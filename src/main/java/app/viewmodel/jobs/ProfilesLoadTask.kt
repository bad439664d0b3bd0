/*
 * Sends a profile update and reports it through the view model's LiveData. loadingState is set to
 * true before the request and back to false after either outcome. A non-null success body goes to
 * updateState, and errors are split into network, 422 and the rest. ProfilesLoadTask holds the
 * view model and request so that load can run the update later.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model2.ProfileCreateRequest
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun loadProfileUpdate(viewModel: MultipleProfilesViewModel, request: ProfileCreateRequest) {
    // Set before the call so the loading state covers the whole request. Both branches reset it,
    // so it never stays on after a result arrives.
    viewModel.loadingState.postValue(true)
    when (val result = viewModel.repository.updateProfile(request)) {
        is SuccessResult -> {
            viewModel.loadingState.postValue(false)
            result.value?.let { viewModel.updateState.postValue(it) }
        }
        is ErrorResult -> {
            viewModel.loadingState.postValue(false)
            // The network check comes first, so a network error never reaches unprocessableState.
            // Otherwise statusCode 422 goes to unprocessableState and, for example, 500 goes to
            // errorState.
            when {
                result.isNetworkError -> viewModel.networkErrorState.postValue(OneShot(result.message))
                result.statusCode == 422 -> viewModel.unprocessableState.postValue(OneShot(result.message))
                else -> viewModel.errorState.postValue(OneShot(result.message))
            }
        }
    }
}

/** The launch block that the profile screens and their view model start. */
class ProfilesLoadTask(
    private val viewModel: MultipleProfilesViewModel,
    private val request: ProfileCreateRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = loadProfileUpdate(viewModel, request)
}

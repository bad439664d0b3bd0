/*
 * listProfiles fetches the account's profiles, raising loadingState during the call, and posts
 * either the profiles or the failure. ProfilesLoader3 wraps that call as a SplashJob for Java
 * callers.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ErrorResult
import network.SuccessResult

/** Loads the account's profiles (list-profiles) for the picker and the manage screen. */
suspend fun listProfiles(viewModel: MultipleProfilesViewModel) {
    // loadingState turns true here, and each branch sets it back to false before posting anything
    // else.
    viewModel.loadingState.postValue(true)
    when (val result = viewModel.repository.listProfiles()) {
        is SuccessResult -> {
            viewModel.loadingState.postValue(false)
            // A null profile list posts nothing, although loading has already been cleared.
            result.value?.let { viewModel.profilesState.postValue(it) }
        }
        is ErrorResult -> {
            viewModel.loadingState.postValue(false)
            if (result.isNetworkError) viewModel.networkErrorState.postValue(OneShot(result.message))
            else viewModel.errorState.postValue(OneShot(result.message))
        }
    }
}

/** The launch block of loadProfiles. */
class ProfilesLoader3(
    private val viewModel: MultipleProfilesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = listProfiles(viewModel)
}

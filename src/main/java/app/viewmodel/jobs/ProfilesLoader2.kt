/*
 * Deletes the selected profile through the view model's repository and posts the outcome: the
 * response on success, or a one-shot message on failure. ProfilesLoader2 runs that delete as the
 * load of a SplashJob.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun MultipleProfilesViewModel.deleteSelectedProfile() {
    when (val result = repository.deleteProfile()) {
        is SuccessResult -> {
            // A success with a null value posts nothing.
            result.value?.let { response ->
                deleteState.postValue(response)
            }
        }

        is ErrorResult -> {
            // Network failures and other failures go to separate states.
            if (result.isNetworkError) {
                networkErrorState.postValue(OneShot(result.message))
            } else {
                errorState.postValue(OneShot(result.message))
            }
        }
    }
}

/** The launch block that the profile screens and their view model start. */
class ProfilesLoader2(
    private val viewModel: MultipleProfilesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = viewModel.deleteSelectedProfile()
}

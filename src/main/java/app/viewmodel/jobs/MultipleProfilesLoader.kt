/*
 * Requests the profile categories and posts the ProfileCategoriesResponse to categoriesState. An
 * error becomes a OneShot message on networkErrorState or errorState, the same error states
 * fetchAvatars uses. Unlike fetchAvatars, it changes no loading flag. MultipleProfilesLoader runs
 * it from SplashJob.load.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.ProfileCategoriesResponse
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ApiResult
import network.ErrorResult
import network.SuccessResult

suspend fun loadProfileCategories(model: MultipleProfilesViewModel) {
    when (val result: ApiResult<Any> = model.profileRepository.listProfileCategories()) {
        is SuccessResult<*> -> {
            // A null success value posts nothing, so no state changes at all.
            result.value?.let {
                val profileCategoriesResponse = result.value as ProfileCategoriesResponse
                model.categoriesState.postValue(profileCategoriesResponse)
            }
        }
        is ErrorResult -> {
            if (result.isNetworkError) {
                model.networkErrorState.postValue(OneShot(result.message))
            } else
                model.errorState.postValue(OneShot(result.message))
        }
    }
}

/** The launch block that the profile screens and their view model start. */
class MultipleProfilesLoader(
    private val viewModel: MultipleProfilesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = loadProfileCategories(viewModel)
}

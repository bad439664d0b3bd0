package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.ProfileCategoriesResponse
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ApiResult
import network.ErrorResult
import network.SuccessResult

suspend fun loadProfileCategories(model: MultipleProfilesViewModel) {
    // Unlike fetchAvatars, no loading state is changed here.
    when (val result: ApiResult<Any> = model.profileRepository.listProfileCategories()) {
        is SuccessResult<*> -> {
            // A null value on success posts nothing.
            result.value?.let {
                val profileCategoriesResponse = result.value as ProfileCategoriesResponse
                model.categoriesLiveData.setValue(profileCategoriesResponse)
            }
        }
        is ErrorResult -> {
            // Network failures go to their own event; all others to errorLiveData.
            if (result.isNetworkError) {
                model.networkErrorLiveData.setValue(OneShot(result.message))
            } else
                model.errorLiveData.setValue(OneShot(result.message))
        }
    }
}

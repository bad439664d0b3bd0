package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.AvatarsResponse
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ApiResult
import network.ErrorResult
import network.SuccessResult

suspend fun fetchAvatars(model: MultipleProfilesViewModel) {
    // Cleared again on both outcomes before data or an error is posted.
    model.loadingLiveData.value = true
    var result: ApiResult<Any> = model.profileRepository.listAvatars()
    when (result) {
        is SuccessResult<*> -> {
            model.loadingLiveData.value = false
            // A null value posts nothing but still hides the loader.
            result.value?.let {
                val liveTvList = result.value as AvatarsResponse
                model.avatarsLiveData.setValue(liveTvList)
            }
        }
        is ErrorResult -> {
            model.loadingLiveData.value = false
            // Network failures get a separate event.
            if (result.isNetworkError) {
                model.networkErrorLiveData.setValue(OneShot(result.message))
            } else {
                model.errorLiveData.setValue(OneShot(result.message))
            }
        }
    }
}

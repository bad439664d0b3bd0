package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ErrorResult
import network.SuccessResult

/**
 * The deleteProfile() response is posted as the profile list. A null success value posts nothing.
 */
suspend fun MultipleProfilesViewModel.loadProfiles() {
    when (val result = repository.deleteProfile()) {
        is SuccessResult -> {
            result.value?.let { response ->
                profilesLiveData.postValue(response)
            }
        }

        is ErrorResult -> {
            if (result.isNetworkError) {
                networkErrorLiveData.postValue(OneShot(result.message))
            } else {
                errorLiveData.postValue(OneShot(result.message))
            }
        }
    }
}

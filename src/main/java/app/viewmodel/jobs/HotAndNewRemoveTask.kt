/*
 * Sends a content-preferences request through the hot-and-new repository on the view model's
 * scope. Success posts true to bannerLiveData, while a failure is only logged, so observers get no
 * signal on error.
 */
package app.viewmodel.jobs

import androidx.lifecycle.viewModelScope
import app.model2.ContentPreferencesRequest
import app.util.v
import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel
import kotlinx.coroutines.launch
import network.ErrorResult
import network.SuccessResult

fun HotAndNewViewModel.HotAndNewRemoveTask(postreq: ContentPreferencesRequest) {
    viewModelScope.launch {
        when (val value = hotAndNewRepository.postWithRequest(postreq)) {
            is SuccessResult -> {
                bannerLiveData.postValue(true)
            }

            is ErrorResult -> {
                "not removed${value.message}".v("value")
            }
        }
    }
}

/*
 * Posts a content-preferences request and, on success, sets sortLiveData to true without reading
 * the response body; an error is only logged.
 */
package app.viewmodel.jobs

import android.util.Log
import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel
import app.model2.ContentPreferencesRequest

internal suspend fun HotAndNewViewModel.addHotAndNew(request: ContentPreferencesRequest) {
    when (val result = hotAndNewRepository.postRequest(request)) {
        is network.SuccessResult<*> -> {
            sortLiveData.value = true
        }
        is network.ErrorResult -> {
            Log.e("value", "not added${result.message}")
        }
        else -> Unit
    }
}

/*
 * Fetches the just-released list. A non-null result goes to _searchLiveData; a failure's message
 * goes as a OneShot to _detailLiveData when it is a network error and to _playerLiveData
 * otherwise.
 */
package app.viewmodel.jobs

import android.util.Log
import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun TvHomeLoader2(
    model: TvHomeViewModel
) {

    when (val result = model.premiumRepository.fetchJustReleased()) {

        is SuccessResult -> {

            val response = result.value

            response?.let {
                model._searchLiveData.value = it
            }
        }

        is ErrorResult -> {

            Log.e("value", "Response Error : ${result.message}")

            if (result.isNetworkError)
                model._detailLiveData.value = OneShot(result.message)
            else
                model._playerLiveData.value = OneShot(result.message)
        }
    }
}

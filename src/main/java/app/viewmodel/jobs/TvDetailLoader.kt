/*
 * Fetches a sports detail by id and posts it to detailLiveData. Failures are sorted onto separate
 * one-shot live data.
 */
package app.viewmodel.jobs

import android.util.Log
import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun TvNewDetailViewModel.loadTvDetail(id: String) {
    when (val result = repository.getSportsDetails(id)) {
        is SuccessResult -> {
            result.value?.let {
                    tvShow ->
                detailLiveData.postValue(tvShow)
            }
        }
        is ErrorResult -> {
            Log.v("value", "" + result.message)
            when (result.isNetworkError) {
                true -> networkErrorLiveData.postValue(OneShot(result.message))
                // Non-network failures branch on status code: 307 signals a redirect, 404 posts
                // the message as not found, and any other code goes to errorLiveData.
                false -> when (result.statusCode) {
                    307 -> redirectLiveData.postValue(OneShot(true))
                    404 -> notFoundLiveData.postValue(OneShot(result.message))
                    else -> errorLiveData.postValue(OneShot(result.message))
                }
            }
        }

    }

}

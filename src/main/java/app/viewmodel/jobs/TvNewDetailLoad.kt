/*
 * Loads the similar albums for a show, posting a non-null result to similarAlbumsLiveData and any
 * failure to a separate error stream.
 */
package app.viewmodel.jobs

import androidx.lifecycle.viewModelScope
import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import kotlinx.coroutines.launch
import network.ErrorResult
import network.SuccessResult

fun TvNewDetailViewModel.TvNewDetailLoad(showId: String) {
    viewModelScope.launch {
        when (val value = repository.getSimilarAlbums(showId)) {
            is SuccessResult -> {
                value.value?.let {
                    similarAlbumsLiveData.postValue(it)
                }
            }

            is ErrorResult -> {
                // Every error, network or not, goes to this one stream wrapped in OneShot.
                similarAlbumsErrorLiveData.postValue(OneShot(value.message))
            }
        }
    }
}

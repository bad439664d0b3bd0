/*
 * Posts a favourite-live-TV payload through the premium repository and reloads the favourite
 * channels when the reply's status is the string "true"; failures go to one of two one-shot error
 * streams. The class wraps the same call in a two-argument function shape, so invoking it starts
 * the extension function's own coroutine rather than suspending the caller.
 */
package app.viewmodel.jobs

import androidx.lifecycle.viewModelScope
import app.metadata.OneShot
import app.model.AddFavouriteLiveTvModel
import app.util.v
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel
import kotlinx.coroutines.launch
import network.ErrorResult
import network.SuccessResult

fun LiveTvViewModel.LiveTvStatusCheck(payload: AddFavouriteLiveTvModel) {
    viewModelScope.launch {
        when (val value = premiumRepository.sendPayloadRequest(payload)) {
            is SuccessResult<*> -> {
                (value.value as app.model.FavouriteLiveTvResponse?)?.let { result ->
                    if (!result.status.isNullOrEmpty() && result.status == "true") {
                        // Only a literal "true" status triggers the reload; "false", null or an
                        // empty status leaves the current list as it is.
                        loadFavouriteChannels()
                    }
                }
            }
            is ErrorResult<*> -> {
                "Response Error : ${value.message}".v("value")
                // Network failures and other failures are posted to separate LiveData, each
                // wrapped in OneShot, so the screen can react to them differently.
                if (value.isNetworkError) networkErrorLiveData.postValue(OneShot(value.message))
                else errorLiveData.postValue(OneShot(value.message))
            }
        }
    }
}

/** The favourite-channel request as the card menu launches it (the block launch runs, as TvHomeStatusTask). */
class LiveTvStatusCheck(
    private val viewModel: LiveTvViewModel, private val payload: AddFavouriteLiveTvModel,
    continuation: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * Both arguments are ignored and Unit returns at once, because the request runs in
     * viewModelScope and not in the caller's continuation.
     */
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        viewModel.LiveTvStatusCheck(payload)
        return Unit
    }
}

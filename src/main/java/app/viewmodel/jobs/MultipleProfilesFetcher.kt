/*
 * Requests the avatar list, raising loadingState before the call and lowering it on both outcomes.
 * A success posts the AvatarsResponse to avatarsState. An error becomes a OneShot on
 * networkErrorState or errorState, depending on isNetworkError. MultipleProfilesFetcher runs this
 * from SplashJob.load and ignores its continuation argument.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.AvatarsResponse
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ApiResult
import network.ErrorResult
import network.SuccessResult

suspend fun fetchAvatars(model: MultipleProfilesViewModel) {
    model.loadingState.postValue(true)
    var result: ApiResult<Any> = model.profileRepository.listAvatars()
    when (result) {
        is SuccessResult<*> -> {
            model.loadingState.postValue(false)
            result.value?.let {
                // A non-null value of any other type makes this cast throw.
                val liveTvList = result.value as AvatarsResponse
                model.avatarsState.postValue(liveTvList)
            }
        }
        is ErrorResult -> {
            model.loadingState.postValue(false)
            if (result.isNetworkError) {
                model.networkErrorState.postValue(OneShot(result.message))
            } else {
                model.errorState.postValue(OneShot(result.message))
            }
        }
    }
}

/** The launch block that the profile screens and their view model start. */
class MultipleProfilesFetcher(
    private val viewModel: MultipleProfilesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = fetchAvatars(viewModel)
}

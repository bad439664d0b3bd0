/*
 * Loads one page of a movie or show list for the genre and language detail screen and posts it to
 * movieShowList. The first argument picks the indicator: 1 shows the full loading state, any other
 * value shows the load-more state, and both flags are cleared when the request succeeds or fails.
 * The class stores its constructor values and passes them on in order, so page becomes that first
 * argument.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.MovieShowListResponse
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.viewmodel.GenreLanguageDetailViewModel

suspend fun genreLanguageDetailLoader(flowDisplayComponent: Int, model: GenreLanguageDetailViewModel, animatedVisibility: Boolean, s: String, s1: String, paginationDataRequest: String, position: String, flow: Int, ssn: String, sourceScreen: String) {
        // For example, page 1 sets isLoading true and isLoadingMore false, while page 2 only sets
        // isLoadingMore true.
        if (flowDisplayComponent == 1) {
            model.isLoading.postValue(true)
            model.isLoadingMore.postValue(false)
        } else {
            model.isLoadingMore.postValue(true)
        }
        k0_2.o("client_id", "")
        val modelResult =
            model.repository.loginSafely(animatedVisibility, s, s1, position, flow, ssn, sourceScreen, flowDisplayComponent)
        if (modelResult is network.SuccessResult<*>) {
            (modelResult.value as MovieShowListResponse?)?.let { response ->
                model.movieShowList.postValue(
                    response
                )
            }
            // A null value posts nothing but still clears both flags.
            model.isLoading.postValue(false)
            model.isLoadingMore.postValue(false)
        }
        // Network failures go to networkError and other failures to errorMessage, each message
        // wrapped in OneShot.
        if (modelResult is network.ErrorResult<*>) {
            model.isLoading.postValue(false)
            model.isLoadingMore.postValue(false)
            val errorMessage = modelResult.message
            if (modelResult.isNetworkError)
                model.networkError.postValue(OneShot(errorMessage))
            else
                model.errorMessage.postValue(OneShot(errorMessage))
        }

}

/** genreLanguageDetailLoader as the view model launches it. */
class GenreLanguageDetailLoader(
    private val page: Int, private val model: GenreLanguageDetailViewModel, private val premiumOnly: Boolean,
    private val language: String, private val genre: String, private val name: String, private val contentType: String,
    private val limit: Int, private val releaseStatus: String, private val subscriptionType: String,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = genreLanguageDetailLoader(
        page, model, premiumOnly, language, genre, name, contentType, limit, releaseStatus, subscriptionType,
    )
}

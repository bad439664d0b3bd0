/*
 * Completes an already-fetched detail result and posts it to detailLiveData. Trailers for the
 * first movie are fetched when its list is dynamic. For signed-in users, its watch progress is
 * also fetched and attached before posting. When the response or its movie list is null, the
 * method returns without posting anything.
 */
package app.viewmodel.jobs

import app.model.NewDetailResponse
import app.model.WatchProgress
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import network.ErrorResult
import network.Result
import network.SuccessResult

internal suspend fun TvNewDetailViewModel.loadTvNewDetail(
    result: Result<*>,
    contentId: String,
) {
    // The result must be a SuccessResult; any other Result makes this cast throw.
    val movie = (result as SuccessResult<*>).value as NewDetailResponse?
    val content = movie?.movies?.get(0) ?: return
    // A null fenvivanId is sent as an empty string to the trailer and progress requests.
    val fenvivanId = content.fenvivanId ?: ""
    val contentType = content.contentType
    // A non-dynamic trailer list is kept as it is, without any request.
    content.videos_trailers = if (content.videos_trailers.isDynamicList()) {
        fetchTrailers(fenvivanId, contentId, contentType)
    } else {
        content.videos_trailers
    }

    // Watch progress is only requested for signed-in users
    if (!k0_2.p("is_user_logged_in", false)) {
        detailLiveData.postValue(movie)
        return
    }
    when (val progressResult = repository.fetchMediaProgress(fenvivanId)) {
        is SuccessResult -> {
            // Progress is attached only on success, and an ErrorResult still posts the movie
            // without it.
            content.contentProgress = progressResult.value as WatchProgress?
            detailLiveData.postValue(movie)
        }
        is ErrorResult -> detailLiveData.postValue(movie)
    }
}

/*
 * Loads a show's detail by its SEO url and locale, and passes the first show to
 * TvDetailContentLoader when it has a watch provider. It then publishes the whole response. Errors
 * go to one of four OneShot LiveData, chosen by error kind and status code.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ErrorResult
import network.SuccessResult

suspend fun detailShowLoad(
    viewModel: TvNewDetailViewModel,
    contentId: String,
    locale: String,
    contentTitle: String
) {
    when (val result = viewModel.repository.fetchShowBySeoUrl(contentId, locale)) {
        is SuccessResult -> {
            // A null value, or one with no shows, skips the content loader, but the value is still
            // published below, even when it is null.
            result.value?.let { response ->
                val shows = response.shows ?: return@let
                val firstShow = shows.firstOrNull() ?: return@let
                val displayId = firstShow.seoUrl ?: ""
                // An empty contentTitle falls back to the first show's id, and then to "". For
                // example, a title of "" with an id of "abc" gives "abc".
                val pageTitle = contentTitle.ifEmpty {
                    firstShow.id ?: ""
                }
                // Only the first whereToWatch entry's provider is used. When it is missing, the id
                // is "" and no detail content is loaded.
                val providerId = firstShow.whereToWatch?.firstOrNull()?.provider?.id ?: ""
                if (providerId.isNotEmpty()) {
                    // withContext suspends until load() finishes on the IO dispatcher, so
                    // showDetailLiveData is set only after the loader is done.
                    withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
                        TvDetailContentLoader(shows, viewModel, providerId, pageTitle, displayId).load()
                    }
                }
            }
            viewModel.showDetailLiveData.value = result.value
        }

        is ErrorResult -> {
            val errorMessage = result.message
            val errorLog = "$errorMessage"
            // The checks run in this order: a network error wins over any status code, then 307,
            // then 404. For example, a status of 500 falls through to errorLiveData.
            if (result.isNetworkError)
                viewModel.networkErrorLiveData.value = OneShot(errorMessage)
            else if (result.statusCode == 307) {
                viewModel.redirectLiveData.value = OneShot(true)
            } else if (result.statusCode == 404) {
                viewModel.notFoundLiveData.value = OneShot(errorMessage)
            } else {
                viewModel.errorLiveData.value = OneShot(errorMessage)
            }
        }
    }
}

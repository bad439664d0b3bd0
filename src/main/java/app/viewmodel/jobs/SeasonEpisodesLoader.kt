/*
 * Fetches one page of a season's episodes. It posts true to errorLiveData first and posts the
 * fetch result to loadingLiveData afterwards.
 */
package app.viewmodel.jobs

import com.selbeto.fenvivan.viewmodel.SeasonEpisodeViewModel

suspend fun SeasonEpisodeViewModel.loadSeasonEpisodes(
    contentUuid: String,
    seasonUuid: String,
    seasonNumber: Int,
    currentPage: Int,
    sorting: Int
) {
    errorLiveData.postValue(true)
    loadingLiveData.postValue(fetchEpisodes(contentUuid, seasonUuid, seasonNumber, currentPage, sorting))
}

package com.selbeto.fenvivan.viewmodel

import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.model.Episode
import app.network.EpisodeSeoRepository
import app.viewmodel.jobs.loadSeasonEpisodes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import app.metadata.OneShot
import network.ErrorResult
import network.SuccessResult

/**
 * A show's episodes by season, one page (bucket) at a time, for the season and episode lists of
 * the detail page and the player's episode picker.
 */
class SeasonEpisodeViewModel(@JvmField val repository: EpisodeSeoRepository) : BaseViewModel() {

    /** What the picker reads: whether to show it, and the episodes or the loader state. */
    class EpisodeEvent(@JvmField val provideError: Boolean, @JvmField val episodes: List<Episode>? = null, @JvmField val data: Boolean? = null)

    // The detail page's season list: the loading flag, the page of episodes, and a failed load as
    // a OneShot of its message (a server error, or no connection).
    @JvmField val errorLiveData = MutableLiveData<Boolean>()
    @JvmField val loadingLiveData = MutableLiveData<List<Episode>?>()
    @JvmField val episodeProgressLiveData = MutableLiveData<OneShot<*>>()
    @JvmField val seasonEpisodesLiveData = MutableLiveData<OneShot<*>>()

    // The player's episode picker.
    @JvmField val episodeMutable = MutableLiveData<EpisodeEvent>()
    @JvmField val episodeMutableError = MutableLiveData<Any?>()
    @JvmField val progressBarLiveData = MutableLiveData<EpisodeEvent?>()

    /** One bucket of a season: page bucketIndex of episodesPerBucket episodes. */
    fun loadEpisodeProgress(season: Int, episodesPerBucket: Int, bucketIndex: Int, seoUrl: String, providerId: String) =
        viewModelScope.launch(Dispatchers.IO) { loadSeasonEpisodes(seoUrl, providerId, season, bucketIndex, episodesPerBucket) }

    /** The page of a season that holds the given episode, for the picker. */
    fun fetchEpisodes(season: Int, episodeNumber: Int, page: Int, seoUrl: String?, providerId: String?) =
        viewModelScope.launch(Dispatchers.IO) {
            progressBarLiveData.postValue(EpisodeEvent(true, data = true))
            val episodes = fetchEpisodes(seoUrl ?: "", providerId ?: "", season, page, episodeNumber)
            progressBarLiveData.postValue(EpisodeEvent(true, data = false))
            if (episodes != null) episodeMutable.postValue(EpisodeEvent(true, episodes))
            else episodeMutableError.postValue(true)
        }

    suspend fun fetchEpisodes(seoUrl: String?, providerId: String?, season: Int, page: Int, limit: Int): List<Episode>? =
        fetchEpisodes(this, seoUrl, providerId, season, page, limit)

    companion object {
        @JvmStatic
        suspend fun fetchEpisodes(vm: SeasonEpisodeViewModel, seoUrl: String?, providerId: String?, season: Int, page: Int, limit: Int): List<Episode>? {
            return when (val result = vm.repository.fetchEpisodeBySeo(HashMap(), providerId ?: "", seoUrl ?: "", limit, page, season, 0)) {
                is SuccessResult -> result.value?.episodes
                is ErrorResult -> {
                    (if (result.isNetworkError) vm.seasonEpisodesLiveData else vm.episodeProgressLiveData).postValue(OneShot(result.message))
                    null
                }
            }
        }
    }
}

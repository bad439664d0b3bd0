package com.selbeto.fenvivan.viewmodel

import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.model.ActiveWidget
import app.model.Language
import app.network.LiveTvApiClient
import app.viewmodel.jobs.LiveTvLoadContinuation2
import app.viewmodel.jobs.fetchGenres
import app.viewmodel.jobs.fetchLiveTvChannels
import app.viewmodel.jobs.fetchLiveTvRanking
import app.viewmodel.jobs.liveTvDetailLoader
import app.viewmodel.jobs.loadFavTvChannels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import we.FenviVanApiClient

/**
 * Live TV tab, its channel rows, the programme guide and channel detail. The jobs in
 * app.viewmodel.jobs post into the channels below.
 */
class LiveTvViewModel(
    @JvmField val liveTvRepository: LiveTvApiClient,
    @JvmField val premiumRepository: FenviVanApiClient,
) : BaseViewModel() {

    /** The channel detail is read from the live TV client too. */
    @JvmField val repository = liveTvRepository

    // Carousel of the tab (mix_search widget) and its failure text.
    @JvmField val rankLiveData = MutableLiveData<Any?>()
    @JvmField val rankErrorLiveData = MutableLiveData<Any?>()

    // Widgets of the rows page, each channel row filled in later, favourites, and failures.
    @JvmField val liveTvRows = MutableLiveData<Any?>()
    @JvmField val widgets = liveTvRows
    @JvmField val channelSection = MutableLiveData<Any?>()
    @JvmField val rowInsert = channelSection
    @JvmField val favouriteChannelsLiveData = MutableLiveData<Any?>()
    @JvmField val rowRefresh = favouriteChannelsLiveData
    // The rows page (loadWidgets) posts a network failure to errorState and any other to notifyState;
    // the rows read them as errorTwo (no internet) and errorOne (the page could not load).
    @JvmField val errorState = MutableLiveData<Any?>()
    @JvmField val errorTwo = errorState
    @JvmField val notifyState = MutableLiveData<Any?>()
    @JvmField val errorOne = notifyState
    @JvmField val networkErrorState = MutableLiveData<Any?>()
    @JvmField val networkErrorLiveData = networkErrorState
    @JvmField val errorLiveData = MutableLiveData<Any?>()
    @JvmField val apiErrorLiveData = errorLiveData

    // Live TV list by genre and language, page by page.
    @JvmField val liveTvListLiveData = MutableLiveData<Any?>()
    @JvmField val getAllChannelsByGenre = liveTvListLiveData
    @JvmField val getAllTvChannelsByGenreLiveData = MutableLiveData<Any?>()
    @JvmField val getAllChannelsLiveData = MutableLiveData<Any?>()
    /** The first page is loading; a further page is loading (the grid reads them by the second names). */
    @JvmField val loadingLiveData = MutableLiveData<Any?>()
    @JvmField val getAllTvChannelsLiveData = loadingLiveData
    @JvmField val moreLoadingLiveData = MutableLiveData<Any?>()
    @JvmField val liveTvGenresLiveData = moreLoadingLiveData

    // Genres and languages of the filters.
    @JvmField val genresChannel = MutableLiveData<Any?>()
    @JvmField val eventChannel = MutableLiveData<Any?>()
    @JvmField val channelList = ArrayList<Language>()
    @JvmField val selectedChannelList = ArrayList<Language>()
    /** The same languages and genres, as the guide's clear-filters action reads them. */
    @JvmField val todayItems = channelList
    @JvmField val tomorrowItems = selectedChannelList

    // Programme guide: the channels with their programmes, one channel's programmes, load state.
    @JvmField val liveTvEpgLiveData = MutableLiveData<Any?>()
    @JvmField val epgResult = liveTvEpgLiveData
    @JvmField val channelEpgLiveData = MutableLiveData<Any?>()
    @JvmField val stateLiveData = MutableLiveData<Any?>()
    @JvmField val loadState = stateLiveData

    // Channel detail.
    @JvmField val channelDetails = MutableLiveData<Any?>()
    @JvmField val channelNotFound = MutableLiveData<Any?>()
    @JvmField val networkError = MutableLiveData<Any?>()
    @JvmField val errorMessage = MutableLiveData<Any?>()

    /** Widgets of the rows and the window of the next page. */
    @JvmField var channels: List<ActiveWidget>? = null
    @JvmField var startIndex = 0
    @JvmField var endIndex = 5
    @JvmField var isNothingToWatchAdded = false

    var widgetList: List<ActiveWidget>?
        get() = channels
        set(value) { channels = value }
    var currentIndex: Int
        get() = startIndex
        set(value) { startIndex = value }
    var pageEnd: Int
        get() = endIndex
        set(value) { endIndex = value }

    suspend fun loadWidgets() {
        LiveTvLoadContinuation2(this).invoke()
    }

    /** Reloads the favourite channels row, when the rows hold one. */
    fun loadFavouriteChannels() {
        val widget = channels?.firstOrNull { "favourite_tv_channels".equals(it.template_name, true) } ?: return
        viewModelScope.launch(Dispatchers.IO) { loadFavTvChannels(this@LiveTvViewModel, widget) }
    }

    /** Loads the guide filter's languages (the "Languages" ranking) and genres. */
    fun loadEpgFilters() {
        viewModelScope.launch(Dispatchers.IO) { fetchGenres() }
        viewModelScope.launch(Dispatchers.IO) { fetchLiveTvRanking(this@LiveTvViewModel, 50, "Languages") }
    }

    /** Looks up the channel of a number typed on the remote (channelDetails, or channelNotFound). */
    suspend fun fetchChannelByNumber(channelNo: String) = liveTvDetailLoader(this, channelNo)

    suspend fun fetchChannelSection(widget: ActiveWidget) = fetchChannelSection(this, widget)

    suspend fun loadChannelsPage(items: List<ActiveWidget>) = loadChannelsPage(this, items)

    companion object {
        @JvmStatic
        suspend fun fetchChannelSection(vm: LiveTvViewModel, widget: Any?) {
            val item = widget as ActiveWidget
            if ("favourite_tv_channels".equals(item.template_name, true)) {
                loadFavTvChannels(vm, item)
            } else {
                fetchLiveTvChannels(vm, item)
            }
        }

        /**
         * Posts the widgets of the page from startIndex to endIndex, moves the window five on and
         * fetches each widget's channels, which fill in the rows as they arrive.
         */
        @JvmStatic
        suspend fun loadChannelsPage(vm: LiveTvViewModel, items: Any?) {
            @Suppress("UNCHECKED_CAST")
            val list = items as List<ActiveWidget>
            val page = ArrayList(list.subList(vm.startIndex, vm.endIndex))
            vm.startIndex = vm.endIndex
            vm.endIndex = minOf(vm.endIndex + 5, list.size)
            vm.liveTvRows.postValue(page)
            page.map { vm.viewModelScope.async(Dispatchers.IO) { fetchChannelSection(vm, it) } }.awaitAll()
        }
    }
}

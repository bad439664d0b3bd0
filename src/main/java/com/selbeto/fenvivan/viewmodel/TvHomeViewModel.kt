/*
 * Drives a TV home screen: it holds the profile's widget list and posts rows, loading flags and
 * one-off answers to LiveData that screens observe. Rows arrive in pages: loadHome starts
 * tvHomeLoadJob, and loadNextPage clamps the window and calls fetchPage. fetchPage fetches every
 * widget in the window [pageStart, pageEnd) in parallel through fetchWidgetRows, moves the window
 * on by five, and posts the widgets that got items. fetchWidgetRows writes items straight into
 * each ActiveWidget's rank, so the widget list and the posted lists share the same objects. The
 * other loaders each launch on IO and post their outcome to one named LiveData.
 */
package com.selbeto.fenvivan.viewmodel

import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import com.google.android.gms.internal.play_billing.k0_2
import app.account.ContentHelper
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import app.model.ActiveWidget
import app.model.RankItem
import app.model.RemoveContinueWatchingRequest
import app.model.WidgetDataResponse
import app.metadata.OneShot
import network.ErrorResult
import network.SuccessResult
import app.network.ApiRepository2
import app.network.ContentRepository2
import app.network.MediaProgressRepository
import app.model2.RequestSubmitRating
import app.model2.TvDeviceRequest
import app.model2.ShowPopupResponse
import app.viewmodel.jobs.tvHomeLoadJob
import we.FenviVanApiClient as SharedRepository

/**
 * sharedRepository may be null; registerDevice then sends nothing and posts null.
 */
class TvHomeViewModel(
    val tvMainRepository: ApiRepository2,
    val premiumRepository: ContentRepository2,
    val sharedRepository: SharedRepository?,
    val newDetailRepository: MediaProgressRepository
) : BaseViewModel() {

    companion object {
        private fun errorLog(message: String) {
            Log.e("value", message)
        }

        @JvmStatic
        suspend fun fetchPage(
            vm: TvHomeViewModel,
            widgets: List<ActiveWidget>
        ) {
            // subList needs pageStart <= pageEnd <= widgets.size. loadNextPage clamps pageEnd
            // first, but a direct call does not. For example, with 12 widgets the window 10..15
            // becomes 10..12.
            val pageItem =
                widgets.subList(vm.pageStart, vm.pageEnd)

            pageItem
                .map {
                    // Each widget gets its own async on IO in a scope built from the caller's
                    // context, so the jobs belong to the caller's job. awaitAll suspends until
                    // every fetchWidgetRows call has returned.
                    CoroutineScope(currentCoroutineContext() + Dispatchers.IO).async {
                        fetchWidgetRows(
                            vm,
                            it
                        )
                    }
                }
                .awaitAll()

            // The window moves on by five whatever the results were, for example 0..5 becomes
            // 5..10. pageEnd may pass the list size here; the next loadNextPage clamps it.
            vm.pageStart = vm.pageEnd
            vm.pageEnd += 5

            // A widget whose fetch failed or returned no items is left out of the posted page.
            val filteredList = pageItem.filter { !it.rank.isNullOrEmpty() }

            // Every kept item is stamped with its widget's title (null becomes ""), template name
            // and widget type. map is used only for these side effects, and its result is
            // discarded.
            filteredList.map {
                it.rank?.forEach { item ->
                    item.widgetCategoryTitle = it.title ?: ""
                    item.templateName = it.template_name
                    item.widgetType = it.widgetType
                }
            }

            // Loading is turned off before the page is posted. Only this page's widgets are
            // posted, not the pages loaded before it.
            vm.loadingLiveData.postValue(false)
            vm.widgetsLiveData.postValue(filteredList)
        }

        /**
         * Keeps, in order, the widgets whose content_type matches a listed value, ignoring case,
         * and returns a new list. The restricted-build list lacks "live_tv" and "banner". A null
         * content_type matches nothing and is dropped.
         */
        fun filterByContentType(
            vm: TvHomeViewModel,
            widgets: List<ActiveWidget>
        ): ArrayList<ActiveWidget> {
            val filteredList: ArrayList<ActiveWidget> = ArrayList()
            widgets.forEach { data ->
                if (if (ContentHelper.isRestrictedBuild()) {
                        (data.content_type.equals("movie_show", ignoreCase = true)
                                || data.content_type.equals("movie", ignoreCase = true)
                                || data.content_type.equals("show", ignoreCase = true)
                                || data.content_type.equals("episode", ignoreCase = true)
                                || data.content_type.equals("short_film", ignoreCase = true)
                                || data.content_type.equals("documentary", ignoreCase = true)
                                || data.content_type.equals("sport", ignoreCase = true)
                                || data.content_type.equals("provider", ignoreCase = true)
                                || data.content_type.equals("language", ignoreCase = true)
                                || data.content_type.equals("genre", ignoreCase = true)
                                || data.content_type.equals("video_song", ignoreCase = true)
                                || data.content_type.equals("video_album", ignoreCase = true)
                                || data.content_type.equals("mix_search_video", ignoreCase = true)
                                || data.content_type.equals(
                            "category_add_watchlist",
                            ignoreCase = true
                        ))
                    } else {
                        (data.content_type.equals("movie_show", ignoreCase = true)
                                || data.content_type.equals("movie", ignoreCase = true)
                                || data.content_type.equals("show", ignoreCase = true)
                                || data.content_type.equals("episode", ignoreCase = true)
                                || data.content_type.equals("short_film", ignoreCase = true)
                                || data.content_type.equals("documentary", ignoreCase = true)
                                || data.content_type.equals("sport", ignoreCase = true)
                                || data.content_type.equals("provider", ignoreCase = true)
                                || data.content_type.equals("language", ignoreCase = true)
                                || data.content_type.equals("genre", ignoreCase = true)
                                || data.content_type.equals("live_tv", ignoreCase = true)
                                || data.content_type.equals("video_song", ignoreCase = true)
                                || data.content_type.equals("video_album", ignoreCase = true)
                                || data.content_type.equals("mix_search_video", ignoreCase = true)
                                || data.content_type.equals(
                            "category_add_watchlist",
                            ignoreCase = true
                        )
                                || data.content_type.equals("banner", ignoreCase = true))
                    }
                ) filteredList.add(data)
            }
            return filteredList
        }

        // Loads the rows of a single widget and prepares its items
        @JvmStatic
        suspend fun fetchWidgetRows(
            vm: TvHomeViewModel,
            w: ActiveWidget
        ) {
            // Local counter, so Top10 numbering starts again at 1 on every call.
            var top10Count = 1
            // 50 items for the four rail widget types, 10 for any other.
            val limit = vm.getItemLimit(w)
            val result =
                if (w.content_type == "language") {
                    vm.premiumRepository.fetchModule(
                        "Languages",
                        limit,
                        w.end_point ?: ""
                    )
                } else {
                    // A new random integer from 500000..999999 is passed on each call.
                    vm.premiumRepository.fetchSection(
                        vm.getProfileType(),
                        w.section ?: "",
                        limit,
                        w.template_name ?: "",
                        w.is_pinned,
                        Random.nextInt(500000..999999),
                        w.language,
                        w.language_id ?: "",
                        w.genre,
                        w.genre_id ?: "",
                        w.provider,
                        w.provider_id ?: "",
                        w.end_point ?: "",
                        w.content_type
                    )
                }

            // Only a success changes w.rank. An error is logged, and the widget keeps whatever
            // rank it had before.
            when (result) {
                is SuccessResult -> {
                    // A null response leaves the widget untouched.
                    val value = result.value as WidgetDataResponse?
                    value?.rank?.forEach {
                        // Each item records the next page, or -1 when there is none; nextPage 2
                        // gives page 2.
                        it.page = value.nextPage ?: -1
                    }
                    value?.let {
                        // In a restricted build, items from two named providers and live_tv items
                        // are removed before the rank is handed to the widget.
                        if (ContentHelper.isRestrictedBuild()) {
                            it.rank = it.rank?.filterNot { item ->
                                item.provider?.name == "DistroTV" || item.provider?.name == "Runn TV"
                            }?.toCollection(ArrayList())
                            removeLiveTvItems(it)
                        }
                        // The widget now shares the response's list, so the items added below also
                        // end up in that list.
                        w.rank = it.rank
                        // Update item count for Top10 widgets
                        if ("Top10".equals(w.template_name, ignoreCase = true)) {
                            // Three items get top10ContentCount values 1, 2 and 3.
                            w.rank?.forEach { item ->
                                item.top10ContentCount = top10Count
                                top10Count += 1
                            }
                        }

                        // A loader item of the widget's own type is appended when any item has one
                        // of the four rail types and nextPage is above 0. nextPage 2 adds one
                        // loader; a null nextPage counts as -1 and adds none.
                        if (w.rank?.any { widgetType ->
                                "widget_top_10" == widgetType.widgetType ||
                                        "widget_language" == widgetType.widgetType ||
                                        "widget_genre" == widgetType.widgetType ||
                                        "widget_provider" == widgetType.widgetType
                            } == true) {
                            if ((it.nextPage ?: -1) > 0) {
                                val loaderItem = RankItem(
                                    widgetType = w.widgetType,
                                    isLoader = true
                                )
                                w.rank?.add(loaderItem)
                            }
                        }

                        // For missing_out_titles with at least one item and isUpgradeCta set, an
                        // upgrade item is appended after the items and after any loader.
                        if ("missing_out_titles".equals(
                                w.template_name,
                                ignoreCase = true
                            ) && !w.rank.isNullOrEmpty()
                        ) {
                            if (it.isUpgradeCta) {
                                w.rank?.add(RankItem(upgradeCta = true))
                            }
                        }
                    }
                }

                is ErrorResult -> {
                    errorLog("Response Error : ${result.message}")
                }

                else -> {}
            }
        }

        /**
         * Replaces rank with a new list without items whose movieShowInfo content type is
         * "live_tv". Items with no movieShowInfo are kept, and a null rank stays null.
         */
        fun removeLiveTvItems(response: WidgetDataResponse) {
            response.rank = response.rank?.filter { item ->
                item.movieShowInfo?.contentType != "live_tv"
            }?.toCollection(ArrayList())
        }
    }

    /**
     * pageStart and pageEnd are the half-open window of widgets to fetch next; it starts as 0..5
     * and grows by five per page.
     */
    var pageStart = 0
    var isRefreshing = false
    var pageEnd = 5

    var isInitialLoad = false


    /**
     * Stays null until it is set. While it is null, loadNextPage, loadContinueWatching and
     * loadFavouriteChannels return without doing any work.
     */
    var widgets: List<ActiveWidget>? = null

    /** The widget list, the page window and the loading state under the names the row listeners read. */
    var widgetList: List<ActiveWidget>?
        get() = widgets
        set(value) { widgets = value }
    /**
     * Writing currentIndex moves only the window start; pageEnd is left as it is.
     */
    var currentIndex: Int
        get() = pageStart
        set(value) { pageStart = value }
    /**
     * Returns the same LiveData object as loadingLiveData, not a copy.
     */
    val isLoading get() = loadingLiveData

    /** Set once the closing "nothing to watch" row has been posted after the last widget. */
    var isNothingToWatchAdded = false

    // The rows, states and one-shot errors the home screens observe. The loaders post to them by
    // these names; the values are the responses, widgets or OneShot messages they carry.
    @JvmField val topTenLiveData = MutableLiveData<Any?>()
    @JvmField val languageLiveData = MutableLiveData<Any?>()
    @JvmField val genreLiveData = MutableLiveData<Any?>()
    @JvmField val providerLiveData = MutableLiveData<Any?>()
    @JvmField val continueWatchingLiveData = MutableLiveData<Any?>()
    @JvmField val favouriteChannelsLiveData = MutableLiveData<Any?>()
    @JvmField val errorLiveData = MutableLiveData<String>()
    @JvmField val profileLiveData = MutableLiveData<Any?>()
    @JvmField val deviceLiveData = MutableLiveData<Any?>()
    @JvmField val widgetsLiveData = MutableLiveData<List<ActiveWidget>>()
    /**
     * homeRows is the same LiveData instance as widgetsLiveData, so a post to either one reaches
     * the observers of both.
     */
    @JvmField val homeRows = widgetsLiveData
    @JvmField val loadingLiveData = MutableLiveData<Boolean>()
    @JvmField val detailLiveData = MutableLiveData<Any?>()
    @JvmField val playerLiveData = MutableLiveData<Any?>()
    @JvmField val searchLiveData = MutableLiveData<Any?>()
    @JvmField val watchlistLiveData = MutableLiveData<Any?>()
    @JvmField val toastLiveData = MutableLiveData<Any?>()
    @JvmField val navigationLiveData = MutableLiveData<Any?>()
    @JvmField val bannerLiveData = MutableLiveData<Any?>()
    @JvmField val subscriptionLiveData = MutableLiveData<Any?>()
    @JvmField val paymentLiveData = MutableLiveData<Any?>()
    @JvmField val channelLiveData = MutableLiveData<Any?>()
    @JvmField val reminderLiveData = MutableLiveData<Any?>()
    @JvmField val trailerLiveData = MutableLiveData<Any?>()
    @JvmField val reportLiveData = MutableLiveData<Any?>()
    @JvmField val settingsLiveData = MutableLiveData<Any?>()
    @JvmField val pinLiveData = MutableLiveData<Any?>()
    @JvmField val historyLiveData = MutableLiveData<Any?>()
    @JvmField val sportLiveData = MutableLiveData<Any?>()
    /** The loading placeholders of a rail whose next page is being fetched. */
    @JvmField val progressLiveData = MutableLiveData<Any?>()

    /** The backend's answer to whether the rating prompt is shown before the app closes. */
    @JvmField val ratePopupLiveData = MutableLiveData<ShowPopupResponse?>()

    // The same states under the names some loaders post to.
    val _searchLiveData get() = searchLiveData
    val _detailLiveData get() = detailLiveData
    val _playerLiveData get() = playerLiveData

    /** The content repository, under the name the what's-new loader reads it by. */
    val homeRepository get() = premiumRepository

    /**
     * Read again on every access. The JvmName keeps this getter from clashing with
     * getProfileType() on the JVM.
     */
    @get:JvmName("profileTypeValue") val profileType: String get() = getProfileType()

    /**
     * Delegates to the companion with this view model.
     */
    fun filterByContentType(widgets: List<ActiveWidget>): ArrayList<ActiveWidget> =
        filterByContentType(this, widgets)

    /**
     * The JvmName keeps this extension from having the same JVM signature as the member above; the
     * same holds for fetchListPage.
     */
    @JvmName("filterListByContentType") fun List<ActiveWidget>.filterByContentType(): ArrayList<ActiveWidget> =
        filterByContentType(this@TvHomeViewModel, this)

    suspend fun fetchPage(widgets: List<ActiveWidget>) = fetchPage(this, widgets)

    @JvmName("fetchListPage") suspend fun List<ActiveWidget>.fetchPage() = fetchPage(this@TvHomeViewModel, this)

    /** Loads the home rows: the widget list of the profile's menu, then its first page of rows. */
    fun loadHome() {
        // The job runs on IO in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { tvHomeLoadJob(this@TvHomeViewModel) }
    }

    /** The items of a further page of one home row, which the row fragment appends to that row. */
    @JvmField val apiResponse = MutableLiveData<ArrayList<RankItem>>()

    /**
     * Loads page [page] of [widget]'s rail and posts its items on apiResponse, each marked with
     * the row's template name (the row it belongs to) and the next page, or -1 when there is none.
     */
    suspend fun loadWidgetPage(widget: ActiveWidget, page: Int) {
        // Same request as fetchWidgetRows plus the page number. There is no restricted-build
        // filtering, Top10 numbering or loader item here.
        val result = premiumRepository.fetchSection(
            getProfileType(), widget.section ?: "", getItemLimit(widget), widget.template_name ?: "",
            widget.is_pinned, Random.nextInt(500000..999999), widget.language, widget.language_id ?: "",
            widget.genre, widget.genre_id ?: "", widget.provider, widget.provider_id ?: "",
            widget.end_point ?: "", widget.content_type, page
        )
        when (result) {
            is SuccessResult -> {
                val value = result.value as WidgetDataResponse?
                val items = value?.rank ?: return
                items.forEach {
                    it.templateName = widget.template_name
                    it.page = value.nextPage ?: -1
                }
                // Posts a new list, so later changes to the response's list do not alter it.
                apiResponse.postValue(ArrayList(items))
            }
            is ErrorResult -> Log.e("TvHomeViewModel", "Row page error : ${result.message}")
            else -> {}
        }
    }

    /** Loads the next five rows of the widget list. */
    fun loadNextPage() {
        val all = widgets ?: return
        // Once the window start has reached the end of the list, nothing is fetched.
        if (pageStart >= all.size) return
        // Clamp example: with 12 widgets and pageEnd 15, pageEnd becomes 12.
        if (pageEnd > all.size) pageEnd = all.size
        // pageStart advances only after every row of the window has arrived, so a second call
        // before then reads the same window.
        viewModelScope.launch(Dispatchers.IO) { fetchPage(this@TvHomeViewModel, all) }
    }

    /** Asks whether the rating prompt is due (app-rating/show-feedback-popup). */
    fun checkRatePopup() {
        // viewModelScope runs on the main thread, which is why value can be set directly here. Any
        // result other than success becomes null.
        viewModelScope.launch {
            ratePopupLiveData.value = when (val result = tvMainRepository.fetchFeedbackPopup()) {
                is SuccessResult -> result.value
                else -> null
            }
        }
    }

    /**
     * The prompt is on screen. Its answer stays as it is: the activity's observer takes a null
     * answer as "no prompt" and closes the app, under the prompt. The next check asks again.
     */
    fun onRatePopupShown() {
    }

    /** The companion's live TV filter, for the jobs that run on this view model. */
    fun removeLiveTvItems(response: WidgetDataResponse) = Companion.removeLiveTvItems(response)

    fun getItemLimit(
        w: ActiveWidget
    ): Int {
        // A widget_genre widget gets a limit of 50; a widget with a null type gets 10.
        return if (
            "widget_top_10" == w.widgetType ||
            "widget_language" == w.widgetType ||
            "widget_genre" == w.widgetType ||
            "widget_provider" == w.widgetType
        ) 50 else 10
    }

    fun getProfileType(): String {
        // When k0_2.m(0, "selected_profile_type") returns 1, the result is "kids7" only for a
        // stored "kids_7" and "kids" for any other value. Otherwise it is "Subscription".
        return if (k0_2.m(0, "selected_profile_type") == 1) {
            val type: String = k0_2.getPref("selected_profile_type_key", "")
            if (type == "kids_7") "kids7" else "kids"
        } else {
            "Subscription"
        }
    }

    /**
     * Uses the first widget whose template name is continue_watching, ignoring case. Without such
     * a widget, no request is made.
     */
    fun loadContinueWatching() {
        val continueWatchingWidget =
            widgets?.firstOrNull {
                "continue_watching".equals(it.template_name, true)
            } ?: return

        viewModelScope.launch(
            Dispatchers.IO
        ) {
            try {
                val limit = getItemLimit(continueWatchingWidget)

                // An error result gives null, and nothing is posted. Any exception is swallowed,
                // which also leaves the row unposted.
                val response = when (val result =
                    tvMainRepository.fetchContinueWatchingData(limit)) {
                    is SuccessResult -> result.value
                    is ErrorResult -> null
                }
                // The widget's rank is replaced by the stamped items. A null info gives an empty
                // row, which is still posted.
                response?.let { data ->

                    continueWatchingWidget.rank =
                        (data.info ?: emptyList()).map { rankItem ->

                            rankItem.widgetCategoryTitle =
                                continueWatchingWidget.title ?: ""

                            rankItem.templateName =
                                continueWatchingWidget.template_name

                            rankItem.widgetType =
                                continueWatchingWidget.widgetType

                            rankItem
                        }.toCollection(ArrayList())

                    // Home's continue-watching row (TvHomeRowLambda kind 5) reads the widget from watchlistLiveData.
                    watchlistLiveData.postValue(continueWatchingWidget)
                }
            } catch (_: Exception) {
            }
        }
    }

    fun loadFavouriteChannels() {
        // Uses the first favourite_tv_channels widget, ignoring case. This loader has no
        // try/catch, unlike loadContinueWatching.
        val widget = widgets?.firstOrNull {
            "favourite_tv_channels".equals(it.template_name, true)
        } ?: return
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                tvMainRepository.fetchFavouriteChannels()) {

                is SuccessResult -> {

                    // A null response reads as a null rank through the private extension at the
                    // end of the file. The widget's rank then becomes null, and null is posted.
                    widget.rank = result.value.rank?.map {
                        it.widgetCategoryTitle = widget.title ?: ""
                        it.templateName = widget.template_name
                        it
                    }?.toCollection(ArrayList())

                    // Posts the items themselves, not the widget.
                    favouriteChannelsLiveData
                        .postValue(widget.rank)
                }

                is ErrorResult -> {
                    errorLog(
                        "Favourite Channels Error: ${result.message}"
                    )
                }
            }
        }
    }

    fun sendAction(
        request: RequestSubmitRating
    ) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            // The feedback dialog shows its thanks on the answer (continueWatchingLiveData) and closes on a failure (playerLiveData).
            when (val result = tvMainRepository.submitAppRating(request)) {
                is SuccessResult -> continueWatchingLiveData.postValue(result.value)
                is ErrorResult -> playerLiveData.postValue(OneShot(result.message))
            }
        }
    }

    /**
     * The four strings fill RemoveContinueWatchingRequest in the order given. The request's result
     * is ignored.
     */
    fun trackEvent(
        s: String?, s2: String?, s3: String?, s4: String?
    ) {
        val request =
            RemoveContinueWatchingRequest(s, s2, s3, s4)
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            tvMainRepository.postRequest(
                request
            )
        }
    }

    /**
     * Posts whatever fetchDetail returns, without splitting success from error.
     */
    fun loadDetail(page: String, top10ContentCount: String?) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            detailLiveData.postValue(
                newDetailRepository.fetchDetail(page, top10ContentCount)
            )
        }
    }

    /**
     * The preferences are read on the calling thread before the launch; only the network call runs
     * on IO.
     */
    fun registerDevice() {
        val request = TvDeviceRequest()

        // Device ID, falling back to the Android ID when none is stored
        var deviceId = k0_2.getPref("device_id", "")
        // An empty stored ID is replaced by ContentHelper.getAndroidId() turned into a string.
        if (deviceId.isEmpty()) {
            deviceId = ContentHelper.getAndroidId().toString()
        }
        // The same ID goes into the request whether it came from preferences or from the Android
        // ID.
        request.setDeviceId(deviceId)

        // Token
        request.setToken(k0_2.getPref("token", ""))

        // Device Name
        request.setDeviceName(Build.MODEL)

        viewModelScope.launch(
            Dispatchers.IO
        ) {
            // Nothing is sent when sharedRepository is null. The sign-in screen reads the outcome.
            deviceLiveData.postValue(sharedRepository?.registerDevice(request))
        }
    }
}

/** The rank of a response that may be missing, as loadFavouriteChannels reads it: none without a response. */
private val WidgetDataResponse?.rank: ArrayList<RankItem>? get() = this?.rank

/*
 * Loads sports widget rows in growing pages and publishes them through LiveData. loadSportsPage
 * cuts a window from the widget list and fetches each widget's content in parallel through
 * fetchSportRank, which writes the result onto the widget itself. It then keeps only widgets that
 * got a rank, stamps each rank entry with its widget's metadata and posts the list. The paging
 * window lives in startIndex and pageSize and is shared with the widgetList, currentIndex and
 * pageEnd accessors.
 */
package com.selbeto.fenvivan.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.model.ActiveWidget
import app.network.SportApiRepository
import com.google.android.gms.internal.play_billing.k0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import network.ErrorResult
import network.SuccessResult
import kotlin.random.Random
import kotlin.random.nextInt

class SportsTabViewModel(@JvmField val sportsTabRepository: SportApiRepository) : BaseViewModel() {

    @JvmField var startIndex = 0
    @JvmField var pageSize = 5

    @JvmField
    val sportsData = MutableLiveData<Any>()
    @JvmField
    val pageData = MutableLiveData<Any>()
    @JvmField
    val rankData = MutableLiveData<Any>()
    val loadingData = MutableLiveData<Any>()

    @JvmField var items: List<ActiveWidget>? = null

    val titleData = MutableLiveData<Any>()
    val errorData = MutableLiveData<Any>()
    val emptyData = MutableLiveData<Any>()
    val templateData = MutableLiveData<Any>()
    val widgetData = MutableLiveData<Any>()
    @JvmField
    val stateData = MutableLiveData<Any>()
    @JvmField
    val messageData = MutableLiveData<Any>()

    private var loaded = false

    /**
     * Load paged data
     */
    suspend fun loadSportsPage(widgets: List<ActiveWidget>) {

        // subList returns the widgets from startIndex up to but excluding pageSize, both limited
        // to widgets.size.
        val end = minOf(pageSize, widgets.size)
        // Clamping the start to end keeps fromIndex at or below toIndex: with 7 widgets, start 10
        // and size 20, this is subList(7, 7), an empty page.
        val paged = widgets.subList(minOf(startIndex, end), end)

        // Parallel API calls
        paged.map { item ->
            viewModelScope.async(Dispatchers.IO) { fetchSportRank(item) }
        }.awaitAll()

        // Update pagination
        startIndex = pageSize
        // Since startIndex now equals the old pageSize, the end doubles: (0, 5) becomes (5, 10),
        // then (10, 20).
        pageSize += startIndex

        // Keep only widgets that have a rank
        val validItems = paged.filter { !it.rank.isNullOrEmpty() }

        // Attach metadata
        validItems.forEach { widget ->
            widget.rank?.forEach {
                // A null widget title becomes an empty string here.
                it.widgetCategoryTitle = widget.title.orEmpty()
                it.templateName = widget.template_name
                it.widgetType = widget.widgetType
            }
        }

        // Publish UI
        sportsData.postValue(validItems)
    }

    /**
     * Fetch content per widget
     */
    suspend fun fetchSportRank(item: ActiveWidget) {

        // Each call passes a fixed 50 and a fresh random value from 500000 to 999999.
        when (val result = sportsTabRepository.fetchSportContent(
            item.end_point.orEmpty(),
            item.section.orEmpty(),
            50,
            item.is_pinned,
            item.title.orEmpty(),
            k0_2.o("client_id", ""),
            item.template_name.orEmpty(),
            item.lang_pref,
            item.language,
            item.genre,
            item.provider,
            item.isShuffle,
            item.content_type.orEmpty(),
            Random.nextInt(500000..999999)
        )) {

            is SuccessResult -> {
                // Only success writes rank, so a widget keeps whatever rank it already had when
                // the call fails.
                item.rank = result.value?.rank
            }

            is ErrorResult -> {
                // Failures are only logged; the widget is then dropped by the rank filter unless
                // it already had a rank.
                Log.v("value", "Response Error : ${result.message}")
            }
        }
    }

    /** Failures of the widget list: no network, other. */
    @JvmField val networkErrorLiveData2 = MutableLiveData<Any?>()
    @JvmField val resultStateLiveData2 = MutableLiveData<Any?>()

    /** The sports tab's carousel, rows, loader and failures, as the tab observes them. */
    @JvmField val carouselItems = templateData
    /**
     * These are the same LiveData objects, so a value posted to sportsData reaches both sportRows
     * and sportsRows.
     */
    @JvmField val sportRows = sportsData
    @JvmField val sportsRows = sportsData
    @JvmField val loadingState = loadingData
    @JvmField val apiError = rankData
    @JvmField val noInternet = pageData
    @JvmField val rowsLoaded = widgetData

    /** Whether the nothing-to-watch row was added after the last page. */
    @JvmField var isNothingToWatchAdded = false

    /** The widgets and the window of the next page, as the rows' paging reads them. */
    var widgetList: List<ActiveWidget>?
        get() = items
        set(value) { items = value }
    /**
     * Writes here move the paging window that the next loadSportsPage call reads.
     */
    var currentIndex: Int
        get() = startIndex
        set(value) { startIndex = value }
    var pageEnd: Int
        get() = pageSize
        set(value) { pageSize = value }

    companion object {
        /**
         * Static wrappers for callers holding untyped values; the cast fails at run time if the
         * argument is not a List.
         */
        @JvmStatic
        suspend fun loadSportsPage(vm: SportsTabViewModel, widgets: Any?) {
            @Suppress("UNCHECKED_CAST")
            vm.loadSportsPage(widgets as List<ActiveWidget>)
        }

        @JvmStatic
        suspend fun fetchSportRank(vm: SportsTabViewModel, item: Any?) = vm.fetchSportRank(item as ActiveWidget)
    }
}

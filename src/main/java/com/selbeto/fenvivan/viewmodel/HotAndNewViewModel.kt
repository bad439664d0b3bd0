package com.selbeto.fenvivan.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.model.ActiveWidget
import app.model2.ContentPreferencesRequest
import app.network.ContentRepository2
import app.network.SafeApiCaller2
import app.viewmodel.jobs.HotAndNewRailLoader
import app.viewmodel.jobs.HotAndNewRemoveTask
import app.viewmodel.jobs.addHotAndNew
import app.viewmodel.jobs.launch
import com.selbeto.fenvivan.model.PageChildMapping
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * New & hot: the rails of the "hot_new" page, page by page, and the reminders set on their
 * titles. The jobs in app.viewmodel.jobs post into the channels below.
 */
class HotAndNewViewModel(
    @JvmField val hotAndNewRepository: SafeApiCaller2,
    @JvmField val premiumRepository: ContentRepository2,
) : BaseViewModel() {

    /** The page's widgets and the window of the next rails page. */
    @JvmField var items: List<ActiveWidget>? = null
    @JvmField var startIndex = 0
    @JvmField var endIndex = 5

    /** The widgets of a rails page; each rail's titles, and more of them; a failed page. */
    @JvmField val hotAndNewItemsLiveData = MutableLiveData<Any?>()
    // The rails load side by side and each posts its titles here; a LiveData's postValue keeps only
    // the last of the posts still pending, so each is handed on by itself and no rail stays empty.
    @JvmField val _contentLiveData = object : MutableLiveData<Any?>() {
        override fun postValue(value: Any?) { Handler(Looper.getMainLooper()).post { setValue(value) } }
    }
    @JvmField val contentLiveData = _contentLiveData
    @JvmField val _errorLiveData = MutableLiveData<Any?>()
    @JvmField val errorLiveData = _errorLiveData
    @JvmField val _filterLiveData = MutableLiveData<Any?>()
    @JvmField val filterLiveData = _filterLiveData
    /** A reminder added; a reminder removed. */
    @JvmField val sortLiveData = MutableLiveData<Any?>()
    @JvmField val bannerLiveData = MutableLiveData<Any?>()
    /** The page failed to load: no network, other. */
    @JvmField val sectionLiveData = MutableLiveData<Any?>()
    @JvmField val pageLiveData = MutableLiveData<Any?>()
    @JvmField val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Tabs of the page and their state, as the new & hot screen reads them (its loader shows while a
     * tab's items load, until the tab's section has loaded). The rails page has no tabs: no job
     * posts these, so the loader stays hidden; the rails' own loading is loadingLiveData.
     */
    val primaryMenuSections = MutableLiveData<List<PageChildMapping>>()
    val currentTabPosition = MutableLiveData<Int>()
    val sectionLoadingMap = MutableLiveData<Map<Int, Boolean>>()
    val tvRailPosters1 = MutableLiveData<Boolean>()
    val itemsLoading = MutableLiveData<Boolean>()

    /** The same state under the names the rows' selection listener (l_2 kind 3) reads. */
    val isLoading: MutableLiveData<Boolean> get() = loadingLiveData
    var widgetList: List<ActiveWidget>?
        get() = items
        set(value) { items = value }
    var currentIndex: Int
        get() = startIndex
        set(value) { startIndex = value }
    var pageEnd: Int
        get() = endIndex
        set(value) { endIndex = value }

    fun hasTabsContent() = !items.isNullOrEmpty()

    /** Removes the reminder of a title. */
    fun applySort(request: ContentPreferencesRequest) = HotAndNewRemoveTask(request)

    /** Sets a reminder on a title. */
    fun applyFilter(request: ContentPreferencesRequest) = launch { addHotAndNew(request) }

    suspend fun ActiveWidget.fetchSection() = fetchSection(this@HotAndNewViewModel, this)

    suspend fun loadItemsPage(list: List<*>) = loadItemsPage(this, list)

    companion object {
        @JvmStatic
        suspend fun fetchSection(vm: HotAndNewViewModel, widget: Any?) = HotAndNewRailLoader(vm, widget as ActiveWidget)

        /**
         * Posts the widgets from startIndex to endIndex, moves the window five on and loads each
         * widget's rail, which fills in its row as it arrives.
         */
        @JvmStatic
        suspend fun loadItemsPage(vm: HotAndNewViewModel, list: Any?) {
            @Suppress("UNCHECKED_CAST")
            val widgets = list as List<ActiveWidget>
            val page = ArrayList(widgets.subList(vm.startIndex, vm.endIndex))
            // The first page: the screen puts up its rails fragment, which takes the pages.
            if (vm.startIndex == 0) vm.tvRailPosters1.postValue(true)
            vm.startIndex = vm.endIndex
            vm.endIndex = minOf(vm.endIndex + 5, widgets.size)
            vm.hotAndNewItemsLiveData.postValue(page)
            vm.loadingLiveData.postValue(false)
            page.map { vm.viewModelScope.async(Dispatchers.IO) { HotAndNewRailLoader(vm, it) } }.awaitAll()
        }
    }
}

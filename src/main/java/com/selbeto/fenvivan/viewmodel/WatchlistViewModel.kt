package com.selbeto.fenvivan.viewmodel

import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.network.AuthRepository2
import app.viewmodel.jobs.launch
import app.viewmodel.jobs.runWatchlistUpdate
import app.viewmodel.jobs.watchlistPageJob
import com.google.android.gms.internal.play_billing.k0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

/**
 * The watchlist: its titles page by page (user/watchlist/list) and the removal of one. The jobs
 * in app.viewmodel.jobs post into the channels below.
 */
class WatchlistViewModel(@JvmField val watchlistRepository: AuthRepository2) : BaseViewModel() {

    @JvmField var currentPage = 1
    @JvmField var totalPages = 1
    @JvmField var pageSize = 20
    @JvmField var isLoading = false

    /** A page of titles; whether a further page is loading; the first page failed. */
    @JvmField val loadingState = MutableLiveData<Any?>()
    @JvmField val watchlistData = loadingState
    @JvmField val statusState = MutableLiveData<Any?>()
    @JvmField val statusData = statusState
    @JvmField val errorState = MutableLiveData<Any?>()
    @JvmField val errorData = errorState
    /** A title removed; a removal failed. */
    @JvmField val updateState = MutableLiveData<Any?>()
    @JvmField val removeData = updateState
    @JvmField val resultState = MutableLiveData<Any?>()
    @JvmField val itemsState = MutableLiveData<Any?>()

    fun buildHeaders(): HashMap<String, String> = hashMapOf("profile_id" to k0_2.o("profile_id", ""))

    /** Loads the next page, unless one is loading or the last was loaded. */
    fun loadNextPage() {
        if (isLoading || currentPage > totalPages) return
        isLoading = true
        viewModelScope.launch(Dispatchers.IO) { watchlistPageJob(this@WatchlistViewModel) }
    }

    /** Removes a title from the watchlist. */
    fun updateWatchlist(contentType: String?, contentId: String) = launch { runWatchlistUpdate(contentId, contentType) }
}

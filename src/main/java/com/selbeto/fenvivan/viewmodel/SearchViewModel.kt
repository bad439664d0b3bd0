package com.selbeto.fenvivan.viewmodel

import app.base2.BaseViewModel
import app.dao.ContentDao
import app.network.RemoteRepository
import app.viewmodel.jobs.SearchQueryRequest
import androidx.lifecycle.MutableLiveData

/**
 * Search: the query typed or spoken, universal and live TV results, autocomplete, trending,
 * genres and languages, and the search history kept in Room. The jobs in app.viewmodel.jobs post
 * into the channels below.
 */
class SearchViewModel(
    @JvmField val searchRepository: RemoteRepository,
    @JvmField val searchResultDao: ContentDao,
) : BaseViewModel() {

    /** The query of the search box (two-way bound to its text). */
    @JvmField val sectionState = MutableLiveData<Any?>()
    /** The recognised text of voice search. */
    @JvmField val extraState = MutableLiveData<Any?>()
    /** Results of a search, and whether one is running. */
    @JvmField val sortState = MutableLiveData<Any?>()
    @JvmField val topState = MutableLiveData<Any?>()
    /** Failures of a search: no network, other. */
    @JvmField val emptyState = MutableLiveData<Any?>()
    @JvmField val countState = MutableLiveData<Any?>()
    /** Autocomplete suggestions. */
    @JvmField val errorState = MutableLiveData<Any?>()
    /** Trending (just released), genres and languages. */
    @JvmField val queryState = MutableLiveData<Any?>()
    @JvmField val loadingState = MutableLiveData<Any?>()
    @JvmField val historyState = MutableLiveData<Any?>()
    /** Recent searches, results and suggestions shown by the search fragments. */
    @JvmField val filterState = MutableLiveData<Any?>()
    @JvmField val resultState = MutableLiveData<Any?>()
    @JvmField val suggestionState = MutableLiveData<Any?>()
    @JvmField val pageState = MutableLiveData<Any?>()

    /** Sends the settled search text (with the parental control state, keyboard mode, label and type). */
    fun searchTextOriginal(query: String, pcEnable: String, keyboardMode: String, label: String, type: String) =
        SearchQueryRequest(query, pcEnable, keyboardMode, label, type)
}

package com.selbeto.fenvivan.viewmodel

import app.base2.BaseViewModel
import app.dao.ContentDao
import app.network.RemoteRepository
import app.viewmodel.jobs.SearchQueryRequest
import lifecycle.EventChannel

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
    @JvmField val sectionState = EventChannel<Any?>()
    /** The recognised text of voice search. */
    @JvmField val extraState = EventChannel<Any?>()
    /** Results of a search, and whether one is running. */
    @JvmField val sortState = EventChannel<Any?>()
    @JvmField val topState = EventChannel<Any?>()
    /** Failures of a search: no network, other. */
    @JvmField val emptyState = EventChannel<Any?>()
    @JvmField val countState = EventChannel<Any?>()
    /** Autocomplete suggestions. */
    @JvmField val errorState = EventChannel<Any?>()
    /** Trending (just released), genres and languages. */
    @JvmField val queryState = EventChannel<Any?>()
    @JvmField val loadingState = EventChannel<Any?>()
    @JvmField val historyState = EventChannel<Any?>()
    /** Recent searches, results and suggestions shown by the search fragments. */
    @JvmField val filterState = EventChannel<Any?>()
    @JvmField val resultState = EventChannel<Any?>()
    @JvmField val suggestionState = EventChannel<Any?>()
    @JvmField val pageState = EventChannel<Any?>()

    /** Sends the settled search text (with the parental control state, keyboard mode, label and type). */
    fun searchTextOriginal(query: String, pcEnable: String, keyboardMode: String, label: String, type: String) =
        SearchQueryRequest(query, pcEnable, keyboardMode, label, type)
}

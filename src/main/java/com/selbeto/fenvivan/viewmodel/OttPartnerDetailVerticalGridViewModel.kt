package com.selbeto.fenvivan.viewmodel

import app.base2.BaseViewModel
import app.model.LanguageFilter
import app.model.RatingFilter
import app.model.SportsCategoryFilter
import app.model.YearFilter
import app.metadata.OneShot
import app.network.ContentRepository
import app.viewmodel.jobs.launch
import androidx.lifecycle.MutableLiveData
import network.ErrorResult
import network.SuccessResult

/**
 * A partner's or a content type's titles in a grid, page by page, and the filters that narrow
 * them. The jobs in app.viewmodel.jobs post into the channels below.
 */
class OttPartnerDetailVerticalGridViewModel(@JvmField val repository: ContentRepository) : BaseViewModel() {

    /** The page to ask for next, the last page there is, and titles per page. */
    @JvmField var nextPage = 1L
    @JvmField var currentPage = 1L
    @JvmField var pageSize = 20
    /** The content-type grid's last page; its currentPage is the page it asks for next. */
    @JvmField var totalPages = 1L

    /** A page of titles; the first page is loading; a further page is loading. */
    @JvmField val loadingState = MutableLiveData<Any?>()
    @JvmField val contentLiveData = loadingState
    @JvmField val pageState = MutableLiveData<Any?>()
    @JvmField val errorState = MutableLiveData<Any?>()
    /** A page failed: no network, no titles (204, 422), other. */
    @JvmField val progressState = MutableLiveData<Any?>()
    @JvmField val dataState = MutableLiveData<Any?>()
    @JvmField val emptyLiveData = dataState
    @JvmField val contentState = MutableLiveData<Any?>()
    @JvmField val errorLiveData = contentState

    /** The filters offered, read by the filter dialog, and the response they came with. */
    @JvmField val gridItems = ArrayList<LanguageFilter>()
    @JvmField val languageFilters = gridItems
    @JvmField val selectedItems = ArrayList<YearFilter>()
    @JvmField val yearFilters = selectedItems
    @JvmField val pendingItems = ArrayList<SportsCategoryFilter>()
    @JvmField val sportsCategoryFilters = pendingItems
    @JvmField val cachedItems = ArrayList<RatingFilter>()
    @JvmField val ratingFilters = cachedItems
    @JvmField val refreshState = MutableLiveData<Any?>()

    /**
     * The content-type grid's page currentPage with the chosen filters: the titles go to
     * contentLiveData, then currentPage moves on and totalPages takes the response's last page;
     * no titles (204, 422) go to emptyLiveData, any other failure to errorLiveData.
     */
    fun loadContent(formatType: String?, providerId: String?, language: String?, year: String?, sportsCategory: String?,
                    genre: String?, rating: String?, ratingType: String?, limit: Int) = launch {
        when (val response = repository.fetchRandomizedModule(currentPage, formatType.orEmpty(), providerId.orEmpty(),
            language.orEmpty(), year.orEmpty(), sportsCategory.orEmpty(), genre.orEmpty(), rating.orEmpty(),
            ratingType.orEmpty(), limit, false)) {
            is SuccessResult -> response.value?.let {
                it.lastPage?.let { last -> totalPages = last }
                currentPage++
                loadingState.value = it
            }
            is ErrorResult -> when (response.statusCode) {
                204, 422 -> dataState.value = OneShot(response.message)
                else -> contentState.value = OneShot(response.message)
            }
        }
    }

    /** The values of a comma-separated filter list, e.g. "Hindi, Tamil" gives Hindi and Tamil. */
    fun parseValues(values: String): List<String> = values.split(",").map { it.trim() }.filter { it.isNotEmpty() }
}

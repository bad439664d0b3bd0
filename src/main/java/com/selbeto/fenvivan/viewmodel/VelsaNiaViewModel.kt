package com.selbeto.fenvivan.viewmodel

import app.base2.BaseViewModel
import app.network.NetworkRepository
import app.viewmodel.jobs.launch
import app.viewmodel.jobs.loadVelsaNia
import androidx.lifecycle.MutableLiveData

/**
 * The release calendar: the titles released week by week, and the reminders set on them. The
 * jobs in app.viewmodel.jobs post into the channels below.
 */
class VelsaNiaViewModel(@JvmField val repository: NetworkRepository) : BaseViewModel() {

    /** Pages loaded so far; the first shows the full loader, later ones the load-more loader. */
    @JvmField var page = 0

    @JvmField val loadingState = MutableLiveData<Any?>()
    @JvmField val filterState = MutableLiveData<Any?>()
    @JvmField val selectedDateState = MutableLiveData<Any?>()
    /** Failures of a page: no network, other. */
    @JvmField val resultState = MutableLiveData<Any?>()
    @JvmField val itemsState = MutableLiveData<Any?>()
    /** A reminder set; a reminder removed. */
    @JvmField val errorState = MutableLiveData<Any?>()
    @JvmField val releaseState = MutableLiveData<Any?>()

    /** Loads the releases of one week range. */
    fun loadReleases(startDate: String, endDate: String, contentType: String) =
        launch { loadVelsaNia(++page, startDate, endDate, contentType) }
}

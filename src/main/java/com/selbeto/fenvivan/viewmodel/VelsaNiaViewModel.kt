package com.selbeto.fenvivan.viewmodel

import app.base2.BaseViewModel
import app.network.NetworkRepository
import app.viewmodel.jobs.launch
import app.viewmodel.jobs.loadVelsaNia
import lifecycle.EventChannel

/**
 * The release calendar: the titles released week by week, and the reminders set on them. The
 * jobs in app.viewmodel.jobs post into the channels below.
 */
class VelsaNiaViewModel(@JvmField val repository: NetworkRepository) : BaseViewModel() {

    /** Pages loaded so far; the first shows the full loader, later ones the load-more loader. */
    @JvmField var page = 0

    @JvmField val loadingState = EventChannel<Any?>()
    @JvmField val filterState = EventChannel<Any?>()
    @JvmField val selectedDateState = EventChannel<Any?>()
    /** Failures of a page: no network, other. */
    @JvmField val resultState = EventChannel<Any?>()
    @JvmField val itemsState = EventChannel<Any?>()
    /** A reminder set; a reminder removed. */
    @JvmField val errorState = EventChannel<Any?>()
    @JvmField val releaseState = EventChannel<Any?>()

    /** Loads the releases of one week range. */
    fun loadReleases(startDate: String, endDate: String, contentType: String) =
        launch { loadVelsaNia(++page, startDate, endDate, contentType) }
}
